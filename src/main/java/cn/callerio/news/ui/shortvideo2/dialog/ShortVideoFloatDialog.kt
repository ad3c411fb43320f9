package cn.callerio.news.ui.shortvideo2.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Tips about the reward float window of the short-video page.
 */
class ShortVideoFloatDialog(private val activity: Activity, private val viewCopy: String?) {

    fun show() {
        AlertDialog.Builder(activity).setMessage(viewCopy).setPositiveButton("知道了", null).show()
    }
}
