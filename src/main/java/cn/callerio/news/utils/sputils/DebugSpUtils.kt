/*
 * Holds one stored flag in its own preferences file. It reads false until it is set.
 */
package cn.callerio.news.utils.sputils

object DebugSpUtils {
    val DEBUG_SWITCH = YouthSpValue("youth_sp_debug", "DEBUG_SWITCH", false)
}
