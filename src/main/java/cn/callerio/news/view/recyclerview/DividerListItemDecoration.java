/*
 * Adds a fixed gap after each item of a RecyclerView, on the side that matches the list's scroll
 * direction.
 */
package cn.callerio.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距，横向列表加在右侧，纵向列表加在下方
 */
public class DividerListItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public DividerListItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only a horizontal LinearLayoutManager, including its subclass GridLayoutManager, gets
        // the right-side gap. Any other manager, or none, gets the bottom gap.
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) outRect.set(0, 0, space, 0);
        else outRect.set(0, 0, 0, space);
    }
}
