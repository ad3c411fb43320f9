/*
 * Lays out a back glyph and a title side by side, centred vertically, with optional text buttons
 * appended after them. The back view forwards its click to whatever listener is current at click
 * time, so setBackListener can be called or changed after construction.
 */
package cn.callerio.news.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page's title bar: a back button and the title.
 */
public class TitleBar extends LinearLayout {
    private final TextView back;
    private final TextView title;
    private View.OnClickListener backListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("‹");
        // Sizes are in sp, the unit setTextSize(float) uses.
        back.setTextSize(24);
        // With no listener set, a tap on back does nothing.
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v);
            }
        });
        title = new TextView(context);
        title.setTextSize(18);
        addView(back);
        addView(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The color of the line under the bar; this bar draws no such line. */
    public void setDivideColor(int color) {
    }

    /** Adds a text button at the end of the bar. */
    public void addTextMenu(int id, int textRes, int colorRes, View.OnClickListener listener) {
        TextView menu = new TextView(getContext());
        menu.setId(id);
        menu.setText(textRes);
        // colorRes must be a color resource id, resolved here through ContextCompat.getColor.
        menu.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
        menu.setOnClickListener(listener);
        // Each call adds after the children already present, so menus appear in call order.
        addView(menu);
    }

    public void setDisplayHome(boolean display) {
        // GONE removes the back view's space, so the title moves to the start of the bar.
        back.setVisibility(display ? VISIBLE : GONE);
    }
}
