package cn.callerio.news.service.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView

/**
 * WebView that accepts cookies, so a page keeps the session cookies set for it.
 */
class YouthWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** Loads [url] with cookies on and returns the url loaded. */
    fun loadUrlWithCookie(url: String): String {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        loadUrl(url)
        return url
    }
}
