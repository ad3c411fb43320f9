/*
 * Shows the new user's sign-in progress on exit; 继续签到 only closes the dialog, and 退出 finishes the
 * activity.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * On exit: the new user's sign-in days.
 */
object HomeUserExitDialog {

    @JvmStatic
    fun showDialog(activity: Activity, info: TaskCenterItemInfo): Boolean {
        // Nothing is shown, and false is returned, when the activity is finishing or other_data is
        // null or empty. A null day reads as 已签到0天.
        if (activity.isFinishing || info.other_data.isNullOrEmpty()) return false
        AlertDialog.Builder(activity)
            .setTitle(info.sub_title ?: "签到领红包")
            .setMessage("已签到${info.day ?: "0"}天")
            .setPositiveButton("继续签到", null)
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
        return true
    }
}
