package com.selvitix.nqingj.iahsa.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvitix.nqingj.iahsa.App;

/**
 * Whether ads may be personalised; kept in the app's preferences, so it lasts across starts.
 */
public final class PersonalAdSettings {
    private static final String KEY = "personalized";

    private PersonalAdSettings() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalized() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalized(boolean personalized) {
        prefs().edit().putBoolean(KEY, personalized).apply();
    }
}
