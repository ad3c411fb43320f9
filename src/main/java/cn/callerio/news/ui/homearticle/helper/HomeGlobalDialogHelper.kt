package cn.callerio.news.ui.homearticle.helper

import android.app.Activity

/**
 * Page-wide dialogs the backend may queue for a page. None is queued in this build.
 */
object HomeGlobalDialogHelper {

    @JvmStatic
    fun tryShowDialog(activity: Activity?, page: String?): Boolean = false
}
