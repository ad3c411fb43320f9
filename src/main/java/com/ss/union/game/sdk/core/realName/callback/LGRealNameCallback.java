/*
 * Plain callback for a real-name step: success, or failure with a code.
 */
package com.ss.union.game.sdk.core.realName.callback;

public interface LGRealNameCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
