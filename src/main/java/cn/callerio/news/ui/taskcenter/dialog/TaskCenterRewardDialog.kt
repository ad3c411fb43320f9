package cn.callerio.news.ui.taskcenter.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * 任务奖励到账弹窗
 */
class TaskCenterRewardDialog(private val context: Context, private val score: String?) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle("恭喜获得")
            .setMessage("+${score}青豆")
            .setPositiveButton("好的", null)
            .show()
    }
}
