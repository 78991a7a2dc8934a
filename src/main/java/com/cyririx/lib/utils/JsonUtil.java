/*
 * Parses the whole text anew on each call and reads one key with JSONObject's opt getters, so a
 * missing key gives 0, "" or null instead of throwing.
 */
package com.cyririx.lib.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object text; a text that is no JSON object throws JSONException.
 */
public class JsonUtil {
    private static final JsonUtil instance = new JsonUtil();

    public static JsonUtil get() {
        return instance;
    }

    public int getInt(String json, String key) throws JSONException {
        // optInt converts numeric strings and truncates doubles, so "3" and 3.9 both give 3.
        return new JSONObject(json).optInt(key);
    }

    public String getString(String json, String key) throws JSONException {
        return new JSONObject(json).optString(key);
    }

    public JSONObject getObject(String json, String key) throws JSONException {
        return new JSONObject(json).optJSONObject(key);
    }
}
