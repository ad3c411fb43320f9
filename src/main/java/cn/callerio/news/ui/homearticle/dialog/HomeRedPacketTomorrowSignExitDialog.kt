/*
 * Shows tomorrow's sign-in red packet on exit; 明天再来 only closes the dialog, and 退出 finishes the
 * activity.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.RedPacketSignInfo

/**
 * On exit: tomorrow's sign-in red packet.
 */
object HomeRedPacketTomorrowSignExitDialog {

    @JvmStatic
    fun showDialog(activity: Activity, info: RedPacketSignInfo): Boolean {
        // Returns false with nothing shown when the activity is finishing, and true once the
        // dialog is shown.
        if (activity.isFinishing) return false
        AlertDialog.Builder(activity)
            .setTitle(info.title ?: "明日签到红包")
            .setMessage(info.money)
            .setPositiveButton("明天再来", null)
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
        return true
    }
}
