package com.ss.union.game.sdk.common.webview.jsbridge;

/**
 * Receives only messages with a non-empty type, delivered through ThreadUtil.post.
 */
public interface JsMessageHandler {
    /**
     * the js message callback
     *
     * @param messageModel the message received from js
     */
    void onJsMessage(BridgeMessage messageModel);
}
