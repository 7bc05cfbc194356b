/*
 * Wraps one private preferences file, opened by name once in the constructor; each getter returns
 * its default when the key is absent, and each put opens its own editor for one key.
 */
package com.selvitix.nqingj.iahsa.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file; each put is applied at once.
 */
public class SharedPrefsUtils {
    private final SharedPreferences prefs;

    public SharedPrefsUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putInt(String key, int value) {
        // apply() updates the in-memory values at once, so a following get sees them, and writes
        // to disk in the background.
        prefs.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
