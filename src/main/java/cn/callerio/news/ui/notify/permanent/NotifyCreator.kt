/*
 * Builds the app's notifications: one ongoing notification that shows config.money and
 * config.draw_money with a button, and one notification per message, built from a NotifyInfo for
 * an article or an activity. A tap on any of them starts OutsideDispatcherActivity with a
 * scene_type extra. Message notifications also carry the whole NotifyInfo. The ongoing
 * notification uses createResidentChannel. Messages use createChannel, which falls back to
 * createNormalChannel when no NotifyChannel is given. The two fixed PendingIntents are made once,
 * when the object is first set up, while message PendingIntents are made on each call and keyed by
 * notifyId.
 */
package cn.callerio.news.ui.notify.permanent

import android.app.Notification
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication.Companion.application
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.model.NotifyChannel
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.NotifyNavInfo
import cn.callerio.news.ui.notify.OutsideDispatcherActivity
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.utils.JsonUtils

import com.blankj.utilcode.util.NotificationUtils

object NotifyCreator {



    /**
     * Channel for the ongoing notification: default importance, no sound, public on the lock
     * screen. From Android O on, the system keeps a channel's importance and sound once a channel
     * with this id exists, so changing them here has no effect on devices that already have the
     * channel.
     */
    private fun createResidentChannel(): NotificationUtils.ChannelConfig {
        return NotificationUtils.ChannelConfig("resident_notification_1", "resident Notification_1", NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setImportance(NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setSound(null,null)
            .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
    }

    /**
     * Fallback channel for messages whose NotifyInfo has no channel. High importance lets them
     * show as heads-up on O and later, and they stay silent.
     */
    private fun createNormalChannel(): NotificationUtils.ChannelConfig {
        return NotificationUtils.ChannelConfig("normal_notification_1", "normal Notification_1", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
            .setSound(null, null)
            .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
    }

    fun createMainNotification(): Notification {
        val rvNotification = RemoteViews(application.packageName, R.layout.layout_permanent_notification)

        // noticeConfig may be null, and then both text views keep the text the layout defines.
        // Each call reads it again, so the figures shown are those at call time.
        val config = ResidentTimer.noticeConfig
        if (config != null) {
            rvNotification.apply {
                setTextViewText(R.id.accountMoneyText, "账户余额: ${config.money}")
                setTextViewText(R.id.withdrawText, "累计提现: ${config.draw_money}")
            }
        }

        // The button has its own PendingIntent (NOTIFY_WITHDRAW), separate from the tap on the
        // rest of the notification (NOTIFY_OPEN_APP).
        rvNotification.setOnClickPendingIntent(R.id.toWithdrawBtn, openWithdrawIntent)

        // One RemoteViews serves as both the collapsed and the expanded content, and
        // setOngoing(true) keeps the user from swiping it away.
        val notification = NotificationUtils.getNotification(createResidentChannel()) { builder ->
            builder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(openAppIntent)
                .setStyle(NotificationCompat.BigTextStyle())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContent(rvNotification)

                .setCustomBigContentView(rvNotification)
                .setOngoing(true)
        }
        YouthLogger.e("NotifyCreator", "createMainNotification")
        return notification
    }

    /**
     * 创建普通通知的通道(包括区分消息组)
     */
    private fun createChannel(
        important: Boolean = false,
        channel: NotifyChannel? = null
    ): NotificationUtils.ChannelConfig {
        // Without a NotifyChannel, no group is created and the fixed normal channel is used.
        if (channel == null) {
            return createNormalChannel()
        }
        val importanceStr = channel.importance
        // Only the exact strings IMPORTANCE_LOW and IMPORTANCE_HIGH are recognised, and any other
        // value gives default importance. For example, "IMPORTANCE_MIN" becomes
        // IMPORTANCE_DEFAULT.
        val importance = when {
            importanceStr == "IMPORTANCE_LOW" -> NotificationManagerCompat.IMPORTANCE_LOW
            importanceStr == "IMPORTANCE_HIGH" -> NotificationManagerCompat.IMPORTANCE_HIGH
            else -> NotificationManagerCompat.IMPORTANCE_DEFAULT
        }

        // important overrides the mapped value. createArticleNotify passes true, so its channels
        // get high importance, while createNotify passes false and keeps the mapped value.
        val mImportance = if (important) NotificationManagerCompat.IMPORTANCE_HIGH else importance

        val mVisibility = Notification.VISIBILITY_PUBLIC
        val groupId = channel.group_id
        val groupName = channel.group_name

        // Channel groups exist only from API 26. The group is registered here, before the returned
        // config names it through setGroup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.getNotificationManager()
                ?.createNotificationChannelGroup(
                    NotificationChannelGroup(
                        groupId,
                        groupName
                    )
                )
        }

        // Sound is cleared on this path, and group and description come from the NotifyChannel.
        // Lock-screen visibility and the badge are set only when important is true, so other
        // channels keep the platform defaults.
        return NotificationUtils.ChannelConfig(channel.channel_id, channel.channel_name, mImportance)
            .setSound(null, null)
            .setGroup(groupId)
            .setDescription(channel.channel_description)
            .apply {
                if (important) {
                    setLockscreenVisibility(mVisibility)
                    setShowBadge(true)
                }
            }
    }


    /**
     * type 为 "0" 且存在文章时创建文章通知，否则创建活动通知
     */
    fun createNotify(notifyInfo: NotifyInfo, notifyId: Int): Notification {
        // Both conditions are needed: a type "0" message without an article gets the activity
        // layout below.
        if (notifyInfo.type == "0" && notifyInfo.article != null) {
            return createArticleNotify(notifyInfo, notifyId)
        }
        val rvNotification =
            RemoteViews(application.packageName, R.layout.layout_activity_notification)
        rvNotification.apply {
            setTextViewText(R.id.accountMoneyText, "${notifyInfo.title}")
            setTextViewText(R.id.withdrawText, "${notifyInfo.desc}")
            // btn is a JSON string parsed into NotifyNavInfo. If parsing yields null or its but
            // field is null, the button shows a fixed default label. The text always gets a
            // leading space.
            setTextViewText(
                R.id.toWithdrawBtn,
                " ${JsonUtils.getObject(
                    notifyInfo.btn,
                    NotifyNavInfo::class.java
                )?.but ?: "立即查看"}"
            )
        }

        // FLAG_IMMUTABLE exists from API 23 and is added only there. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing matching PendingIntent, because extras play no part in
        // matching.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val sceneId = SceneType.NOTIFY_OPEN_ACTIVITY
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity. Passing NotifyInfo to putExtra requires it to be
        // Parcelable or Serializable.
        val intent = Intent(application, OutsideDispatcherActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("scene_type", sceneId)
            putExtra("notify_info", notifyInfo)
        }
        // The request code is notifyId, so activity notifications with different ids keep separate
        // PendingIntents, each holding its own notify_info.
        val contentIntent = PendingIntent.getActivity(application, notifyId, intent, flag)

        // Because important is false, the channel keeps its mapped importance and gets no badge or
        // lock-screen setting. setAutoCancel removes the notification after a tap.
        val notification = NotificationUtils.getNotification(
            createChannel(
                important = false,
                notifyInfo.notify_channel
            )
        ) { builder ->
            builder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setPriority(3)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContent(rvNotification)
                .setStyle(NotificationCompat.BigTextStyle())
                .setCustomBigContentView(rvNotification)
                .setOngoing(false)
        }
        val flags = notification.flags
        return notification
    }

