package com.selvitix.nqingj.iahsa.util;

import android.content.Context;

// PLACEHOLDER
public class SharedPrefsUtils {
    public SharedPrefsUtils(Context context, String name) { }
    public int getInt(String key, int def) { return def; }
    public float getFloat(String key, float def) { return def; }
    public String getString(String key, String def) { return def; }
    public void putInt(String key, int value) { }
    public void putFloat(String key, float value) { }
    public void putString(String key, String value) { }
}
