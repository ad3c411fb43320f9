/*
 * Checks that a WebViewConfig built from the application context and applied to a fresh WebView
 * enables JavaScript, DOM storage and wide viewport, and leaves network images unblocked. With
 * hardware acceleration turned off, it must also put the view on a software layer.
 */
package com.ss.union.game.sdk.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewConfigTest {
    @Test
    public void presetIsAppliedToTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewConfig.create(RuntimeEnvironment.getApplication()).setHardwareAccelerated(false).applyTo(webView);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getUseWideViewPort());
        assertFalse(settings.getBlockNetworkImage());
        assertEquals(View.LAYER_TYPE_SOFTWARE, webView.getLayerType());
    }
}
