package com.ss.union.game.sdk.core.video.utils;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
