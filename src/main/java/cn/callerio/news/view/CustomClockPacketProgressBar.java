package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar of the clock packet.
 */
public class CustomClockPacketProgressBar extends ProgressBar {
    public CustomClockPacketProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style attribute is the default style, so the bar is horizontal unless the
        // layout's attributes override it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
