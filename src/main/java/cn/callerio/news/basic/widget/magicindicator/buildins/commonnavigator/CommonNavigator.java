/*
 * Horizontally scrolling tab strip whose tabs are the adapter's title views in one LinearLayout,
 * each as wide as its content and filling the height. Selecting a page marks only that index
 * selected and smooth-scrolls toward its tab's left edge. Page scrolling follows the current
 * position unless skim-over is on. Attaching to a MagicIndicator rebuilds the tabs from the stored
 * adapter.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.callerio.news.basic.widget.magicindicator.abs.IPagerNavigator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A scrollable row of tabs from a CommonNavigatorAdapter; the selected tab is marked selected
 * and scrolled into view.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    /**
     * When true, onPageScrolled leaves the strip where it is; onPageSelected still scrolls it.
     */
    private boolean skimOver;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** With skim-over, tabs passed while scrolling are not selected. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Old tabs are removed first, so a null adapter leaves the strip empty.
        titleContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView(adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Each rebuild marks tab 0 selected, whatever page the pager currently shows.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The count check skips positions with no tab, e.g. position 5 when only 3 tabs exist.
        if (!skimOver && titleContainer.getChildCount() > position) {
            smoothScrollTo(titleContainer.getChildAt(position).getLeft(), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == position);
        }
        if (position < titleContainer.getChildCount()) {
            smoothScrollTo(titleContainer.getChildAt(position).getLeft(), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        setAdapter(adapter);
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
