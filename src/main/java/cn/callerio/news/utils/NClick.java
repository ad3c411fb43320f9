package cn.callerio.news.utils;

import android.view.View;

/**
 * Tap helpers: isFastClick drops a repeated tap on a view; an instance runs toDo after
 * TAP_COUNT taps, each within the interval of the one before.
 */
public abstract class NClick<T> {
    private static final int TAP_COUNT = 5;
    private static final long FAST_CLICK_INTERVAL = 500L;
    private static View lastView;
    private static long lastClickTime;

    private final long interval;
    private long lastTapTime;
    private int taps;

    public NClick(long interval) {
        this.interval = interval;
    }

    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        boolean fast = view == lastView && now - lastClickTime < FAST_CLICK_INTERVAL;
        lastView = view;
        lastClickTime = now;
        return fast;
    }

    @SafeVarargs
    public final void nClick(T... args) {
        long now = System.currentTimeMillis();
        taps = now - lastTapTime <= interval ? taps + 1 : 1;
        lastTapTime = now;
        if (taps >= TAP_COUNT) {
            taps = 0;
            toDo(args);
        }
    }

    protected abstract void toDo(T... args);
}
