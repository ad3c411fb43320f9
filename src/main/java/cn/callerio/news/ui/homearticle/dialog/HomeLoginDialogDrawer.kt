/*
 * Shows a login prompt. 微信登录 starts WeChat login through the login model, passing from and element
 * on, and runs onLogin only on success; 用户协议 runs onAgreement.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack

/**
 * 登录引导：微信登录或查看用户协议
 */
object HomeLoginDialogDrawer {

    @JvmStatic
    fun showDialog(
        activity: Activity,
        cancelable: Boolean,
        onAgreement: () -> Unit,
        onLogin: () -> Unit,
        from: String,
        element: String
    ) {
        // There is no negative button, so when cancelable is false the dialog closes only through
        // one of its two buttons.
        AlertDialog.Builder(activity)
            .setTitle("登录后即可提现")
            .setCancelable(cancelable)
            .setPositiveButton("微信登录") { _, _ ->
                ZqModel.getLoginModel().toWxLoginPage(activity, object : AbLoginCallBack() {
                    override fun onSuccess() = onLogin()
                }, from, element)
            }
            .setNeutralButton("用户协议") { _, _ -> onAgreement() }
            .show()
    }
}
