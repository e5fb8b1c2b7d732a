package com.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ky.yffssc.UnityPlayerActivity;

/**
 * String settings kept in the app's SharedPreferences, such as the ad position ids that the net
 * service hands out.
 */
public class SettingSp {

    private final SharedPreferences preferences;

    private SettingSp(Context context) {
        preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /** Android keeps one SharedPreferences per name, so each instance reads the same values. */
    public static SettingSp getInstance() {
        return new SettingSp(UnityPlayerActivity.activity.getApplicationContext());
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
