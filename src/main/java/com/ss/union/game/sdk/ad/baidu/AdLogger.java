package com.ss.union.game.sdk.ad.baidu;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

/**
 * Same as KSAdLog, under the tag ClientBidingAD_BD.
 */
class AdLogger {

    static void log(String position, String rid, String msg) {
        if (SdkLogger.LOG_ENABLED) {
            SdkLogger.log("ClientBidingAD_BD", position + " " + rid + " " + msg);
        }
    }
}
