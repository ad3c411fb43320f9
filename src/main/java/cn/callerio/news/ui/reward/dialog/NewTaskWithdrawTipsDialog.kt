/*
 * Explains the new-user WeChat withdraw task with the remaining count and the next reward.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.model.IconBonusModel

/**
 * 新人微信提现任务说明：剩余笔数与下一笔奖励
 */
class NewTaskWithdrawTipsDialog(private val activity: Activity, private val icon: IconBonusModel?) {

    fun show() {
        // Uses the red amount when isNotNullOrZero holds for next_red, otherwise next_score; a
        // next_red of 0.3 gives "0.3元微信打款".
        val next = if (icon?.next_red.isNotNullOrZero()) "${icon?.next_red}元微信打款" else "${icon?.next_score}青豆"
        AlertDialog.Builder(activity)
            .setTitle("新人微信提现")
            .setMessage("今日还剩${icon?.left_num}笔，下一笔可得$next")
            .setPositiveButton("知道了", null)
            .show()
    }
}
