/*
 * Keeps the application context taken from whatever context init receives; a null argument leaves
 * any earlier value.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Application;
import android.content.Context;

public final class AppContextProvider {
    private static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Application getApplication() {
        // Null before init; the cast relies on getApplicationContext returning an Application.
        return (Application) context;
    }
}
