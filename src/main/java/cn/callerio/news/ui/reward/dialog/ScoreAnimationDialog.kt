/*
 * Shows a message-only dialog and closes it after 1.5 s.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * 青豆到账提示，1.5秒后自动关闭
 */
object ScoreAnimationDialog {

    fun showDialog(activity: Activity) {
        val dialog = AlertDialog.Builder(activity).setMessage("青豆已发放到账户").show()
        // The isShowing check skips the dismiss when the user has already closed the dialog.
        activity.window.decorView.postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 1500L)
    }
}
