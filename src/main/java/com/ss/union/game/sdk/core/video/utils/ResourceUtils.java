/*
 * Looks up a drawable resource ID by name through the context held by AppContextProvider; an
 * unknown name gives 0, as Android's getIdentifier does.
 */
package com.ss.union.game.sdk.core.video.utils;

import android.content.Context;

import com.ss.union.game.sdk.common.util.AppContextProvider;

public final class ResourceUtils {
    public static int getDrawableId(String name) {
        Context context = AppContextProvider.getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
