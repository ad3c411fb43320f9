/*
 * Hashes strings to MD5 hex, returning an empty string on any failure.
 */
package com.ss.union.game.sdk.common.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Md5Utils {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            // %032x left-pads with zeros, so a digest whose top byte is 0 still gives 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
