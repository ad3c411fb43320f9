/*
 * Stores values in one private SharedPreferences file of the application and turns each int key
 * into its decimal string, so key 42 is stored as "42".
 */
package com.component.common.core.control.preference.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Preferences keyed by int.
 */
public class PrefernceUtils {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("prefernce_utils", Context.MODE_PRIVATE);
    }

    public static String getString(int key) {
        // A missing key returns null here; the int and boolean getters return the caller's
        // default.
        return sp().getString(String.valueOf(key), null);
    }

    public static void setString(int key, String value) {
        // apply writes to disk in the background, but readers see the new value in memory at once.
        sp().edit().putString(String.valueOf(key), value).apply();
    }

    public static int getInt(int key, int defValue) {
        return sp().getInt(String.valueOf(key), defValue);
    }

    public static void setInt(int key, int value) {
        sp().edit().putInt(String.valueOf(key), value).apply();
    }

    public static boolean getBoolean(int key, boolean defValue) {
        return sp().getBoolean(String.valueOf(key), defValue);
    }

    public static void setBoolean(int key, boolean value) {
        sp().edit().putBoolean(String.valueOf(key), value).apply();
    }
}
