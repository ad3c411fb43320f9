/*
 * Each public entry point wraps its protected hook in a CBThreadUtils task, and subclasses
 * override only the hooks they need. Subclasses report events through callListener, which captures
 * the current listener and posts the call. By default the ad reports zero eCPM and is not ready,
 * and pause, resume and destroy do nothing. The video-cached flag is set only through
 * callAdVideoCache and is read through isAdVideoCached.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;

/**
 * Base of every client-bidding ad: loads run on the pool, show and bid results on the UI thread.
 *
 * @param <R> request bean
 * @param <L> listener
 */
public abstract class ICBBaseAd<R, L> {

    protected L mListener;

    /**
     * Volatile, because an SDK callback thread may set the flag while another thread reads it.
     */
    private volatile boolean mAdVideoCached;

    public void setListener(L listener) {
        mListener = listener;
    }

    public void load(final Context context, final R request) {
        CBThreadUtils.runOnThreadPool(() -> loadInThread(context, request));
    }

    protected abstract void loadInThread(Context context, R request);

    public void show(final Activity activity) {
        CBThreadUtils.runOnUIThread(() -> showInUIThread(activity));
    }

    public void show(final ViewGroup container) {
        CBThreadUtils.runOnUIThread(() -> showInUIThread(container));
    }

    protected void showInUIThread(Activity activity) {
    }

    protected void showInUIThread(ViewGroup container) {
    }

    public void receiveBidResult(final boolean win, final double price, final int reason, final Map<String, Object> extra) {
        CBThreadUtils.runOnUIThread(() -> receiveBidResultInUIThread(win, price, reason, extra));
    }

    protected void receiveBidResultInUIThread(boolean win, double price, int reason, Map<String, Object> extra) {
    }

    public double getECPM() {
        return 0;
    }

    public boolean isReadyStatus() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public boolean isAdVideoCached() {
        return mAdVideoCached;
    }

    protected void callAdVideoCache() {
        mAdVideoCached = true;
    }

    /**
     * Runs a listener call on the UI thread; does nothing without a listener.
     */
    protected void callListener(final ListenerCall<L> call) {
        // The field is copied first, so a later setListener(null) cannot clear it before the
        // posted call runs. The call goes to the listener that was set when callListener ran.
        final L listener = mListener;
        if (listener != null) {
            CBThreadUtils.runOnUIThread(() -> call.run(listener));
        }
    }

    protected interface ListenerCall<L> {
        void run(L listener);
    }
}
