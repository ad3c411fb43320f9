// Stand-in for Sensors Analytics' push/notification auto-track helper (records nothing).
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The bodies are empty: where the Sensors Analytics helper tracks notifications and push clicks,
 * this stub records nothing.
 */
public class PushAutoTrackHelper {
    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
    }
}
