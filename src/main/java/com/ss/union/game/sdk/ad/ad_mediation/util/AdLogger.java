/*
 * Sends ad mediation log messages to SdkLogger, always under one fixed tag.
 */
package com.ss.union.game.sdk.ad.ad_mediation.util;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String desc) {
        SdkLogger.log("Ad_Mediation 广告", desc);
    }
}
