/*
 * Exercises the round trip between a page and LGJsBridge. A message posted to the
 * "WebViewJavascriptBridge" JavaScript interface reaches the registered handler, and the handler's
 * reply comes back as a javascript: URL loaded into the WebView. The handler, registered before
 * each test, records each message. It answers with the same requestId and the type suffixed with
 * "_result". A message lacking a type never reaches it, and nothing is loaded back.
 */
package com.ss.union.game.sdk.common.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LGJsBridgeTest {
    private final LGJsBridge bridge = new LGJsBridge();
    private final List<BridgeMessage> received = new ArrayList<>();
    private WebView webView;

    @Before
    public void setUp() {
        webView = new WebView(RuntimeEnvironment.getApplication());
        bridge.registerJsHandler(webView, message -> {
            received.add(message);
            BridgeMessage answer = new BridgeMessage();
            answer.type = message.type + "_result";
            answer.requestId = message.requestId;
            bridge.injectJsByModel(webView, answer);
        });
    }

    /**
     * Acts as the page. It fetches the object the bridge registered as a JavaScript interface and
     * calls its postMessage by reflection; setAccessible lets the call through even if that
     * object's class is not public. Idling the main looper then runs any work the bridge posted
     * there before the assertions.
     */
    private void postFromPage(String json) throws Exception {
        Object receiver = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge");
        Method postMessage = receiver.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(receiver, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageMessageReachesTheHandlerAndTheAnswerGoesBack() throws Exception {
        // registerJsHandler in setUp must have turned JavaScript on for this view.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        postFromPage("{\"type\":\"getUser\",\"requestId\":\"7\",\"payload\":{\"a\":1}}");

        assertEquals("getUser", received.get(0).type);
        assertEquals(1, received.get(0).payload.optInt("a"));
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:window.postMessage(JSON.stringify({"));
        assertTrue(url, url.contains("\"type\":\"getUser_result\"") && url.contains("\"requestId\":\"7\""));
    }

    @Test
    public void messageWithoutTypeIsDropped() throws Exception {
        postFromPage("{\"requestId\":\"8\"}");
        assertTrue(received.isEmpty());
        // A null last URL shows that no reply was injected at all.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
