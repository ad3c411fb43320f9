package com.ss.union.game.sdk.common.util;

/**
 * The secret app id encoding is not known here, so nothing is decoded: the caller keeps its empty ids.
 */
public final class DecodeUtils {
    public static String decode(String secret) {
        throw new UnsupportedOperationException("secret app id encoding unknown");
    }
}
