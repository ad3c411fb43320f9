/*
 * Tests the app's notifications. One is the resident notification, posted under id 1001 at startup
 * and refreshed by ResidentTimer; the others are push notifications built by
 * NotifyCreator.createNotify, whose taps are routed through OutsideDispatcherActivity. Texts are
 * read by applying each notification's RemoteViews to a frame. Tap targets are read from the
 * intent saved in its PendingIntent. setUp clears ResidentTimer's notice config, which is
 * singleton state kept across tests in the JVM, so no figures carry over.
 */
package cn.callerio.news.ui.notify.permanent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.model.NotifyArticle;
import cn.callerio.news.model.NotifyChannel;
import cn.callerio.news.model.NotifyInfo;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.notify.OutsideDispatcherActivity;
import cn.callerio.news.ui.notify.scene.SceneType;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class NotifyCreatorTest {
    private AppBackend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        ResidentTimer.INSTANCE.setNoticeConfig(null);
    }

    private static String text(Notification notification, int id) {
        // Applying the RemoteViews inflates real views, so the texts shown on the notification can
        // be read.
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent intentOf(PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void theStartPostsTheResidentNotificationAndItsTimerRefreshesTheFigures() {
        // the timer of an earlier test in this JVM left with its main looper
        TestStart.setStatic(ResidentTimer.class, "started", false);
        TestStart.toHome(null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // no one signed in yet: the layout's own texts
        assertEquals(app.getString(R.string.svc_notify_money), text(shadowOf(manager).getNotification(1001), R.id.accountMoneyText));

        // Signs in through the API with a login code; blockingFirst waits for the first emitted
        // response.
        UserInfo user = ApiService.getInstance().wxLogin("wxcode_resident").blockingFirst().items;
        ZqModel.getLoginModel().setUserInfo(user);
        Map<String, Object> account = backend.users.get(user.uid);
        // 1234500 in 1/10000 yuan shows as 123.45, and 300 cents shows as 3.00.
        account.put("redPacket", 1234500);
        account.put("draw_cents", 300);
        // Advancing the main looper's clock by five minutes lets the timer's delayed refresh run
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("resident_notification_1", notification.getChannelId());
        // FLAG_ONGOING_EVENT marks the resident notification as one the user cannot swipe away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("账户余额: 123.45", text(notification, R.id.accountMoneyText));
        assertEquals("累计提现: 3.00", text(notification, R.id.withdrawText));
        assertEquals(SceneType.NOTIFY_OPEN_APP, intentOf(notification.contentIntent).getIntExtra("scene_type", 0));

        // the withdraw scene opens the app, then the withdraw page
        Intent withdraw = new Intent(app, OutsideDispatcherActivity.class).putExtra("scene_type", SceneType.NOTIFY_WITHDRAW);
        // setup runs the dispatcher's lifecycle, which starts the target pages.
        Robolectric.buildActivity(OutsideDispatcherActivity.class, withdraw).setup();
        // started pages come back last first
        assertEquals(MoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void residentFiguresNeedASignedInUser() {
        // With no user signed in, the refresh leaves the notice config null and posts nothing
        // under 1001.
        ZqModel.getLoginModel().logout();
        ResidentTimer.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ResidentTimer.INSTANCE.getNoticeConfig());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(1001));
    }

    @Test
    public void pushDataBecomesANotificationOnItsChannel() {
        NotifyInfo info = new NotifyInfo();
        info.setType("1");
        info.setTitle("签到提醒");
        info.setDesc("今日签到可领金币");
        // The button JSON holds the label and an action; "task_center" leads to HomeActivity on
        // the task tab.
        info.setBtn("{\"but\":\"去签到\",\"action\":\"task_center\"}");
        NotifyChannel channel = new NotifyChannel();
        channel.setChannel_id("activity_1");
        channel.setChannel_name("活动");
        channel.setGroup_id("group_activity");
        channel.setGroup_name("活动组");
        // The importance string becomes NotificationManager.IMPORTANCE_LOW on the channel created
        // for the notification.
        channel.setImportance("IMPORTANCE_LOW");
        info.setNotify_channel(channel);

        Notification notification = NotifyCreator.INSTANCE.createNotify(info, 7);
        assertEquals("activity_1", notification.getChannelId());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("activity_1").getImportance());
        assertEquals("group_activity", manager.getNotificationChannel("activity_1").getGroup());
        // The button label is shown with a leading space.
        assertEquals(" 去签到", text(notification, R.id.toWithdrawBtn));
        Intent tap = intentOf(notification.contentIntent);
        assertEquals(SceneType.NOTIFY_OPEN_ACTIVITY, tap.getIntExtra("scene_type", 0));
        assertEquals("签到提醒", ((NotifyInfo) tap.getSerializableExtra("notify_info")).getTitle());

        // the tap opens the app, then the button's page
        Robolectric.buildActivity(OutsideDispatcherActivity.class, tap).setup();
        // The most recent start is popped first: HomeActivity carrying the task tab, then the
        // HomeActivity start that opens the app.
        Intent target = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.TabId.TASK, target.getSerializableExtra("tabPosition"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articlePushIsImportantAndWithoutChannelUsesTheNormalOne() {
        NotifyInfo info = new NotifyInfo();
        info.setType("0");
        info.setTitle("热文");
        info.setDesc("正文摘要");
        info.setArticle(new NotifyArticle());
        Notification notification = NotifyCreator.INSTANCE.createNotify(info, 9);
        // With no channel set, the notification uses the normal channel.
        assertEquals("normal_notification_1", notification.getChannelId());
        // An empty NotifyArticle still gives the read-count text asserted here.
        assertEquals("12w+", text(notification, R.id.readNumText));
        assertEquals(SceneType.NOTIFY_OPEN_ARTICLE, intentOf(notification.contentIntent).getIntExtra("scene_type", 0));

        info.setType("1");
        // A null btn falls back to the default button label.
        info.setBtn(null);
        assertEquals(" 立即查看", text(NotifyCreator.INSTANCE.createNotify(info, 10), R.id.toWithdrawBtn));
    }
}
