package cn.callerio.news.ui.usercenter.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
