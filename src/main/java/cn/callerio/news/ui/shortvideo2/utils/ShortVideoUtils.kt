package cn.callerio.news.ui.shortvideo2.utils

import cn.callerio.news.MyApp
import cn.callerio.news.ui.splash.helper.AppConfigHelper

object ShortVideoUtils {

    /** The reward box shows to signed-in users outside the clean version. */
    @JvmStatic
    fun isCanShow(): Boolean = MyApp.isLogin() && !AppConfigHelper.isCleanVersion()
}
