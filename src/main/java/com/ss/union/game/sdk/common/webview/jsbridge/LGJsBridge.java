package com.ss.union.game.sdk.common.webview.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

/**
 * the webView javascript bridge.
 */
public class LGJsBridge {
    private static final String TAG = "LGJsBridge";
    //default webView javascript interface name;
    private static final String DEFAULT_BRIDGE_INTERFACE_NAME = "WebViewJavascriptBridge";

    /**
     * Null or empty falls back to DEFAULT_BRIDGE_INTERFACE_NAME.
     */
    private String jsInterfaceName;

    public LGJsBridge() {
    }


    /**
     * @param jsInterfaceName set javascript interfaceName,default name:WebViewJavascriptBridge
     */
    public LGJsBridge(String jsInterfaceName) {
        this.jsInterfaceName = jsInterfaceName;
    }

    /**
     * Registered js interface (interface for receiving js message)
     *
     * @param webView   the target webView
     * @param messageHandler receive js message callback
     */
    public void registerJsHandler(WebView webView, final JsMessageHandler messageHandler) {
        if (webView == null) {
            print("webView is null...");
            return;
        }
        final JsMessageReceiver jsMessageReceiver = new JsMessageReceiver(messageHandler);
        // JavaScript is forced on before registering, even if a WebViewConfig turned it off.
        openJsEnabled(webView);
        webView.addJavascriptInterface(jsMessageReceiver, getJsInterfaceName());
    }


    /**
     * inject js by jsBridgeMsg model
     * @param webView          target webView
     * @param bridgeMessage inject js message
     */
    public void injectJsByModel(WebView webView, BridgeMessage bridgeMessage) {
        // bridgeMessage must not be null: getTemplateJs calls toJson on it.
        String js = getTemplateJs(bridgeMessage);
        print("templateJs = " + js);
        injectJs(webView, js);
    }

    /**
     * run the given javascript in the webView
     *
     * @param webView target webView
     * @param js      the javascript to run
     */
    public void injectJs(WebView webView, String js) {
        if (webView == null) {
            print("webView is null...");
            return;
        }
        // The javascript: scheme runs the script in the page that is currently loaded instead of
        // navigating.
        String url = "javascript:" + js;
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView, url);
    }

    private void openJsEnabled(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        if (null != webSettings) {
            try {
                //open js enabled
                webSettings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            print("settings is null");
        }
    }

    /**
     * js interfaceName, falls back to the default name
     */
    private String getJsInterfaceName() {
        return TextUtils.isEmpty(jsInterfaceName) ? DEFAULT_BRIDGE_INTERFACE_NAME : jsInterfaceName;
    }

    //template js
    private String getTemplateJs(BridgeMessage bridgeMessage) {
        // The message JSON is embedded as an object literal, then stringified and posted to the
        // page's own origin. For example, type "a" gives
        // window.postMessage(JSON.stringify({"type":"a",...}), location.origin);
        return "window.postMessage(JSON.stringify(" + bridgeMessage.toJson() + "), location.origin);";
    }


    //log
    private static void print(String value) {
        SdkLogger.log(TAG, value);
    }


    private static class JsMessageReceiver {
        private JsMessageHandler handler;

        public JsMessageReceiver(JsMessageHandler handler) {
            this.handler = handler;
        }

        /**
         * Runs on a thread owned by the WebView; the handler is invoked later through
         * ThreadUtil.post.
         */
        @JavascriptInterface
        public void postMessage(String json) {
            print("postMessage json = " + json);
            final BridgeMessage jsBridgeModel = new BridgeMessage();
            jsBridgeModel.parseJson(json);
            // Malformed JSON leaves type null, and a missing key gives ""; both are dropped.
            if (TextUtils.isEmpty(jsBridgeModel.type)) {
                print("jsBridgeModel.type is null...");
                return;
            }
            if (handler != null) {
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onJsMessage(jsBridgeModel);
                    }
                });
            }
        }

    }


}
