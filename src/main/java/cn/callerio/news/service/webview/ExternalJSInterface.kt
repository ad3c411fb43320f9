package cn.callerio.news.service.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.service.nav.NavHelperExt
import cn.callerio.news.service.nav.NavInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * The page's "android" bridge: a task page asks for a rewarded video (a NavInfo as JSON), which
 * is watched and then claimed.
 */
class ExternalJSInterface(
    private val activity: Activity,
    webView: WebView?,
    compositeDisposable: CompositeDisposable
) {

    @JavascriptInterface
    fun openRewardVideo(navInfo: String?) {
        val info = YouthJsonUtils.fromJson(navInfo, NavInfo::class.java) ?: return
        activity.runOnUiThread { NavHelperExt.openRewardVideo(activity, info) }
    }
}
