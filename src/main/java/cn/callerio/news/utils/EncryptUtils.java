/*
 * Hashes text to a lowercase hex digest with SHA-1 or MD5. Both public methods go through hex,
 * which encodes the text as UTF-8 first.
 */
package cn.callerio.news.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    public static String encryptToSHA(String text) {
        return hex("SHA-1", text);
    }

    public static String getMD5(String text) {
        return hex("MD5", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps each byte's leading zero, so a 20-byte SHA-1 digest gives 40
                // characters.
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide both algorithms, so a missing one is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
