/*
 * show posts to the UI thread and adds this dialog to the top activity's fragment manager, tagged
 * with the page's simple class name. onCreateView returns an empty FrameLayout with a generated
 * id, and onViewCreated places the page into it. Back presses go to the page first, and the dialog
 * is dismissed only when the page does not handle them.
 */
package com.ss.union.game.sdk.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

/**
 * Shows an SDK page as a dialog over the top activity.
 */
public class FragmentDialog extends DialogFragment {
    private BaseFragment fragment;

    /**
     * The no-argument constructor leaves fragment null, and a dialog created this way dismisses
     * itself in onViewCreated.
     */
    public FragmentDialog() {
    }

    public FragmentDialog(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void show() {
        ThreadUtil.runOnUiThread(() -> {
            Activity activity = ActivityTracker.getTopActivity();
            // Without a top FragmentActivity, the request is only logged and the dialog is never
            // shown.
            if (!(activity instanceof FragmentActivity)) {
                SdkLogger.log("FragmentDialog", "no top FragmentActivity for " + fragment.getClass().getSimpleName());
                return;
            }
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(this, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        // The generated id gives the child transaction a container to replace.
        content.setId(View.generateViewId());
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (fragment == null) {
            dismissAllowingStateLoss();
            return;
        }
        // commitNow adds the page synchronously, so its views exist when this method returns.
        getChildFragmentManager().beginTransaction().replace(view.getId(), fragment).commitNow();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it; only back or the page itself can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Every back event is consumed, both down and up, but only ACTION_UP may dismiss, so
            // one press acts once.
            if (event.getAction() == KeyEvent.ACTION_UP && fragment != null && !fragment.onBackPressed()) {
                dismissAllowingStateLoss();
            }
            return true;
        });
        return dialog;
    }
}
