/*
 * Tells whether the user lets this app post notifications, by asking NotificationManagerCompat for
 * the given context.
 */
package cn.callerio.news.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class AppUtil {

    public static boolean isNotificationPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
