package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.AppConfigInfo
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.SP2Util

/**
 * The app's remote config: the last answer of the backend, cached, or defaults.
 */
object AppConfigHelper {
    private const val TAG = "AppConfigHelper"
    private const val CACHE_KEY = "app_config_cache"
    private var config: AppConfigInfo? = null

    @JvmStatic
    fun getConfig(): AppConfigInfo {
        return config ?: (YouthJsonUtils.fromJson(SP2Util.getString(CACHE_KEY), AppConfigInfo::class.java) ?: AppConfigInfo()).also { config = it }
    }

    @JvmStatic
    fun getHomeStyleConfig(): AppConfigInfo.HomeStyleConfig = getConfig().home_style_config ?: AppConfigInfo.HomeStyleConfig()

    @JvmStatic
    fun getNewsContentConfig(): AppConfigInfo.NewsContentConfig = getConfig().news_content_config ?: AppConfigInfo.NewsContentConfig()

    @JvmStatic
    fun isCleanVersion(): Boolean = getConfig().clean_version == 1

    @JvmStatic
    fun keepAlive(): Boolean = getConfig().keep_alive == 1

    @JvmStatic
    fun isNewTask(): Boolean = getConfig().new_task == 1

    @JvmStatic
    fun getDramaFreeSet(): String = getConfig().drama_free_set ?: ""

    @JvmStatic
    fun getDramaLockSet(): String = getConfig().drama_lock_set ?: ""

    /** Whether ads may only open from their action button, not from their picture. */
    @JvmStatic
    fun loadRestrictCreativeView(): Boolean = getConfig().restrict_creative_view == 1

    @JvmStatic
    fun init() = init(true)

    @JvmStatic
    fun init(force: Boolean) {
        if (!force && config != null && SP2Util.getString(CACHE_KEY) != null) return
        httpGetAppConfigVersion(null)
    }

    /** Fetches the config, keeps it, posts AppVersionConfigEvent, then runs [after]. */
    @JvmStatic
    fun httpGetAppConfigVersion(after: Runnable?) {
        ApiService.getInstance().appConfig().subscribe({
            if (it.success && it.items != null) {
                config = it.items
                SP2Util.putString(CACHE_KEY, YouthJsonUtils.toJson(it.items))
                RxStickyBus.getInstance().post(AppVersionConfigEvent())
            }
            after?.run()
        }, {
            YouthLogger.e(TAG, "config error: $it")
            after?.run()
        })
    }
}
