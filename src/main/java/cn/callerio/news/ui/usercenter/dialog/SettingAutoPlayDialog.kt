package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Picks one of the autoplay options.
 */
class SettingAutoPlayDialog private constructor(private val activity: Activity) {

    fun showDialog(options: Array<String>, onSelect: (Int) -> Unit) {
        AlertDialog.Builder(activity).setItems(options) { _, which -> onSelect(which) }.show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = SettingAutoPlayDialog(activity)
    }
}
