/*
 * Every parser goes through parseDouble, so each type accepts decimal and padded text.
 */
package cn.callerio.news.helper;

/**
 * Number parsing that gives 0 for missing or bad input.
 */
public class CtHelper {

    public static int parseInt(String value) {
        // The cast truncates: "3.9" gives 3, "-2.7" gives -2, and values past the int range clamp
        // to its limits.
        return (int) parseDouble(value);
    }

    public static long parseLong(String value) {
        return (long) parseDouble(value);
    }

    public static float parseFloat(String value) {
        return (float) parseDouble(value);
    }

    public static double parseDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
