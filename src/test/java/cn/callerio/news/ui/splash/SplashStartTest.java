/*
 * Follows the app's start from the splash activity. On first launch an agreement dialog shows.
 * Accepting leads through an empty splash step that shows the splash ad before home. Declining
 * goes straight to a guest home without the short video tab. Either choice is remembered on the
 * next launch. The backend starts before each test; launch builds and idles the splash activity,
 * and next reads the class name of the activity it asked to start, or null when it asked for none.
 * A failed splash ad request and a start through a link are covered as well.
 */
package cn.callerio.news.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.youth.mob.basic.IPlatform;
import com.youth.mob.basic.constants.MobMediaConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.LauncherHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SplashStartTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private ActivityController<SplashActivity> launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup runs create through resume; idling then lets the agreement check and any posted
        // navigation run.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String next(ActivityController<?> controller) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // Null when the activity has not yet asked to start anything.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void acceptLeadsThroughTheSplashAdToHome() {
        ActivityController<SplashActivity> first = launch();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LauncherHelper.isPassUserAgreement());
        // Accepting leads to the ad step, not directly to home.
        assertEquals(SplashEmptyActivity.class.getName(), next(first));

        // Robolectric does not start the next activity itself, so each step is built by hand.
        ActivityController<SplashEmptyActivity> empty = Robolectric.buildActivity(SplashEmptyActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the ad shows on the splash step, and home waits for its end
        ViewGroup ad = TestStart.splashAdContainer(empty.get());
        assertEquals(1, ad.getChildCount());
        assertNull(next(empty));
        // Only after five seconds of looper time has the step started home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(empty.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After acceptance the short video tab is shown.
        assertEquals(View.VISIBLE, homeActivity.get().findViewById(R.id.rl_tab_short_video).getVisibility());
        homeActivity.destroy();

        // A second launch takes the accepted agreement and shows no dialog.
        ShadowAlertDialog.reset();
        // The acceptance is read back on relaunch, so it goes straight to the ad step.
        assertEquals(SplashEmptyActivity.class.getName(), next(launch()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void declineOpensHomeAsGuestAndIsRemembered() {
        ActivityController<SplashActivity> first = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LauncherHelper.isPassUserAgreement());
        // Declining leaves the agreement unpassed and opens home with no ad step.
        assertEquals(HomeActivity.class.getName(), next(first));

        ShadowAlertDialog.reset();
        ActivityController<SplashActivity> second = launch();
        // The decline is remembered, so the second launch asks nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent home = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // As a guest the short video tab is hidden.
        assertEquals(View.GONE, homeActivity.findViewById(R.id.rl_tab_short_video).getVisibility());
    }

    @Test
    public void aSplashAdRequestThatFailsGoesOnToHome() {
        launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the position's only ad platform is not ready
        IPlatform ks = MobMediaConstants.platforms.remove(IPlatform.PLATFORM_KS);
        try {
            ActivityController<SplashEmptyActivity> empty = Robolectric.buildActivity(SplashEmptyActivity.class).setup();
            // Without a usable platform the step starts home at once, with no looper time needed.
            assertEquals(HomeActivity.class.getName(), next(empty));
        } finally {
            MobMediaConstants.platforms.put(IPlatform.PLATFORM_KS, ks);
        }
    }

    @Test
    public void aLinkThatStartsTheAppOpensItsPageOverHome() {
        // The push data is JSON encoded into the query, so its quotes and braces survive URI
        // parsing.
        Uri link = Uri.parse("callerio://open?push_data=" + Uri.encode("{\"action\":\"withdraw\"}"));
        Activity home = TestStart.toHome(new Intent(Intent.ACTION_VIEW, link));
        assertTrue(home instanceof HomeActivity);
        // Home itself then starts the page host for the link's action on top of itself.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), page.getComponent().getClassName());
    }
}
