/*
 * Asks the user to accept the user agreement and privacy policy before login; only 同意并登录 runs
 * onAgree, and 不同意 just closes.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks for the agreement before a sign-in; agreeing runs [onAgree].
 */
class WxLoginAgreementDialog {
    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, onAgree: Runnable) {
            AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("登录前请阅读并同意《用户协议》和《隐私政策》")
                .setPositiveButton("同意并登录") { _, _ -> onAgree.run() }
                .setNegativeButton("不同意", null)
                .show()
        }
    }
}
