/*
 * Asks the user to turn notifications on. 去开启 opens this app's notification settings page, and 暂不
 * just closes the dialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import cn.callerio.news.utils.YouthUtils

/**
 * Asks the user to turn notifications on; "去开启" opens the app's notification settings.
 */
class NotificationPerReqDialog private constructor(private val activity: Activity) {

    /**
     * The settings intent names the app through EXTRA_APP_PACKAGE and is started through
     * YouthUtils.safeStartActivity. ACTION_APP_NOTIFICATION_SETTINGS exists only from Android 8.0
     * (API 26).
     */
    fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle("开启通知")
            .setMessage("打开通知，及时获取赚钱信息和活动提醒")
            .setNegativeButton("暂不", null)
            .setPositiveButton("去开启") { _, _ ->
                YouthUtils.safeStartActivity(activity, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            }
            .show()
    }

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = NotificationPerReqDialog(activity)
    }
}
