package cn.callerio.news.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class WebViewUtils {

    /** Settings the app's pages need: scripts, DOM storage, fitted viewport, mixed content. */
    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /** A download link in the page opens in the system's browser or downloader. */
    public static void setDownloadListener(Activity activity, WebView webView) {
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                YouthUtils.safeStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    public static void destroyWebView(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /** Clears what web pages stored: cookies and web storage. */
    public static void destroyWebViewClear(Activity activity) {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