    /**
     * Article notifications fill a collapsed view and a separate big view with the same title,
     * description and read count. read_num falls back to a fixed literal when the article or its
     * count is null.
     */
    private fun createArticleNotify(notifyInfo: NotifyInfo, notifyId: Int): Notification {
        val rvNotification =
            RemoteViews(application.packageName, R.layout.layout_article_notification)
        rvNotification.apply {
            setTextViewText(R.id.articleTitleText, "${notifyInfo.title}")
            setTextViewText(R.id.articleDescText, "${notifyInfo.desc}")
            setTextViewText(R.id.readNumText, "${notifyInfo.article?.read_num ?: "12w+"}")
        }
        val rvBigNotification =
            RemoteViews(
                application.packageName,
                R.layout.layout_article_big_notification
            )
        rvBigNotification.apply {
            setTextViewText(R.id.articleTitleText, "${notifyInfo.title}")
            setTextViewText(R.id.articleDescText, "${notifyInfo.desc}")
            setTextViewText(R.id.readNumText, "${notifyInfo.article?.read_num ?: "12w+"}")
        }

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val intent = Intent(application, OutsideDispatcherActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("scene_type", SceneType.NOTIFY_OPEN_ARTICLE)
            putExtra("notify_info", notifyInfo)
        }
        // This uses the same scheme as activity notifications: the request code is notifyId and
        // the Intent differs only in extras. So an article and an activity notification with equal
        // ids share one PendingIntent, and the later call overwrites its extras.
        val contentIntent = PendingIntent.getActivity(application, notifyId, intent, flag)
        // Article notifications use an important channel and PRIORITY_MAX. Priority decides
        // ranking before API 26, and channel importance decides it from API 26 on.
        val notification = NotificationUtils.getNotification(createChannel(true, notifyInfo.notify_channel)) { builder ->
            builder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_small)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(contentIntent)
                .setContent(rvNotification)
                .setContentTitle(notifyInfo.title)
                .setContentText(notifyInfo.desc)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setCustomContentView(rvNotification)
                .setStyle(NotificationCompat.BigTextStyle())
                .setCustomBigContentView(rvBigNotification)
                .setOngoing(false)
        }
        val flags = notification.flags
        return notification
    }

    /**
     * These are initialized when the object is set up, before any of its methods run, from the
     * application available at that moment. They are not rebuilt afterwards.
     */
    private val openAppIntent = createContentIntent(SceneType.NOTIFY_OPEN_APP)
    private val openWithdrawIntent = createContentIntent(SceneType.NOTIFY_WITHDRAW)

    private fun createContentIntent(sceneId: Int): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent = Intent(application, OutsideDispatcherActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("scene_type", sceneId)
        }
        // The request code is sceneId, which keeps the NOTIFY_OPEN_APP and NOTIFY_WITHDRAW intents
        // apart. Their Intents differ only in extras, which PendingIntent matching ignores.
        return PendingIntent.getActivity(application, sceneId, intent, flags)
    }
}
