/*
 * Gives thin access to colors and dp conversion from the basic utils, plus a check that a view is
 * on screen.
 */
package cn.callerio.news.utils;

import cn.callerio.news.basic.utils.Dp2pxFunKt;
import cn.callerio.news.basic.utils.YouthResUtils;

public class UiUtil {

    public static int getColor(int resId) {
        return YouthResUtils.INSTANCE.getColor(resId);
    }

    /** Whether some part of the view is on screen. */
    public static boolean isViewVisible(android.view.View view) {
        // isShown checks that the view and its ancestors are visible. getLocalVisibleRect is false
        // when the view is fully clipped.
        return view.isShown() && view.getLocalVisibleRect(new android.graphics.Rect());
    }

    public static int dp2px(int dp) {
        return Dp2pxFunKt.getDp2px(dp);
    }
}
