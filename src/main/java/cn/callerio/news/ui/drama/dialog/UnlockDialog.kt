/*
 * Shows a non-cancelable prompt to unlock a drama episode and reports the pressed button to an
 * optional OnDialogBtnClickListener.
 */
package cn.callerio.news.ui.drama.dialog

import android.app.AlertDialog
import android.content.Context
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 短剧解锁弹窗：看广告解锁或取消
 */
class UnlockDialog(private val context: Context, private val drama: DJXDrama, private val reward: String) {
    /**
     * Set this before calling show; if it stays null, the buttons only close the dialog.
     */
    private var listener: OnDialogBtnClickListener? = null

    fun setClickListener(listener: OnDialogBtnClickListener) {
        this.listener = listener
    }

    /**
     * With cancel off, back presses and outside taps do not close the dialog, so one of the two
     * buttons must be pressed.
     */
    fun show() {
        AlertDialog.Builder(context)
            .setTitle("解锁《${drama.title}》第${drama.index}集")
            .setMessage("看一段广告即可免费解锁后续剧集，最高可得${reward}金币")
            .setCancelable(false)
            .setPositiveButton("看广告解锁") { _, _ -> listener?.sure() }
            .setNegativeButton("取消") { _, _ -> listener?.cancel() }
            .show()
    }
}
