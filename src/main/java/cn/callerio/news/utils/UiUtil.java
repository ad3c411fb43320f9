package cn.callerio.news.utils;

import androidx.core.content.ContextCompat;

import cn.callerio.news.MyApp;

public class UiUtil {

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApp.getAppContext(), resId);
    }

    /** Whether some part of the view is on screen. */
    public static boolean isViewVisible(android.view.View view) {
        return view.isShown() && view.getLocalVisibleRect(new android.graphics.Rect());
    }

    public static int dp2px(int dp) {
        return (int) (dp * MyApp.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
