/*
 * Result of a device real-name check: parsed info on success, a code and message on failure.
 */
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;

public interface CheckDeviceRealNameCallback {
    void onSuccess(CheckDeviceRealNameInfo info);

    void onFail(int code, String msg);
}
