/*
 * Wraps one private SharedPreferences file named sera. Primitives go straight through, while
 * objects and lists round-trip as Gson JSON strings. init must run before get, because get returns
 * the static instance without creating it, and a later init replaces that instance. Every write
 * uses apply, so it changes memory at once and reaches disk in the background.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's SharedPreferences; objects and lists are stored as Gson JSON. SP.init(context) runs
 * once in Sera.init, before any get().
 */
public class SP {
    private static volatile SP instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SP(Context context) {
        sp = context.getSharedPreferences("sera", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept when there is one, so a passed Activity is not held by
        // the singleton.
        instance = new SP(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }

    public static SP get() {
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float def) {
        return sp.getFloat(key, def);
    }

    public void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * A missing key reads as "", never null; InitSDK relies on this when it tests isEmpty on the
     * result.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public Set<String> getStringSet(String key) {
        // A missing set reads as null, unlike getString.
        return sp.getStringSet(key, null);
    }

    public void putStringSet(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * null removes the entry.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            // The JSON text shares the string namespace, so getString on the same key returns the
            // raw JSON.
            putString(key, gson.toJson(value));
        }
    }

    /**
     * null when nothing is stored under key.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        // Gson builds cls from the stored JSON; text that does not fit cls throws
        // JsonSyntaxException.
        return json == null ? null : gson.fromJson(json, cls);
    }

    public void putList(String key, List<?> list) {
        putObject(key, list);
    }

    /**
     * An empty list when nothing is stored under key.
     */
    public <T> List<T> getList(String key, TypeToken<List<T>> type) {
        String json = sp.getString(key, null);
        // The TypeToken carries the element type, so elements come back as T rather than as
        // generic maps. A stored JSON null also gives a new empty list.
        List<T> list = json == null ? null : gson.fromJson(json, type.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
