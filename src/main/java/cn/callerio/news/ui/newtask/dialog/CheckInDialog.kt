/*
 * Shows the check-in reminder for a logged-in user whose isSign is false, using signText or a
 * default message.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.MyApp
import cn.callerio.news.utils.sputils.YouthSpValue

/**
 * 签到提醒：已登录且今日未签到时提示，自动弹出每天一次
 */
object CheckInDialog {
    /**
     * Only an automatic call is blocked by this flag. A manual call (auto false) ignores it, and
     * both kinds of call set it before showing.
     */
    private val shownToday = YouthSpValue("youth_sp", "checkInDialogShown", false, daily = true)

    @JvmStatic
    fun tryShowDialog(activity: Activity, auto: Boolean) {
        val user = MyApp.getUser()
        if (!MyApp.isLogin() || user.isSign || (auto && shownToday.value)) return
        shownToday.value = true
        AlertDialog.Builder(activity)
            .setTitle("今日签到")
            .setMessage(user.signText ?: "签到领金币")
            .setPositiveButton("知道了", null)
            .show()
    }
}
