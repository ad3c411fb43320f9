/*
 * Each getter first resolves a name to an id with getIdentifier in the host package, then reads
 * the value only when that id is non-zero.
 */
package com.ss.union.game.sdk.common.util;

import android.content.Context;

/**
 * Looks resources up by name in the host app's package; a missing one gives the default.
 */
public final class ResourceUtil {
    private static int getId(String name, String type) {
        Context context = AppContextProvider.getContext();
        // getIdentifier returns 0 for an unknown name, which every getter treats as missing.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(String name) {
        // The one-argument form defaults to an empty string.
        return getString(name, "");
    }

    public static String getString(String name, String def) {
        int id = getId(name, "string");
        return id == 0 ? def : AppContextProvider.getContext().getString(id);
    }

    public static boolean getBoolean(String name, boolean def) {
        int id = getId(name, "bool");
        return id == 0 ? def : AppContextProvider.getContext().getResources().getBoolean(id);
    }

    public static String[] getStringArray(String name, String[] def) {
        // String and int arrays share the array resource type, so both lookups resolve the same
        // names.
        int id = getId(name, "array");
        return id == 0 ? def : AppContextProvider.getContext().getResources().getStringArray(id);
    }

    public static int[] getIntArray(String name, int[] def) {
        int id = getId(name, "array");
        return id == 0 ? def : AppContextProvider.getContext().getResources().getIntArray(id);
    }
}
