package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.UserUtil

/**
 * The install channel the app reports itself under.
 */
object AppChannelHelper {

    @JvmStatic
    fun init() {
        YouthLogger.d("AppChannelHelper", "channel=${UserUtil.getChannel()}")
    }
}
