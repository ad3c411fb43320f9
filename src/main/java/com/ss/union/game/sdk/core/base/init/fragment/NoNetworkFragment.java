/*
 * Dialog fragment, shown through FragmentDialog, that holds a retry callback; its retry button
 * asks the callback and closes the dialog only on a true answer.
 */
package com.ss.union.game.sdk.core.base.init.fragment;

import android.os.Bundle;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.FragmentDialog;

/**
 * Tells the user there is no network; retry closes it once the callback could restart the init.
 */
public class NoNetworkFragment extends BaseFragment {
    private RetryCallback retryCallback;

    public interface RetryCallback {
        boolean retry();
    }

    public static void show(RetryCallback callback) {
        NoNetworkFragment fragment = new NoNetworkFragment();
        fragment.retryCallback = callback;
        new FragmentDialog(fragment).show();
    }

    @Override
    protected boolean initArgument(Bundle arguments) {
        // Answers false when show was given a null callback; the retry listener depends on the
        // callback being set.
        return retryCallback != null;
    }

    @Override
    protected String getLayoutId() {
        return "lg_fragment_no_network";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById("lg_no_network_retry").setOnClickListener(v -> {
            // A false answer leaves the dialog open, so the user can press retry again.
            if (retryCallback.retry()) {
                close();
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }
}
