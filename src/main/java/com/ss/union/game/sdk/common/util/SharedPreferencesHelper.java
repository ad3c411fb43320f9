/*
 * Thin wrapper over one SharedPreferences file; each getInstance call opens the file through the
 * AppContextProvider context and builds a new wrapper. Writes go through apply, so they update
 * memory at once and reach disk in the background.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    private SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Requires AppContextProvider.init first; otherwise the context is null.
     */
    public static SharedPreferencesHelper getInstance(String name, int mode) {
        return new SharedPreferencesHelper(AppContextProvider.getContext().getSharedPreferences(name, mode));
    }

    public static SharedPreferencesHelper getInstance(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    /**
     * The app's default preferences file.
     */
    public static SharedPreferencesHelper getInstance() {
        // e.g. package com.example.game gives the file name com.example.game_preferences.
        return getInstance(AppContextProvider.getContext().getPackageName() + "_preferences");
    }

    public String getString(String key) {
        // Missing keys read as an empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void clear() {
        // Removes every key in this one file only.
        preferences.edit().clear().apply();
    }
}
