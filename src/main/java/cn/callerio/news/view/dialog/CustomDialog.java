/*
 * Builds the login page's alert prompts. Each getInstance call returns a new wrapper around the
 * given activity, and notSetPassword offers a jump to the password-setting page.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import cn.callerio.news.ui.usercenter.activity.SetPasswordActivity;

/**
 * The login page's prompts.
 */
public class CustomDialog {
    private final Activity activity;

    private CustomDialog(Activity activity) {
        this.activity = activity;
    }

    public static CustomDialog getInstance(Activity activity) {
        return new CustomDialog(activity);
    }

    /** The number has no password yet: offers to set one. */
    public void notSetPassword(String mobile) {
        // The positive button opens SetPasswordActivity with enterType 1 and the mobile number as
        // extras; cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("该手机号未设置密码")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(activity, SetPasswordActivity.class)
                        .putExtra("enterType", 1).putExtra("mobile", mobile)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
