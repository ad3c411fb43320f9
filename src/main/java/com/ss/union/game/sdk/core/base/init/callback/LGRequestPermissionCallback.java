/*
 * Callback given the granted and denied permission lists after a request.
 */
package com.ss.union.game.sdk.core.base.init.callback;

import java.util.List;

public interface LGRequestPermissionCallback {
    void onRequestPermissionResult(List<String> grantedList, List<String> deniedList);
}
