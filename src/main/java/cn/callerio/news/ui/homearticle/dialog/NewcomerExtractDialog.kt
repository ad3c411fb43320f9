/*
 * Shows the new user's withdraw offer on exit. Instances come from createDialog; the positive
 * button opens the withdraw page and 退出 finishes the activity. A null title or button text falls
 * back to a default.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.HomeExitWithdraw
import cn.callerio.news.service.nav.NavHelper

/**
 * On exit: the new user's withdraw offer.
 */
class NewcomerExtractDialog private constructor(private val activity: Activity) {

    /**
     * A null money gives a dialog with no message.
     */
    fun showDialog(withdraw: HomeExitWithdraw) {
        AlertDialog.Builder(activity)
            .setTitle(withdraw.title ?: "红包立即提现")
            .setMessage(withdraw.money)
            .setPositiveButton(withdraw.button ?: "立即提现") { _, _ -> NavHelper.toWithDrawPage(activity) }
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = NewcomerExtractDialog(activity)
    }
}
