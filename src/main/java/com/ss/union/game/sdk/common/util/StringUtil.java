/*
 * Null-or-empty check for strings; whitespace-only strings count as non-empty.
 */
package com.ss.union.game.sdk.common.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
