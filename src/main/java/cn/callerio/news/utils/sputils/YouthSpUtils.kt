/*
 * Declares stored settings, each a YouthSpValue in one shared file with its own key and default.
 * The stored type follows the default's type, so the null-default strings need the explicit
 * String? type argument.
 */
package cn.callerio.news.utils.sputils

object YouthSpUtils {
    private const val FILE = "youth_sp"

    val feedInteractiveItem = YouthSpValue<String?>(FILE, "feedInteractiveItem", null)
    val feedHotsChannelList = YouthSpValue<String?>(FILE, "feedHotsChannelList", null)
    val goldTextJsonCache = YouthSpValue<String?>(FILE, "goldTextJsonCache", null)
    /**
     * An empty-string default makes this a String value, read through getString.
     */
    val MODULE_MEDIA_CONFIG_CACHE = YouthSpValue(FILE, "MODULE_MEDIA_CONFIG_CACHE", "")
    val IS_REPORT_ACTIVE = YouthSpValue(FILE, "IS_REPORT_ACTIVE", false)
    val showedArticleReadGuide = YouthSpValue(FILE, "showedArticleReadGuide", false)
    /**
     * Reads true until it is first written.
     */
    val new_user_read_dialog = YouthSpValue(FILE, "new_user_read_dialog", true)
    val reducePushStatus = YouthSpValue(FILE, "reducePushStatus", false)
    val IS_RED_PACKET_VERSION = YouthSpValue(FILE, "IS_RED_PACKET_VERSION", false)
    /**
     * daily makes the count read 0 again on any day after its last write, so it restarts each day.
     */
    val QUIT_FORCE_AD_COUNT_TODAY = YouthSpValue(FILE, "QUIT_FORCE_AD_COUNT_TODAY", 0, daily = true)
    /**
     * A default of 0 marks a time that was never stored.
     */
    val HOME_READ_DATE = YouthSpValue(FILE, "HOME_READ_DATE", 0L)
    val HOME_READ_CLOSE_DATE = YouthSpValue(FILE, "HOME_READ_CLOSE_DATE", 0L)
    val reducePushDate = YouthSpValue(FILE, "reducePushDate", 0L)
    val videoTabClickTime = YouthSpValue(FILE, "videoTabClickTime", 0L)
    val taskCenterType = YouthSpValue(FILE, "taskCenterType", 0)
    val IS_SHOW_WITHDRAW_GUIDE = YouthSpValue(FILE, "IS_SHOW_WITHDRAW_GUIDE", false)
}
