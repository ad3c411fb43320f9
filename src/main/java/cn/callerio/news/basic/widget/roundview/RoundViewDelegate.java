/*
 * Keeps fill colour, stroke width and stroke colour for one view in a single GradientDrawable.
 * Every setter stores its value, then reapplies all three and sets the drawable as the view's
 * background, so changes apply at once.
 */
package cn.callerio.news.basic.widget.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded background of a round view: fill colour and stroke, redrawn on each change.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** The width is in dp. */
    public void setStrokeWidth(int strokeWidth) {
        // Converts dp to pixels, rounding to nearest: 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
        this.strokeWidth = (int) (strokeWidth * view.getResources().getDisplayMetrics().density + 0.5f);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private void setBgSelector() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
