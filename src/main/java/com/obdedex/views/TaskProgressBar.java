/*
 * Floating horizontal strip holding a 48dp round coin view and a hidden two-line panel, shown and
 * hidden as a whole. The coin draws a grey ring and an orange arc whose sweep is the degrees
 * field, with an optional fill, then its text on top. setProgress may come from any thread and
 * only stores the angle and posts a redraw, while the other setters touch views directly. Clicks
 * on the coin or the panel go to the one listener if set. tryProgressBarExpand, hide and the timed
 * tips decide the panel's visibility through the shared expanded flag.
 */
package com.obdedex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.utils.ResUtil;

/**
 * Circular task progress (0..360 degrees) with a coin text inside and an expandable tips panel.
 */
public class TaskProgressBar extends LinearLayout {
    public interface ProgressBarListener {
        void onCoinClick();
        void onBarClick();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView coinTv;
    private final LinearLayout expandLl;
    private final TextView tipsTv;
    private final TextView descTv;
    /**
     * Volatile because setProgress can write it off the UI thread while onDraw reads it.
     */
    private volatile float degrees;
    private int coinMode;
    private boolean expanded;
    private ProgressBarListener listener;

    public TaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setVisibility(GONE);
        paint.setStrokeWidth(ResUtil.dp2px(4));
        coinTv = new TextView(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // The oval is inset by the full 4dp stroke width so the stroke, centred on the
                // oval edge, stays inside the view.
                float inset = paint.getStrokeWidth();
                RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
                // The shared paint's style and colour are set again before each shape, so the fill
                // goes first and the ring and arc are stroked over it.
                if (coinMode == 2) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xffffd54f);
                    canvas.drawOval(oval, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawOval(oval, paint);
                paint.setColor(0xffff8000);
                // The sweep starts at -90, the top, and runs clockwise by degrees; 90 draws a
                // quarter from 12 to 3 o'clock, and 360 draws a full ring.
                canvas.drawArc(oval, -90, degrees, false, paint);
                // The text is drawn last so it sits above the ring.
                super.onDraw(canvas);
            }
        };
        coinTv.setGravity(Gravity.CENTER);
        int size = (int) ResUtil.dp2px(48);
        addView(coinTv, new LayoutParams(size, size));
        expandLl = new LinearLayout(context);
        expandLl.setOrientation(VERTICAL);
        expandLl.setVisibility(GONE);
        tipsTv = new TextView(context);
        descTv = new TextView(context);
        expandLl.addView(tipsTv);
        expandLl.addView(descTv);
        addView(expandLl);
        coinTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCoinClick();
            }
        });
        expandLl.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBarClick();
            }
        });
    }

    // May be called from a worker thread.
    public void setProgress(float degrees) {
        this.degrees = degrees;
        coinTv.postInvalidate();
    }

    public void show(float yOffset) {
        setTranslationY(yOffset);
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Clearing the flag makes any pending delayed expand run with false, so the panel stays
        // closed.
        expanded = false;
        expandLl.setVisibility(GONE);
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public boolean isProgressBarExpand() {
        return expanded;
    }

    public void tryProgressBarExpand(boolean expand, long delayMs) {
        expanded = expand;
        // The runnable reads expanded when it runs, not when it is posted, so the latest call
        // wins: expand true with 500ms, then false with 0, leaves the panel hidden at both
        // moments.
        postDelayed(() -> expandLl.setVisibility(expanded ? VISIBLE : GONE), delayMs);
    }

    // Tips stay open for durationMs when it is positive.
    public void setExpandTips(String coinText, String text, long durationMs) {
        tipsTv.setText(coinText);
        // A null text keeps the previous description.
        if (text != null) {
            descTv.setText(text);
        }
        // This only schedules the collapse; opening the panel is left to tryProgressBarExpand.
        if (durationMs > 0) {
            postDelayed(() -> tryProgressBarExpand(false, 0), durationMs);
        }
    }

    public void setExpandDesc(String text) {
        descTv.setText(text);
    }

    public void setExpandDescAnim() {
        AlphaAnimation blink = new AlphaAnimation(0.2f, 1f);
        blink.setDuration(500);
        // A repeat count of 2 means three runs of 500ms, 1.5s in all.
        blink.setRepeatCount(2);
        descTv.startAnimation(blink);
    }

    // 2: the coin is drawn as a filled disc.
    public void setCoinMode(int mode) {
        coinMode = mode;
        coinTv.invalidate();
    }

    // 1: rounded white panel, else none.
    public void setProgressBarBackground(int type) {
        if (type == 1) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(ResUtil.dp2px(24));
            setBackground(bg);
        } else {
            setBackground(null);
        }
    }

    public void setCoinText(String text, int color) {
        coinTv.setText(text);
        coinTv.setTextColor(color);
    }

    public void setCoinTextWithAnim(String text, int color) {
        setCoinText(text, color);
        // Grows from 60% to full size around the coin's centre in 300ms.
        ScaleAnimation pop = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(300);
        coinTv.startAnimation(pop);
    }

    public void setListener(ProgressBarListener listener) {
        this.listener = listener;
    }
}
