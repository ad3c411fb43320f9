package com.ss.union.game.sdk.ad.client_bidding.constant;

/**
 * Why an ad lost the client bidding.
 */
public enum CBLossReason {
    LOW_PRICE(1),
    TIME_OUT(2),
    NO_AD(3);

    private final int lossReason;

    CBLossReason(int lossReason) {
        this.lossReason = lossReason;
    }

    public int getLossReason() {
        return lossReason;
    }
}
