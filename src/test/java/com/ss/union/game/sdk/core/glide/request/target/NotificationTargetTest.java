/*
 * Verifies that when NotificationTarget receives a loaded bitmap, it posts the notification it
 * wraps through NotificationManager under the id it was given. The target is built from a
 * RemoteViews using a platform list-item layout and a notification with a small icon on channel
 * "lg". The assertion reads the posted notification back from the Robolectric shadow under id 42.
 */
package com.ss.union.game.sdk.core.glide.request.target;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTargetTest {
    @Test
    public void loadedImageIsPostedWithTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteViews views = new RemoteViews(app.getPackageName(), android.R.layout.simple_list_item_1);
        Notification notification = new Notification.Builder(app, "lg").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        NotificationTarget target = new NotificationTarget(app, android.R.id.text1, views, notification, 42);

        // A 4×4 bitmap is delivered, with null as the second argument.
        target.onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(notification, shadowOf(manager).getNotification(42));
    }
}
