/*
 * Supplies the tab count and one title view per index, which CommonNavigator requests for indexes
 * 0 to count minus one.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

/**
 * The tabs of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
