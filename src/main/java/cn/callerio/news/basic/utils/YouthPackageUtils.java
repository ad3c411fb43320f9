/*
 * Opens a url with an ACTION_VIEW intent, which lets the app that handles it show the page. The
 * start goes through YouthUtils.safeStartActivity.
 */
package cn.callerio.news.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.callerio.news.utils.YouthUtils;

public class YouthPackageUtils {

    /** Opens the url in the system browser. */
    public static void openSystemBrowse(Context context, String url) {
        YouthUtils.safeStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
