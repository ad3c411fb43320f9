/*
 * Reads this app's own package info for its version name and code, with fixed fallbacks when the
 * lookup fails. It also opens the app's market page or its system settings page through
 * YouthUtils.safeStartActivity, which logs a failure to start instead of throwing it.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;

import cn.callerio.news.MyApp;

public class PackageUtils {

    private static PackageInfo packageInfo() {
        try {
            return MyApp.getAppContext().getPackageManager().getPackageInfo(MyApp.getAppContext().getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure becomes null, and the version getters then return their defaults.
            return null;
        }
    }

    /** The version name. */
    public static String getAppVersoin() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "1.0";
    }

    /** The version code. */
    public static String getInnerVersion() {
        PackageInfo info = packageInfo();
        // The code is returned as text: code 12 gives "12", and a failed lookup gives "0".
        return info != null ? String.valueOf(info.versionCode) : "0";
    }

    /** Opens the app's page in the installed market. */
    public static void customInstallFromMarket(Activity activity) {
        if (activity == null) {
            return;
        }
        YouthUtils.safeStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void showInstalledAppDetails(Activity activity) {
        // Unlike the market method, this one expects a non-null activity.
        YouthUtils.safeStartActivity(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}
