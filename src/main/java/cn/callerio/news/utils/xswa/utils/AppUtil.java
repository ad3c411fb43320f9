/*
 * Checks whether a package is installed, launches a package through its launcher intent, and opens
 * the scanner of a fixed external app. Each method handles a null context or a missing app without
 * throwing.
 */
package cn.callerio.news.utils.xswa.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * App checks and launches for partner pages.
 */
public class AppUtil {

    public static boolean appIsInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an unknown package rather than returning null, so the
            // catch is the usual path to false.
            return context != null && context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(Context context, String packageName) {
        // A package with no launcher activity gives a null intent, so nothing starts.
        Intent intent = context == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK allows the start from a context that is not an activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * @return 1 when WeChat's scanner was opened, 0 when WeChat is missing
     */
    public static int openWechatScan(Context context) {
        try {
            // The explicit component and the extra ask that app to open its scanner. Any failure
            // to start, including a null context or the app being absent, returns 0.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
                    .putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }
}
