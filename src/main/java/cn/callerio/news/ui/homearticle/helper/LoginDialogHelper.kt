/*
 * Opens the user-agreement page in the in-app web view through MoreActivity.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.network.URLConfig

object LoginDialogHelper {

    /** 用户协议页，url 为空时打开默认协议 */
    @JvmStatic
    fun showUserAgreementDialog(activity: Activity?, title: String, url: String) {
        // With a null activity nothing opens.
        activity ?: return
        // Each empty argument is replaced on its own: an empty title with a non-empty url keeps
        // that url.
        MoreActivity.toInnerWebView(activity, title.ifEmpty { "用户协议" }, url.ifEmpty { URLConfig.USER_PROTOCOL })
    }
}
