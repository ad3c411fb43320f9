/*
 * Shows a confirm alert whose positive button carries the given action label and runs the given
 * click listener; cancel just closes it.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * A confirm prompt with one action.
 */
public class SnackBar {
    private final Activity activity;
    private final String message;
    private final String action;
    private final View.OnClickListener listener;

    public SnackBar(Activity activity, String message, String action, View.OnClickListener listener) {
        this.activity = activity;
        this.message = message;
        this.action = action;
        this.listener = listener;
    }

    public void show() {
        // A null activity shows nothing, since the builder needs one.
        if (activity == null) {
            return;
        }
        // The listener receives the activity's decor view as the clicked view, not the button.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> listener.onClick(activity.getWindow().getDecorView()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
