/*
 * Shows the red-packet withdraw offer on exit. The button text is fixed at 立即提现 and opens the
 * withdraw page, while 退出 finishes the activity.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.RedWithDraw
import cn.callerio.news.service.nav.NavHelper

/**
 * On exit: the red-packet withdraw offer.
 */
class NewcomerRedExtractDialog private constructor(private val activity: Activity) {

    /**
     * Only the title has a fallback; money is shown as given.
     */
    fun showDialog(withdraw: RedWithDraw) {
        AlertDialog.Builder(activity)
            .setTitle(withdraw.title ?: "红包提现")
            .setMessage(withdraw.money)
            .setPositiveButton("立即提现") { _, _ -> NavHelper.toWithDrawPage(activity) }
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
    }

    /**
     * Instances come only from here, since the constructor is private.
     */
    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = NewcomerRedExtractDialog(activity)
    }
}
