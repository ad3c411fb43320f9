package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * 提现提示弹窗，按钮执行 action
 */
class WithdrawWarnDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val button: String,
    private val action: () -> Unit
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> action() }
            .setNegativeButton("取消", null)
            .show()
    }
}
