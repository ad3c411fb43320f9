/*
 * Shows the welfare withdraw offer on exit. The positive button opens the withdraw page, 退出
 * finishes the activity, and a null title or button text falls back to a default.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.HomeExitWithdraw
import cn.callerio.news.service.nav.NavHelper

/**
 * On exit: the welfare withdraw offer; "去提现" opens the withdraw page.
 */
object HomeExitWithdrawDialog {

    @JvmStatic
    fun showDialog(activity: Activity, withdraw: HomeExitWithdraw): Boolean {
        // Returns false without showing anything when the activity is finishing, and true once the
        // dialog is shown.
        if (activity.isFinishing) return false
        AlertDialog.Builder(activity)
            .setTitle(withdraw.title ?: "提现福利")
            .setMessage(withdraw.money)
            .setPositiveButton(withdraw.button ?: "去提现") { _, _ -> NavHelper.toWithDrawPage(activity) }
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
        return true
    }
}
