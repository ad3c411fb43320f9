/*
 * Converts bidding outcomes into the values the KS SDK expects: the price to report on a win, the
 * failure details on a loss, and the loss reason code.
 */
package com.ss.union.game.sdk.ad.ks;

import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;

public class KSBiddingResultUtils {

    public static int getWinEcpm(String ritId, double ecpm) {
        // The cast applies before the subtraction, so the fraction is dropped and then 1 is taken
        // off; for example 150.7 becomes 149 and 0.4 becomes -1.
        int winECpm = (int) ecpm - 1;
        try {
            logInfo(ritId, "winECpm = " + winECpm);
        } catch (Exception e) {
            logException("getWinECpm exception", ritId, e);
            winECpm = -1;
        }
        return winECpm;
    }

    public static AdExposureFailedReason buildExposureFailedReason(String ritId, double ecpm) {
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        try {
            // The winner's price is truncated toward zero, so 88.9 becomes 88.
            adExposureFailedReason.winEcpm = (int) ecpm;
        } catch (Exception e) {
            logException("getLoseReason exception", ritId, e);
        }
        return adExposureFailedReason;
    }

    public static int toKsReasonCode(int reason) {
        // LOW_PRICE maps to 2 and NO_AD to 3, while TIME_OUT and any unrecognized reason stay at
        // 0.
        int ksReason = 0;
        if (CBLossReason.LOW_PRICE.getLossReason() == reason) {
            ksReason = 2;
        } else if (CBLossReason.TIME_OUT.getLossReason() == reason) {
            ksReason = 0;
        } else if (CBLossReason.NO_AD.getLossReason() == reason) {
            ksReason = 3;
        }
        return ksReason;
    }

    private static void logInfo(String ritId, String msg) {
        KSAdLog.log("KSBiddingResultUtils", ritId, msg);
    }

    private static void logException(String msg, String ritId, Throwable e) {
        KSAdLog.logError("KSBiddingResultUtils", ritId, msg, e);
    }
}
