/*
 * Routes push payloads into the app's start flow and clears notifications. Both entry paths read
 * the payload under the key "push_data": getPushData takes it from a deep-link query, and
 * dealPushResponse takes it from an intent extra and hands it to ThirdStartAppHelper's register
 * with a null second argument. One eager instance is shared through getInstance.
 */
package cn.callerio.news.third.mobpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;

/**
 * Push wrapper: the push payload travels as "push_data" (intent extra or deep-link query).
 */
public class YouthPushManager {
    private static final YouthPushManager INSTANCE = new YouthPushManager();

    public static YouthPushManager getInstance() {
        return INSTANCE;
    }

    public static String getPushData(Uri uri) {
        // Opaque URIs such as mailto: cannot be queried, so they yield null instead of throwing.
        return uri.isHierarchical() ? uri.getQueryParameter("push_data") : null;
    }

    public void clearBadge() {
        NotificationManager manager = (NotificationManager) MyApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only push ones.
        manager.cancelAll();
    }

    public void dealPushResponse(Intent intent) {
        if (intent != null && intent.hasExtra("push_data")) {
            ThirdStartAppHelper.getInstance().register(intent.getStringExtra("push_data"), null);
        }
    }
}
