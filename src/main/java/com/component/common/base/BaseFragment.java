/*
 * Base fragment that stores its host activity in mAct from onAttach, calls onRegisterEvent once
 * from onCreate, and clears its CompositeDisposable in onDestroy. onVisible runs on resume only
 * while the fragment is not hidden, and on unhide only while it is resumed. A fragment switched
 * with show and hide therefore gets one onVisible call per appearance.
 */
package com.component.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.common.utils.YouthStatusBarUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment: host activity, disposables cleared on destroy, event registration once on
 * create, and onVisible each time the fragment is resumed while shown.
 */
public class BaseFragment extends Fragment {

    protected FragmentActivity mAct;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other Context throws
        // ClassCastException.
        mAct = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRegisterEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    protected void onRegisterEvent() {
    }

    public void onVisible() {
    }

    public void onHidden() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else if (isResumed()) {
            onVisible();
        }
    }

    public void initStatusBar() {
        // Uses statusBarColor, which subclasses may override, in light mode: dark icons, with
        // content drawn under the bar.
        YouthStatusBarUtils.setStatusBar(this, statusBarColor(), true, false);
    }

    protected int statusBarColor() {
        return android.R.color.white;
    }

    public void runOnUiThread(Runnable runnable) {
        // This helper and the two below do nothing until an activity has been attached.
        if (mAct != null) {
            mAct.runOnUiThread(runnable);
        }
    }

    public void onBackPressed() {
        if (mAct != null) {
            mAct.onBackPressed();
        }
    }

    public void finish() {
        if (mAct != null) {
            mAct.finish();
        }
    }
}
