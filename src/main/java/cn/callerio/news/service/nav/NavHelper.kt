/*
 * Opens app screens from direct calls or from a NavInfo. Web urls go to X5WebViewFragment inside
 * MoreActivity, with the title and url in a Bundle. Named actions go to a HomeActivity tab or to
 * the withdraw screen. Every entry point is @JvmStatic so Java callers can use it without the
 * object instance.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.newtask.WithDrawFragmentNew

/**
 * The app's router.
 */
object NavHelper {
    private const val TAG = "NavHelper"

    @JvmStatic
    fun toWeb(activity: Activity?, url: String?) = toWeb(activity, "", url)

    @JvmStatic
    fun toWeb(activity: Activity?, title: String?, url: String?) {
        // A null activity or a null or empty url opens nothing; the one-argument overload passes
        // an empty title.
        if (activity == null || url.isNullOrEmpty()) return
        val bundle = Bundle()
        bundle.putString(AppCons.WEBVIEW_TITLE, title)
        bundle.putString(AppCons.WEBVIEW_URL, url)
        MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
    }

    @JvmStatic
    fun gotoTaskCenter(activity: Activity?) = HomeActivity.newInstance(activity, HomeActivity.TabId.TASK)

    @JvmStatic
    fun toHomePage(activity: Activity?) = HomeActivity.newInstance(activity, HomeActivity.TabId.HOME)

    @JvmStatic
    fun toWithDrawPage(activity: Activity?) {
        MoreActivity.toActivity(activity, WithDrawFragmentNew::class.java, null)
    }

    /** Opens what a tap on [info] leads to: its page when it has a url, else its action. */
    @JvmStatic
    fun nav(activity: Activity?, info: NavInfo?) {
        if (activity == null || info == null) return
        // A non-empty url wins over action: a url with action "home" still opens the web page.
        // Unknown or null actions are only logged.
        when {
            !info.url.isNullOrEmpty() -> toWeb(activity, info.url)
            info.action == "task_center" -> gotoTaskCenter(activity)
            info.action == "withdraw" -> toWithDrawPage(activity)
            info.action == "home" -> toHomePage(activity)
            else -> YouthLogger.d(TAG, "nav: no page for action ${info.action}")
        }
    }

    @JvmStatic
    fun destroy() {
    }
}
