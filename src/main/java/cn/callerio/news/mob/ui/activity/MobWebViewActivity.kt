/*
 * Opens the URL passed in the Youth_Url extra in a full-screen WebView. With no extra, the page
 * stays blank.
 */
package cn.callerio.news.mob.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * An ad's privacy, permission or function page ("Youth_Url").
 */
class MobWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("Youth_Url")?.let { webView.loadUrl(it) }
    }
}
