package com.ss.union.game.sdk.core.video.utils;

import android.content.Context;

public final class ResourceUtils {
    public static int getDrawableId(String name) {
        Context context = ContextHolder.getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
