/*
 * Provides static typed reads and writes for one private preferences file, "obdedex", of the
 * running application. The file is fetched through AppHolder on every call, so these work anywhere
 * the application exists.
 */
package com.obdedex.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdedex.app.AppHolder;

public class SharedPrefs {
    private static SharedPreferences prefs() {
        return AppHolder.getContext().getSharedPreferences("obdedex", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background; a later get in this
        // process already sees the value.
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }
}
