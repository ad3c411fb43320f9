package cn.callerio.news.ui.notify.permanent

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.model.NoticeConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

/**
 * Keeps the account figures of the resident notification: posts it when started, then fetches the
 * figures every five minutes and re-posts it with them.
 */
object ResidentTimer {
    private const val NOTIFY_ID = 1001
    private const val REFRESH_INTERVAL = 5L * 60L * 1000L

    @Volatile
    var noticeConfig: NoticeConfig? = null

    private var started = false

    private val refreshRunnable = Runnable {
        refresh()
        insertRefreshRunnable()
    }

    private fun insertRefreshRunnable() {
        YouthThreadUtils.runOnUiThreadDelayed(refreshRunnable, REFRESH_INTERVAL)
    }

    /** Until the first figures arrive the notification shows its layout's own texts. */
    @JvmStatic
    fun start() {
        if (started) return
        started = true
        notifyMain()
        refreshRunnable.run()
    }

    @JvmStatic
    fun refresh() {
        ApiService.instance.noticeConfig().youthSubscribe(success = {
            noticeConfig = it.items
            notifyMain()
        })
    }

    private fun notifyMain() {
        BaseApplication.application.getNotificationManager()?.notify(NOTIFY_ID, NotifyCreator.createMainNotification())
    }
}
