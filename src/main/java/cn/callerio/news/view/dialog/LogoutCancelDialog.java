/*
 * Shows a one-button alert saying the account is being closed.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The account is being closed: tells the user when, from the backend's extra.
 */
public class LogoutCancelDialog {
    private final Activity activity;
    private final Object extra;

    public LogoutCancelDialog(Activity activity, Object extra, Object listener) {
        this.activity = activity;
        this.extra = extra;
    }

    public void showLogOutDialog() {
        // A null extra falls back to the fixed text. Any other value is shown through
        // String.valueOf, so a non-string object prints its toString.
        new AlertDialog.Builder(activity)
                .setTitle("账号注销中")
                .setMessage(extra == null ? "该账号正在注销，暂不能登录" : String.valueOf(extra))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
