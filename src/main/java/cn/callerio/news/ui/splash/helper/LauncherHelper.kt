package cn.callerio.news.ui.splash.helper

import android.app.Application
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.event.AppInitEvent
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.point.sensors.HeartEventHelper
import cn.callerio.news.ui.appwidget.ShortcutsHelper
import cn.callerio.news.ui.notify.permanent.ResidentTimer
import cn.callerio.news.utils.UserUtil
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.media.YouthMobMedia

/**
 * Start-up work that waits for the user agreement (preference key 0).
 */
object LauncherHelper {
    private const val TAG = "LauncherHelper"
    private var servicesStarted = false

    @JvmStatic
    fun isPassUserAgreement(): Boolean = PrefernceUtils.getBoolean(0, false)

    /** Runs when the user accepts the agreement: records it, starts the services. */
    @JvmStatic
    fun initServiceByAfterShowPermissionDialog() {
        PrefernceUtils.setBoolean(0, true)
        delayInit(true)
        RxStickyBus.getInstance().post(AppInitEvent())
    }

    @JvmStatic
    fun startedInit() {
        delayInit(false)
    }

    /**
     * After the agreement: starts the config, the ad mediation and the ad cache once per process;
     * on each start, the heartbeat and the resident notification (each runs once) and the
     * launcher shortcuts.
     */
    @JvmStatic
    fun delayInit(force: Boolean) {
        if (!(force || isPassUserAgreement())) return
        if (!servicesStarted) {
            servicesStarted = true
            YouthLogger.d(TAG, "delayInit")
            AppConfigHelper.init(false)
            YouthMobMedia.initial(MyApp.getAppContext() as Application, URLConfig.BASE_URL.trimEnd('/'), UserUtil.getChannel(),
                MyApp.getUser().getUserId(), PlatformInitialParams())
            ModuleMediaConfigHelper.initialization()
            ModuleMediaCacheManager.initialization()
        }
        HeartEventHelper.init()
        ShortcutsHelper.setDynamicShortcuts()
        ResidentTimer.start()
    }

    @JvmStatic
    fun initArticleDetailResourcce() {
        YouthLogger.d(TAG, "initArticleDetailResourcce")
    }

    /** No X5 kernel here; the system WebView is used. */
    @JvmStatic
    fun initX5Webview() {
        YouthLogger.d(TAG, "initX5Webview: system WebView")
    }
}
