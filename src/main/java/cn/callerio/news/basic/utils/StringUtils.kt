package cn.callerio.news.basic.utils

import androidx.core.text.HtmlCompat

object StringUtils {

    /** The text of [html] without its markup; null stays null. */
    @JvmStatic
    fun fromHtmlSafe(html: String?): String? =
        if (html == null) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
