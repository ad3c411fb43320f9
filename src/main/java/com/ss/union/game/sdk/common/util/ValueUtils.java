/*
 * Null-or-empty string check; same test as StringUtil.isEmpty.
 */
package com.ss.union.game.sdk.common.util;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
