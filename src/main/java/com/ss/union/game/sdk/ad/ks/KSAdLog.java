/*
 * Same format as the client-bidding logger but under the ClientBidingAD_KS tag: position, rid and
 * message joined by spaces, written only while SdkLogger.LOG_ENABLED is set.
 */
package com.ss.union.game.sdk.ad.ks;

import android.util.Log;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

public class KSAdLog {

    public static void log(String position, String rid, String msg) {
        if (SdkLogger.LOG_ENABLED) {
            SdkLogger.log("ClientBidingAD_KS", position + " " + rid + " " + msg);
        }
    }

    public static void logError(String position, String rid, String msg, Throwable e) {
        if (SdkLogger.LOG_ENABLED) {
            // Here the stack trace is separated from the message by a newline padded with spaces.
            SdkLogger.log("ClientBidingAD_KS", position + " " + rid + " " + msg + " \n " + Log.getStackTraceString(e));
        }
    }
}
