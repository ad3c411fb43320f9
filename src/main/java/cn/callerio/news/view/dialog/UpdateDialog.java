/*
 * Builds the new-version alert on the top activity and keeps the latest one in a static field, so
 * callers can check whether one is already on screen before showing another.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

import cn.callerio.news.model.Version;
import cn.callerio.news.utils.YouthUtils;

/**
 * The new-version prompt: one at a time, on the top activity; "立即更新" opens the download page.
 */
public class UpdateDialog {
    private static Dialog showing;

    public static boolean isDialogCanShow() {
        return showing == null || !showing.isShowing();
    }

    /**
     * Returns the dialog created but not shown, so the caller must call show. It returns null when
     * there is no top activity or no version.
     */
    public static Dialog newInstance(Version version) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || version == null) {
            return null;
        }
        showing = new AlertDialog.Builder(activity)
                .setTitle(version.title != null ? version.title : "发现新版本")
                .setMessage(version.content)
                .setPositiveButton("立即更新", (dialog, which) ->
                        YouthUtils.safeStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(version.url))))
                .setNegativeButton("以后再说", null)
                .create();
        return showing;
    }
}
