package com.ss.union.game.sdk.ad.client_bidding.constant;

/**
 * Client-bidding error codes; msg is the prefix of the error message.
 */
public enum AdErrorCode {
    LOAD_ERROR(-1, "load error: "),
    VIDEO_ERROR(-2, "video error: ");

    public final int code;
    public final String msg;

    AdErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
