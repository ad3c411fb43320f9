package cn.callerio.news.basic.utils

object StringUtils {

    /** The text of [html] without its markup; null stays null. */
    @JvmStatic
    fun fromHtmlSafe(html: String?): String? =
        if (html == null) null else cn.callerio.news.utils.StringUtils.fromHtml(html).toString()
}
