package com.privonor.fancyquotesmaker.storage;

import android.content.SharedPreferences;

/**
 * The app's one preferences file. Function's constructors open it and set both fields to the
 * same object: sharedPreferences is used here, preferences is read directly by the screens.
 */
public class SharedPref {

    public static SharedPreferences sharedPreferences;
    public static SharedPreferences preferences;

    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static String load(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void saveFlag(String key, boolean value) {
        putBoolean(key, value);
    }
}
