package cn.callerio.news.service.webview

/**
 * A web page in the app: the "url" argument, titled by [cn.callerio.news.config.AppCons.WEBVIEW_TITLE], with the app's JS bridges.
 */
open class X5WebViewFragment : XSWaWebViewFragment()
