package cn.callerio.news.service.point

import cn.callerio.news.utils.SP2Util

/**
 * Start-up timing: the moment the home screen was asked for.
 */
object TimeReportUtil {

    @JvmStatic
    fun startHome() {
        SP2Util.putLong("time_report_start_home", System.currentTimeMillis())
    }
}
