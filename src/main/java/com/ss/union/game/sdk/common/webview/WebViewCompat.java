/*
 * Routes WebView and dialog helper calls by the running API level. On HONEYCOMB or later each
 * public method forwards to the nested WebViewApi11 class, which calls the framework methods
 * directly. On older levels the dialog context falls back to the caller's context, zoom-control
 * display is skipped, and pause and resume look up onPause and onResume on WebView by reflection.
 * The reflected Method objects and the initialized flag are static state shared by all calls and
 * are filled once by initReflectedMethods before first use.
 */
package com.ss.union.game.sdk.common.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * Accessor and convenience methods of WebView for target API levels.
 */
class WebViewCompat {
    static boolean reflectionInitialized;
    static Method pauseMethod;
    static Method resumeMethod;

    /**
     * Returns the builder's own context on API 11 and up, else baseContext; below API 11 the
     * builder is not read at all.
     */
    public static Context getDialogContext(Context baseContext, AlertDialog.Builder dialogBuilder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return WebViewApi11.getDialogContext(dialogBuilder);
        } else {
            return baseContext;
        }
    }

    public static void setDisplayZoomControls(WebSettings webSettings, boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewApi11.setDisplayZoomControls(webSettings, enabled);
        }
    }

    public static void pauseWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        // Below HONEYCOMB any exception from the lookup or from invoke is swallowed, so the call
        // does nothing when onPause cannot be found or run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewApi11.pauseWebView(webView);
        } else {
            initReflectedMethods();
            if (pauseMethod != null) {
                try {
                    // Passing (Object[]) null supplies no arguments to the no-arg onPause.
                    pauseMethod.invoke(webView, (Object[]) null);
                } catch (Exception exception) {

                }
            }
        }
    }

    public static void resumeWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WebViewApi11.resumeWebView(webView);
        } else {
            initReflectedMethods();
            if (resumeMethod != null) {
                try {
                    resumeMethod.invoke(webView, (Object[]) null);
                } catch (Exception exception) {

                }
            }
        }
    }

    static private void initReflectedMethods() {
        if (reflectionInitialized) {
            return;
        }

        // The flag is set before getMethod, so one failed lookup is never repeated. If onPause is
        // found but onResume is not, pause still works and resume does nothing.
        reflectionInitialized = true;
        try {
            pauseMethod = WebView.class.getMethod("onPause", (Class<?>[]) null);
            resumeMethod = WebView.class.getMethod("onResume", (Class<?>[]) null);
        } catch (Exception exception) {

        }
    }

    /**
     * These helpers dereference their argument directly; only the WebView ones are null-checked by
     * their callers.
     */
    static class WebViewApi11 {
        public static Context getDialogContext(AlertDialog.Builder dialogBuilder) {
            return dialogBuilder.getContext();
        }

        public static void setDisplayZoomControls(WebSettings webSettings, boolean enabled) {
            webSettings.setDisplayZoomControls(enabled);
        }

        public static void pauseWebView(WebView webView) {
            webView.onPause();
        }

        public static void resumeWebView(WebView webView) {
            webView.onResume();
        }
    }
}
