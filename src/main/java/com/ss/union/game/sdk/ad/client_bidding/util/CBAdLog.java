/*
 * Formats ad log lines as position, rid and message joined by spaces under the ClientBidingAD tag,
 * and writes nothing unless SdkLogger.LOG_ENABLED is set.
 */
package com.ss.union.game.sdk.ad.client_bidding.util;

import android.util.Log;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

public class CBAdLog {

    public static void log(String position, String rid, String msg) {
        if (SdkLogger.LOG_ENABLED) {
            SdkLogger.log("ClientBidingAD", position + " " + rid + " " + msg);
        }
    }

    public static void logError(String position, String rid, String msg, Throwable e) {
        if (SdkLogger.LOG_ENABLED) {
            // The error variant appends a newline and the throwable's full stack trace text.
            SdkLogger.log("ClientBidingAD", position + " " + rid + " " + msg + "\n" + Log.getStackTraceString(e));
        }
    }

}
