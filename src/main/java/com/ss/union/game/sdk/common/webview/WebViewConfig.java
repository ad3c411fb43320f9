/*
 * Collects WebView setting flags, all permissive by default, and writes them onto a WebView when
 * applyTo runs. create keeps the context only through a weak reference. applyTo does nothing if
 * the WebView is null or that context has been collected, even though it does not otherwise use
 * the context. useRestrictedSettings turns most flags off but leaves wide viewport and hardware
 * acceleration on. Changes made after applyTo take effect only when it is called again.
 */
package com.ss.union.game.sdk.common.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Builds a set of WebView settings and applies them to a WebView.
 */
public class WebViewConfig {
    /**
     * Weak reference, so holding a config does not keep the context from being collected.
     */
    private WeakReference<Context> contextRef;
    private boolean javaScriptEnabled = true;
    private boolean zoomEnabled = true;
    private boolean useWideViewPort = true;
    private boolean longClickEnabled = true;
    private boolean domStorageEnabled = true;
    private boolean allowFileAccess = true;
    private boolean imagesEnabled = true;
    private boolean hardwareAccelerated = true;

    public static WebViewConfig create(Context pContext) {
        return new WebViewConfig(pContext);
    }

    private WebViewConfig(Context ctx) {
        contextRef = new WeakReference<Context>(ctx);
    }

    /**
     * This resets hardwareAccelerated to true, so call setHardwareAccelerated(false) after this,
     * not before.
     */
    public WebViewConfig useRestrictedSettings() {
        this.longClickEnabled = false;
        this.javaScriptEnabled = false;
        this.zoomEnabled = false;
        this.useWideViewPort = true;
        this.domStorageEnabled = false;
        this.allowFileAccess = false;
        this.imagesEnabled = false;
        this.hardwareAccelerated = true;
        return this;
    }

    public WebViewConfig setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        return this;
    }

    public void applyTo(WebView webView) {
        if (webView == null) {
            return;
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        WebSettings settings = webView.getSettings();
        // Only the JavaScript toggle is guarded; exceptions from the setters below propagate to
        // the caller.
        try {
            settings.setJavaScriptEnabled(javaScriptEnabled);
        } catch (Exception exception) {
        }

        if (zoomEnabled) {
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            // Pinch and built-in zoom are on, but the on-screen zoom buttons are hidden; the
            // hiding happens on API 11 and up only.
            WebViewCompat.setDisplayZoomControls(settings, false);
        } else {
            settings.setSupportZoom(false);
        }
        settings.setLoadWithOverviewMode(true); // Always
        settings.setUseWideViewPort(useWideViewPort);

        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setAllowFileAccess(allowFileAccess);
        // The value is inverted: imagesEnabled false blocks network images.
        settings.setBlockNetworkImage(!imagesEnabled);

        // Only switches the view to a software layer; true leaves the current layer type as it is
        // rather than forcing hardware.
        if (!hardwareAccelerated) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Media playback always requires a user gesture, whatever the flags, on JELLY_BEAN_MR1 and
        // up.
        WebViewCompatFacade.setMediaGestureRequired(webView.getSettings(), true);

        applyLongClickPolicy(webView, this.longClickEnabled);
    }

    private void applyLongClickPolicy(WebView webView, boolean longClickEnabled) {
        // When enabled, any existing listener and long-clickable state are left untouched.
        if (!longClickEnabled) {
            webView.setOnLongClickListener(null);
            webView.setLongClickable(false);
        }
    }
}
