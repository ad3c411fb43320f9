package com.ss.union.game.sdk.ad.baidu;

import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;

/**
 * Bid results in Baidu's terms.
 */
class BiddingUtil {

    /**
     * The win price is the eCPM truncated to int.
     */
    static int toBidPrice(String ritId, double ecpm) {
        AdLogger.log("BiddingUtil", ritId, "bidPrice = " + (int) ecpm);
        return (int) ecpm;
    }

    /**
     * LOW_PRICE gives "203" (outbid); any other reason gives "900" (other).
     */
    static String toFailReason(int cbLossReason) {
        return CBLossReason.LOW_PRICE.getLossReason() == cbLossReason ? "203" : "900";
    }
}
