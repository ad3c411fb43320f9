package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity

/**
 * Prompts the backend may queue for a page type (2 = the mine tab). None is queued in this build.
 */
object HomePromptDialog {

    @JvmStatic
    fun showDialog(activity: Activity?, type: Int): Boolean = false
}
