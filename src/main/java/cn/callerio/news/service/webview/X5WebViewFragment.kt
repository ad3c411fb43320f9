package cn.callerio.news.service.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.callerio.news.config.AppCons
import com.component.common.base.BaseFragment

/**
 * A web page in the app: the "url" argument, titled by [AppCons.WEBVIEW_TITLE].
 */
open class X5WebViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        activity?.title = arguments?.getString(AppCons.WEBVIEW_TITLE)
        arguments?.getString(AppCons.WEBVIEW_URL)?.let { webView.loadUrl(it) }
        return webView
    }
}
