/*
 * Drives the short video page with Robolectric against the in-process test backend. setUp starts
 * the backend with ad work running on the calling thread and signs in a user whose map the backend
 * itself holds, so the tests read coin changes straight from that map. Pages open either as the
 * home activity's short video tab or, for the reward view, inside the page host after two config
 * flags are switched on and the config is fetched again. tearDown closes the opened activity,
 * signs out and clears the egg info and the flags, because all of these are process-wide state
 * that the next test would otherwise inherit.
 */
package cn.callerio.news.ui.shortvideo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import com.youth.mob.basic.constants.MobMediaConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ShortVideoFragmentTest {
    private AppBackend backend;
    /**
     * This is the backend's own map for the signed-in user, so a score read here is what the
     * backend has actually paid.
     */
    private Map<String, Object> user;

    /**
     * Runs every task queued on the main looper; responses posted back to the UI only take effect
     * once this has run.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the backend and the program's services as after the agreement (its config names the ad positions). */
    public static AppBackend startWithAds() {
        AppBackend backend = TestBackend.start();
        // Ad library background work now runs inline on the caller, so idling the main looper is
        // enough to finish it.
        MobMediaConstants.backgroundExecutor = Runnable::run;
        LauncherHelper.delayInit(true);
        // The deferred start queues work on the main looper, which this idle completes before the
        // backend is returned.
        idle();
        return backend;
    }

    /** A signed-in user known to the backend. */
    public static Map<String, Object> login(AppBackend backend, String uid, String score, int redPacket) {
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("uid", uid);
        user.put("nickname", uid);
        // Score is kept as a string and redPacket as an int, the forms the assertions compare
        // against; 12300 shows as 1.23 in the header, so 10000 units make one.
        user.put("score", score);
        user.put("redPacket", redPacket);
        backend.users.put(uid, user);
        UserInfo info = new UserInfo();
        info.uid = uid;
        // Only the uid is set on the client model; the other account values the tests check come
        // from the backend.
        ZqModel.getLoginModel().setUserInfo(info);
        return user;
    }

    /** The stand-in ad plays through when shown; this runs what follows it. */
    public static void watchAd(android.app.Activity activity) {
        idle();
    }

    @Before
    public void setUp() {
        backend = startWithAds();
        user = login(backend, "usv", "100", 12300);
    }

    @After
    public void tearDown() {
        // a page left open would take the next test's sign-in
        if (controller != null) controller.pause().stop().destroy();
        ZqModel.getLoginModel().logout();
        // The egg info lives in a companion object and would otherwise carry into the next test.
        ShortVideoRewardView.Companion.setGoldEggInfo(null);
        backend.config.remove("clean_version");
        backend.config.remove("enable_short_video_score_timer");
        // Removing the flags from the backend changes nothing on the client until the config is
        // fetched again.
        AppConfigHelper.httpGetAppConfigVersion(null);
    }

    private HomeActivity home;
    /**
     * Holds whichever activity the test opened, so tearDown can close it.
     */
    private ActivityController<?> controller;

    private ShortVideoFragment openTab() {
        // The extra makes home start on the short video tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tabPosition", HomeActivity.TabId.SHORT_VIDEO);
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        controller = homeController;
        home = homeController.get();
        idle();
        // The tab is looked up with its class name as the tag; a different tag would return null
        // here.
        return (ShortVideoFragment) home.getSupportFragmentManager().findFragmentByTag(ShortVideoFragment.class.getName());
    }

    /**
     * The page with its own reward view, shown signed in, in the clean version with the score timer
     * on; there the tab opens the dramas, so the page is opened in the app's page host.
     */
    private ShortVideoFragment openTabWithRewardView() {
        backend.config.put("clean_version", 1);
        backend.config.put("enable_short_video_score_timer", 1);
        // Both flags are set before this fetch, because the client only sees them through the
        // fetched config.
        AppConfigHelper.httpGetAppConfigVersion(null);
        Application app = RuntimeEnvironment.getApplication();
        MoreActivity.toActivity(app, ShortVideoFragment.class, null);
        // toActivity only records the started intent; the host is then built from that intent so
        // it carries the page class.
        ActivityController<MoreActivity> host = Robolectric.buildActivity(MoreActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controller = host;
        idle();
        // The host holds the page as its single fragment, at index 0.
        return (ShortVideoFragment) host.get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void shortVideoTabShowsThePageWithTheAccount() {
        ShortVideoFragment page = openTab();
        assertTrue(page.isVisible());
        assertEquals("100", page.binding.zqCoinNum.getText().toString());
        // 100 is the score given at login; 12300 red packet units divided by 10000 show as 1.23.
        assertEquals("1.23", page.binding.redPackNum.getText().toString());
    }

    @Test
    public void boxOpensOnceADayAndPaysItsCoins() {
        ShortVideoFragment page = openTab();
        assertEquals(View.VISIBLE, page.binding.viewBox.getVisibility());
        // Opening the page also opens the day's box: 100 + 50 = 150.
        assertEquals("150", user.get("score"));

        // Pausing and resuming shows the page again; the box is gone and the score stays 150, so
        // it paid only once.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, page.binding.viewBox.getVisibility());
        assertEquals("150", user.get("score"));
    }

    @Test
    public void surpriseRedPacketAndItsDoublePayCoins() {
        // 150 after the day's box
        ShortVideoFragment page = openTab();
        page.binding.surpriseRedPacket.performClick();
        watchAd(home);
        // The surprise red packet adds 10: 150 + 10 = 160.
        assertEquals("160", user.get("score"));

        // The double-reward dialog: its video button plays another ad and takes the second reward.
        Dialog doubleDialog = ShadowDialog.getLatestDialog();
        assertEquals("10", ((com.robinhood.ticker.TickerView) doubleDialog.findViewById(R.id.rewardResultText)).getText());
        doubleDialog.findViewById(R.id.actionButton).performClick();
        watchAd(home);
        // The second video adds 20: 160 + 20 = 180, and the double-reward dialog closes itself.
        assertEquals("180", user.get("score"));
        assertFalse(doubleDialog.isShowing());

        // Dismisses whatever dialog is showing after the second reward, before the page is shown
        // again.
        ShadowDialog.getLatestDialog().dismiss();
        // the header takes the account the backend holds when the page shows again
        controller.pause().resume();
        idle();
        assertEquals("180", page.binding.zqCoinNum.getText().toString());
    }

    @Test
    public void goldEggPaysCoins() {
        ShortVideoFragment page = openTabWithRewardView();
        assertEquals(View.VISIBLE, page.binding.rewardView.getVisibility());
        page.binding.rewardView.performClick();
        idle();
        // opening the egg pays it, so the dialog offers no giving up
        assertEquals("120", user.get("score"));
        AlertDialog egg = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, egg.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        egg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // the egg info is fetched again after collecting
        assertEquals("砸金蛋", ShortVideoRewardView.Companion.getGoldEggInfo().getTitle());
    }

    @Test
    public void goldEggsStopAtTheDailyCap() {
        ShortVideoFragment page = openTabWithRewardView();
        for (int i = 0; i < 6; i++) {
            // Clearing the recorded dialogs each round lets the final check tell whether the last
            // tap showed one.
            ShadowDialog.reset();
            page.binding.rewardView.performClick();
            idle();
        }
        // five eggs of 20 a day; the sixth tap finds none
        assertEquals("200", user.get("score"));
        assertNull(ShadowDialog.getLatestDialog());
        // A false hasNext in the refetched egg info marks the day's cap as reached.
        assertFalse(ShortVideoRewardView.Companion.getGoldEggInfo().getHasNext());
    }
}
