/*
 * Passes a Context to AppContextProvider, from which helpers such as ResourceUtils later read it.
 */
package com.ss.union.game.sdk.core.video.utils;

import android.content.Context;

import com.ss.union.game.sdk.common.util.AppContextProvider;

public final class ContextHolder {
    public static void init(Context ctx) {
        AppContextProvider.init(ctx);
    }
}
