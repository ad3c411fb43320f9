/*
 * Sets the window's status-bar color and switches its icons between dark and light.
 */
package com.obdedex.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtils {
    public static void setColor(Activity activity, int color, int alpha) {
        // The color's own alpha is replaced: color 0xFF112233 with alpha 0x80 gives 0x80112233.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    // Light status bar: dark icons.
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR keeps every other system UI flag already set; setDarkMode clears only this one bit.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
