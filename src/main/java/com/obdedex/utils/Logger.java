/*
 * Logs debug messages only while AppConfig.isDebug() is true.
 */
package com.obdedex.utils;

import android.util.Log;

import com.obdedex.config.AppConfig;

public class Logger {
    public static void debug(String tag, String msg) {
        if (AppConfig.isDebug()) {
            Log.d(tag, msg);
        }
    }
}
