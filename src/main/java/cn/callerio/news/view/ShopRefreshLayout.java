/*
 * A swipe-to-refresh layout that can be inflated from XML; finishRefresh stops the spinner by
 * calling setRefreshing(false) on the base layout.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout of the withdraw page.
 */
public class ShopRefreshLayout extends SwipeRefreshLayout {
    public ShopRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
