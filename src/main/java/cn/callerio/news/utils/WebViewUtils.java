package cn.callerio.news.utils;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public class WebViewUtils {

    /** Clears what web pages stored: cookies and web storage. */
    public static void destroyWebViewClear(Activity activity) {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
