package cn.callerio.news.ui.splash.helper

/**
 * Work deferred until the home screen is shown: the config refresh.
 */
object SplashDataHelper {

    @JvmStatic
    fun delayInit() {
        AppConfigHelper.init(false)
    }
}
