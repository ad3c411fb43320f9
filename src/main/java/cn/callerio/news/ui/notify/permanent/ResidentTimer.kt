package cn.callerio.news.ui.notify.permanent

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.model.NoticeConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

/**
 * Keeps the account figures of the resident notification and re-posts it when they change.
 */
object ResidentTimer {
    private const val NOTIFY_ID = 1001

    @Volatile
    var noticeConfig: NoticeConfig? = null

    @JvmStatic
    fun refresh() {
        ApiService.instance.noticeConfig().youthSubscribe(success = {
            noticeConfig = it.items
            BaseApplication.application.getNotificationManager()?.notify(NOTIFY_ID, NotifyCreator.createMainNotification())
        })
    }
}
