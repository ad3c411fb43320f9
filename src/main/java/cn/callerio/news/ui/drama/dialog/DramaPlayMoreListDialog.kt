/*
 * Shows an episode picker for a drama and reports the choice as a 1-based episode number.
 */
package cn.callerio.news.ui.drama.dialog

import android.app.Activity
import android.app.AlertDialog
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 选集弹窗
 */
class DramaPlayMoreListDialog(
    private val activity: Activity,
    private val drama: DJXDrama,
    private val currentIndex: Int,
    private val listener: PlayClickItemDramaListener
) {
    interface PlayClickItemDramaListener {
        fun click(position: Int)
    }

    fun show() {
        // Labels are 1-based: a total of 3 gives 第1集, 第2集 and 第3集.
        val items = Array(drama.total) { "第${it + 1}集" }
        // Episodes are 1-based and rows are 0-based, so currentIndex 2 checks row 1, and tapping
        // row 0 reports episode 1.
        AlertDialog.Builder(activity)
            .setTitle("《${drama.title}》共${drama.total}集")
            .setSingleChoiceItems(items, currentIndex - 1) { dialog, which ->
                listener.click(which + 1)
                // The dialog closes after the listener runs, so one tap picks one episode.
                dialog.dismiss()
            }
            .show()
    }
}
