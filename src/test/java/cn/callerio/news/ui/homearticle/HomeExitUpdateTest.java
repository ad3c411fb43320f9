/*
 * Tests what HomeActivity does on back presses and exit, and how the update prompt counts its
 * showings. The backend with ads is started when each test instance is built, and its published
 * version is saved beside it. tearDown restores that version, registers RewardHandlers on the
 * backend again and logs out, because the tests here log users in, replace a route or publish a
 * version. Users come from ShortVideoFragmentTest.login and ads are watched through
 * ShortVideoFragmentTest.watchAd, and the backend's user maps then show what the app claimed.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.backend.RewardHandlers;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.newtask.WithDrawFragmentNew;
import cn.callerio.news.ui.shortvideo2.ShortVideoFragmentTest;
import cn.callerio.news.utils.sputils.YouthSpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeExitUpdateTest {
    /**
     * Field initialisers run for every test, because JUnit builds a new instance for each test
     * method.
     */
    private final AppBackend backend = ShortVideoFragmentTest.startWithAds();
    private final Map<String, Object> published = backend.publishedVersion;

    @After
    public void tearDown() {
        backend.publishedVersion = published;
        RewardHandlers.register(backend);
        ZqModel.getLoginModel().logout();
    }

    private static HomeActivity start(HomeActivity.TabId tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tabPosition", tab)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void backGoesHomeThenTwiceWithinTwoSecondsCloses() {
        HomeActivity home = start(HomeActivity.TabId.MINE);
        // On another tab, the first back press returns to the home tab instead of exiting.
        home.onBackPressed();
        assertTrue(home.currentInHomeFragment());

        // On the home tab, one press only shows the exit toast, and a second press right after
        // finishes the activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void forcedAdOnExitPaysItsReward() {
        Map<String, Object> user = ShortVideoFragmentTest.login(backend, "uexit", "0", 0);
        HomeActivity home = start(HomeActivity.TabId.HOME);

        // On the home tab with a logged-in user, the first back press shows a forced ad instead of
        // the exit toast.
        home.onBackPressed();
        ShortVideoFragmentTest.watchAd(home);
        // then the interstitial, whose close claims the reward
        shadowOf(Looper.getMainLooper()).idle();
        // The ad's reward raised the score from 0 to 10, and the activity stays open.
        assertEquals("10", user.get("score"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void afterTheForcedAdExitOffersTheWelfareWithdraw() {
        // With 12300 as the last login value, the offer below reads 1.23元, so that amount is
        // divided by 10000 for display.
        ShortVideoFragmentTest.login(backend, "uwelfare", "0", 12300);
        HomeActivity home = start(HomeActivity.TabId.HOME);
        home.onBackPressed();
        ShortVideoFragmentTest.watchAd(home);

        home.onBackPressed();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.23元可提现", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The offer starts a host page whose fragment_class extra names the withdraw fragment.
        assertEquals(WithDrawFragmentNew.class.getName(), shadowOf(home).getNextStartedActivity().getStringExtra("fragment_class"));
    }

    @Test
    public void updatePromptFollowsPopupNumAndSpaceDay() {
        Map<String, Object> version = new HashMap<>();
        version.put("id", "10");
        version.put("url", "http://127.0.0.1/app-10.apk");
        version.put("popup_num", 1);
        // A space_day of -1 means no spacing between prompts, so only popup_num can hold back the
        // second prompt.
        version.put("space_day", -1);
        // 135 is above the 134 the build sends, so it counts as newer.
        version.put("versionCode", 135);
        backend.publishedVersion = version;
        start(HomeActivity.TabId.HOME);
        ShadowDialog.getLatestDialog().dismiss();

        // popup_num used up: no prompt even with no spacing
        ShadowDialog.reset();
        start(HomeActivity.TabId.HOME);
        assertNull(ShadowDialog.getLatestDialog());

        // no count limit and no spacing: prompted again
        version.put("popup_num", -1);
        start(HomeActivity.TabId.HOME);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyShareTasksShowNoHomeRead() {
        // Replaces the answer of /api/home/exit with empty share task lists.
        backend.register("/api/home/exit", ex -> backend.ok(ex, Map.of("share_task_list", List.of(), "share_task_new", List.of())));
        HomeActivity home = start(HomeActivity.TabId.HOME);
        // the home read check ran on resume with that answer
        assertTrue(home.currentInHomeFragment());
        // A zero timestamp means no home read date was stored.
        assertEquals(0L, YouthSpUtils.INSTANCE.getHOME_READ_DATE().getTimeStamp());
    }
}
