/*
 * Forwards each message to SdkLogger under one fixed category tag for this module.
 */
package com.ss.union.game.sdk.core.applog.deepconvert;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

public class DeepConvertLogger {
    public static void log(String logStr) {
        SdkLogger.log("Core_applog 深度转化", logStr);
    }
}
