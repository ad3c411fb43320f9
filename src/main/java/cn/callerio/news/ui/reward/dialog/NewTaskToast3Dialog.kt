/*
 * Tells the user that a WeChat payout arrived, with the amount and remaining count from the
 * IconBonusModel. onDismiss runs however the dialog closes, the button included.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.IconBonusModel

/**
 * 微信打款到账提示，关闭后回调
 */
object NewTaskToast3Dialog {

    fun showDialog(activity: Activity, icon: IconBonusModel?, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("${icon?.red}元已打款")
            .setMessage("已打款到微信零钱，今日还剩${icon?.left_num}笔")
            .setPositiveButton("好的", null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
