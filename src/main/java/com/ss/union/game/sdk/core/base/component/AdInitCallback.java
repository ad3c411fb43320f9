/*
 * Result hooks for ad init: success, or failure with a code and message.
 */
package com.ss.union.game.sdk.core.base.component;

public interface AdInitCallback {
    void success();

    void fail(int code, String msg);
}
