package com.obdedex.config;

public class AppConfig {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AppConfig.debug = debug;
    }

    // Configured copy texts; the default when none is stored.
    public static String getString(String key, String def) {
        return SharedPrefs.getString(key, def);
    }
}
