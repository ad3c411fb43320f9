/*
 * Turns HTML into styled text in legacy mode, reading null as empty, and checks whether a string
 * has content.
 */
package cn.callerio.news.utils;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class StringUtils {

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The HTML text, or empty for null. */
    public static CharSequence fromHtmlSafe(String html) {
        // Null gives a plain empty string rather than an empty Spanned.
        return html == null ? "" : fromHtml(html);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
