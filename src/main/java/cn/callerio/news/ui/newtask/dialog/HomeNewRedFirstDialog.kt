/*
 * Offers the new-user red packet with a button that leads to the withdraw page.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.MyApp
import cn.callerio.news.service.nav.NavHelper

/**
 * 新人首次登录红包：提示金额并引导提现
 */
object HomeNewRedFirstDialog {

    @JvmStatic
    fun tryShowDialog(activity: Activity) {
        val red = MyApp.getUser().red_packet_new_user
        // Zero or negative amounts show nothing. The amount is divided by 100f for the message, so
        // 150 reads as 1.5.
        if (red <= 0) return
        AlertDialog.Builder(activity)
            .setTitle("新人红包")
            .setMessage("恭喜获得${red / 100f}元新人红包")
            .setPositiveButton("去提现") { _, _ -> NavHelper.toWithDrawPage(activity) }
            .setNegativeButton("稍后", null)
            .show()
    }
}
