// Stand-in for Sensors Analytics' WebView JS-bridge hook (records nothing).
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }
}
