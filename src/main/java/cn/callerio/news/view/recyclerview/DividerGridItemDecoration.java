/*
 * Adds the same half-gap on every side of every grid item.
 */
package cn.callerio.news.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格间距：horizontal 为列间距，vertical 为行间距
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public DividerGridItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items add up to the full gap. Horizontal 20 gives 10 per side: 20 between
        // items and 10 at the edges. An odd 15 rounds down to 7 per side.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
