package com.component.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class YouthStatusBarUtils {

    /**
     * Colors the status bar of the fragment's window; light picks dark icons, and light or
     * fullScreen draws the page under the bar.
     */
    public static void setStatusBar(Fragment fragment, int colorRes, boolean light, boolean fullScreen) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        setStatusBar(activity, colorRes, light, fullScreen);
    }

    /** Colors the status bar of the fragment's window with a color such as "#FF3826". */
    public static void setStatusBar(Fragment fragment, String color) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.getWindow().setStatusBarColor(android.graphics.Color.parseColor(color));
        }
    }

    public static void setStatusBar(Activity activity, int colorRes, boolean light, boolean fullScreen) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(fullScreen || light ? flags : View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
