/*
 * Debug logging gated by a public switch any caller can change.
 */
package com.ss.union.game.sdk.common.util.log;

import android.util.Log;

public final class SdkLogger {
    public static boolean LOG_ENABLED = true;

    public static void log(String tag, String msg) {
        if (LOG_ENABLED) {
            // String.valueOf prints a null message as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }
}
