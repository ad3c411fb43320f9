/*
 * Shows short toasts from any thread using the application context.
 */
package com.ss.union.game.sdk.common.util;

import android.text.TextUtils;
import android.widget.Toast;

public final class ToastHelper {
    private static final ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    public void show(final String message) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Switches to the main thread when needed, because toasts are shown from there.
        ThreadUtil.runOnUiThread(() -> Toast.makeText(AppContextProvider.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
