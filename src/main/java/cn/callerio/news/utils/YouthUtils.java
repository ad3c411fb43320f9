/*
 * Starts activities from any context without letting a failure escape to the caller.
 */
package cn.callerio.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.callerio.news.basic.utils.logger.YouthLogger;

public class YouthUtils {

    /** Starts the activity; a failure is logged instead of thrown. */
    public static void safeStartActivity(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                // A context that is not an activity has no task to start into, so NEW_TASK is
                // added. This changes the caller's own intent object.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            YouthLogger.e("YouthUtils", "start failed: " + e);
        }
    }
}
