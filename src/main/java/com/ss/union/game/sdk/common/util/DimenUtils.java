/*
 * View helpers: detach from parent, convert dp to pixels.
 */
package com.ss.union.game.sdk.common.util;

import android.view.View;
import android.view.ViewGroup;

public final class DimenUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp2px(float dp) {
        // Adds 0.5 before truncating to round: 10dp at density 2.75 gives 27.5+0.5=28 px.
        return (int) (dp * AppContextProvider.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
