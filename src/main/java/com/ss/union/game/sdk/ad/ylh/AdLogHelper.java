package com.ss.union.game.sdk.ad.ylh;

import android.util.Log;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

/**
 * Both helpers build the message only when SdkLogger.LOG_ENABLED is set, so disabled logging costs no
 * string concatenation or stack trace.
 */
class AdLogHelper {

    public static void logMessage(String adnName, String ritId, String subMessage) {
        if (SdkLogger.LOG_ENABLED) {
            SdkLogger.log("ClientBidingAD_YLH", adnName + " " + ritId + " " + subMessage);
        }
    }

    public static void logException(String adnName, String ritId, String subMessage, Throwable exception) {
        if (SdkLogger.LOG_ENABLED) {
            SdkLogger.log("ClientBidingAD_YLH", adnName + " " + ritId + " " + subMessage + " \n " + Log.getStackTraceString(exception));
        }
    }
}
