/*
 * Routes messages to SdkLogger, each method under a fixed tag for its area: core, init, permission
 * or real name.
 */
package com.ss.union.game.sdk.core.base.utils;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

public final class LogCoreUtils {
    public static void log(String msg) {
        SdkLogger.log("LG_Core", msg);
    }

    public static void logInit(String msg) {
        SdkLogger.log("LG_Init（初始化模块）", msg);
    }

    public static void logPermission(String msg) {
        SdkLogger.log("LG_Permission", msg);
    }

    public static void logRealName(String msg) {
        SdkLogger.log("LG_RealName", msg);
    }
}
