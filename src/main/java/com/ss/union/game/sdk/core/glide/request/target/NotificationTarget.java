package com.ss.union.game.sdk.core.glide.request.target;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;

/**
 * Sets the loaded {@link Bitmap} on an {@link android.widget.ImageView} inside the given
 * {@link android.widget.RemoteViews} and then posts the {@link Notification} on the
 * {@link android.app.NotificationManager} using the given notification id and tag.
 *
 * <p>It is assumed that the {@link RemoteViews} used to construct this target includes a view id
 * for an {@link android.widget.ImageView} in the layout associated with the given {@link Notification}.
 *
 * <p>See {@link #NotificationTarget(Context, int, RemoteViews, Notification, int)} and
 * {@link #NotificationTarget(Context, int, int, int, RemoteViews, Notification, int, String)} for similar constructors with
 * different semantics.
 */
public class NotificationTarget extends SimpleTarget<Bitmap> {
    private final RemoteViews remoteViews;
    private final int viewId;
    private final Notification notification;
    private final int notificationId;
    private final String tag;
    private final Context context;

    /**
     * Constructs a notification target without a notification tag and without a fixed size.
     *
     * @param context The context this target is running in.
     * @param viewId The id of the {@link android.widget.ImageView}
     *               in the given {@link RemoteViews} object.
     * @param remoteViews The {@link android.widget.RemoteViews}
     *                    associated with the {@link Notification}
     *                    to update.
     * @param notification The Notification to update.
     * @param notificationId The unique id of the notification to update.
     */
    // Public API.
    @SuppressWarnings("unused")
    public NotificationTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId) {
        this(context, viewId, remoteViews, notification, notificationId, null /*notificationTag*/);
    }

    /**
     * Constructs a notification target without a fixed size.
     *
     * @param context The context this target is running in.
     * @param viewId The id of the {@link android.widget.ImageView}
     *               in the given {@link RemoteViews} object.
     * @param remoteViews The {@link android.widget.RemoteViews}
     *                    associated with the {@link Notification}
     *                    to update.
     * @param notification The Notification to update.
     * @param notificationID The unique id of the notification to update.
     * @param notificationTag A unique tag that identifies this notification for its lifetime.
     */
    // Public API.
    @SuppressWarnings("unused")
    public NotificationTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationID,
            String notificationTag) {
        this(
                context,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                viewId,
                remoteViews,
                notification,
                notificationID,
                notificationTag);
    }

    /**
     * Constructs a notification target that takes a specified dimension.
     *
     * @param context The context this target is running in.
     * @param width The width in pixels of the image that will be returned.
     * @param height The height in pixels of the image that will be returned.
     * @param viewId The id of the {@link android.widget.ImageView} in the
     *               given {@link RemoteViews} object.
     * @param remoteViews The {@link android.widget.RemoteViews}
     *                    associated with the {@link android.app.Notification}
     *                    to update.
     * @param notification The Notification to update.
     * @param notificationId The unique id of the notification to update.
     * @param notificationTag A unique tag that identifies (together with {@link
     *     #notificationId}) this notification for its lifetime.
     */
    // Public API.
    @SuppressWarnings("unused")
    public NotificationTarget(
            Context context,
            int width,
            int height,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId,
            String notificationTag) {
        super(width, height);
        this.context = Preconditions.checkNotNull(context, "Context must not be null!");
        this.notification =
                Preconditions.checkNotNull(notification, "Notification object can not be null!");
        this.remoteViews =
                Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
        this.viewId = viewId;
        this.notificationId = notificationId;
        this.tag = notificationTag;
    }

    private void update() {
        NotificationManager manager =
                (NotificationManager)
                        Preconditions.checkNotNull(
                                context.getSystemService(Context.NOTIFICATION_SERVICE));
        String tag = this.tag;
        int id = this.notificationId;
        Notification notification = this.notification;
        manager.notify(tag,id,notification);
        PushAutoTrackHelper.onNotify(manager, tag, id, notification);
    }

    /**
     * Sets the {@link Bitmap} on the {@link android.widget.ImageView} in the
     * {@link RemoteViews} for this notification and then sets this {@link
     * Notification} on the {@link android.app.NotificationManager} using the notification
     * id and the tag provided in the constructor.
     */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        remoteViews.setImageViewBitmap(viewId, resource);
        update();
    }
}
