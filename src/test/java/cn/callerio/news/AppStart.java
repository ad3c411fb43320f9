/*
 * Runs under Robolectric with a paused main looper, so each step that posts work is followed by
 * idle before its screen is read. The activity chain is followed by taking each activity's next
 * started intent and building that activity, until none is started or HomeActivity is reached. A
 * splash-ad screen gets five seconds of looper time to start its successor. After the tabs, a
 * bounded loop waits for work from other threads before the summary is printed.
 */
package cn.callerio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.SplashActivity;
import cn.callerio.news.ui.splash.SplashEmptyActivity;

/**
 * Starts the program: the backend stand-in, the launcher activity under MyApp, the agreement
 * (accepted), each activity it leads to up to the home screen, then each home tab. Prints every
 * screen's activity and visible texts, and at the end the services the start began. The splash ad
 * shows to its end. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AppStart {

    @Test
    public void start() {
        // Started before the launcher activity is built.
        TestBackend.start();
        AtomicInteger heartbeats = new AtomicInteger();
        // The counter gates the final wait loop and is printed in the summary.
        SensorsDataAPI.sharedInstance().addEventListener(event -> {
            if ("heartbeatDetection".equals(event.optString("event"))) {
                heartbeats.incrementAndGet();
            }
        });
        // setup drives the activity through create, start and resume, and makes it visible.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        // The latest AlertDialog is taken as the agreement; if no dialog was shown, getWindow
        // fails and the test stops here.
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        print("agreement dialog", agreement.getWindow().getDecorView());
        // The idle after the click lets the work the acceptance posts run, including starting the
        // next activity.
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The chain stops either when nothing was started or once a home activity is built.
        while (next != null && !(activity instanceof HomeActivity)) {
            activity = Robolectric.buildActivity(TestStart.classOf(next), next).setup().get();
            idle();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
            if (activity instanceof SplashEmptyActivity) {
                // The ad container is the first child of the content frame.
                ViewGroup adContainer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                // A shown ad means nothing has been started yet and the container has children.
                // Only then are 5 seconds of looper time run so the ad can finish and start the
                // next page.
                System.out.println("== splash ad shown: " + (next == null && adContainer.getChildCount() > 0));
                if (next == null && adContainer.getChildCount() > 0) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
        }

        // Home is clicked last, so the final print shows the home tab after the others.
        int[] tabs = {R.id.rl_tab_short_video, R.id.rl_tab_welfare, R.id.rl_tab_mine, R.id.ll_tab_home};
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            idle();
            print("tab " + activity.getResources().getResourceEntryName(tab), activity.getWindow().getDecorView());
        }

        // the heartbeat ticks and the game SDK's config answers on threads of their own
        for (int i = 0; i < 50 && (heartbeats.get() == 0 || !GameOptionConfig.GameOption.OtherConfig.isDistribution()); i++) {
            // Each round waits up to 100 ms for a message, then runs what is queued; 50 rounds cap
            // the wait.
            ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
            looper.poll(100);
            looper.idle();
        }
        // The summary reads what start-up left behind: dynamic shortcuts, the heartbeat count,
        // notification 1001 and two game SDK settings.
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("== shortcuts: " + ShortcutManagerCompat.getDynamicShortcuts(app).size()
                + ", heartbeats: " + heartbeats.get()
                + ", resident notification: " + (shadowOf(notifications).getNotification(1001) != null)
                + ", game SDK isDistribution: " + GameOptionConfig.GameOption.OtherConfig.isDistribution()
                + ", protocolUrl: " + GameOptionConfig.GameOption.IdentifyConfig.protocolUrl());
    }

    /**
     * Runs all main-looper work due now without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the list holds only visible, non-empty strings in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
