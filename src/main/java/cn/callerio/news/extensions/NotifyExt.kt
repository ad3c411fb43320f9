package cn.callerio.news.extensions

import android.app.NotificationManager
import android.content.Context

/**
 * This context's notification service, or null if it is not a NotificationManager.
 */
fun Context.getNotificationManager(): NotificationManager? =
    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
