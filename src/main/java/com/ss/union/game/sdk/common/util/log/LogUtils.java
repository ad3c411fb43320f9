/*
 * Forwards to SdkLogger.log, so it obeys the same LOG_ENABLED switch.
 */
package com.ss.union.game.sdk.common.util.log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        SdkLogger.log(tag, msg);
    }
}
