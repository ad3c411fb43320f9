/*
 * Drives HomeActivity under Robolectric against the test backend: tab switching, the clean-version
 * tab label, the cached hot list and the update prompt. start opens the activity on a given tab
 * through the tabPosition extra and idles the looper. shown finds a tab's fragment by its
 * class-name tag and returns it only while it is visible. The backend's published version is saved
 * in setUp and put back in tearDown, so a test that replaces it leaves the next test the original.
 */
package cn.callerio.news.ui.homearticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.ui.drama.DramaHomeTabFragment;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.sputils.YouthSpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeActivityTest {
    private AppBackend backend;
    private Map<String, Object> published;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        published = backend.publishedVersion;
    }

    @After
    public void tearDown() {
        backend.publishedVersion = published;
    }

    private HomeActivity start(HomeActivity.TabId tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tabPosition", tab);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(HomeActivity activity, Class<?> clazz) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(clazz.getName());
        // Hidden fragments stay in the manager under their tag, so visibility is what singles out
        // the current tab. Null means the fragment is absent or hidden.
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    @Test
    public void tabsSwitchTheirFragments() {
        HomeActivity activity = start(HomeActivity.TabId.MINE);
        assertTrue(shown(activity, UserCenterFragment.class) instanceof UserCenterFragment);

        activity.findViewById(R.id.rl_tab_welfare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, TaskCenterFragment.class) instanceof TaskCenterFragment);
        assertNull(shown(activity, UserCenterFragment.class));

        activity.findViewById(R.id.ll_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, HomeFragment.class) instanceof HomeFragment);
        assertTrue(activity.currentInHomeFragment());
    }

    @Test
    public void cleanVersionShortVideoTabOpensTheDramas() {
        // The config change takes effect only after the app config is fetched again. The finally
        // block removes it and fetches again, so later tests see the normal config even if an
        // assertion fails.
        backend.config.put("clean_version", 1);
        AppConfigHelper.httpGetAppConfigVersion(null);
        try {
            HomeActivity activity = start(HomeActivity.TabId.HOME);
            // In the clean version the short-video tab reads 短剧 and opens the drama fragment.
            assertEquals("短剧", ((TextView) activity.findViewById(R.id.shortVideoTabText)).getText().toString());
            activity.findViewById(R.id.rl_tab_short_video).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(activity, DramaHomeTabFragment.class) instanceof DramaHomeTabFragment);
        } finally {
            backend.config.remove("clean_version");
            AppConfigHelper.httpGetAppConfigVersion(null);
        }
    }

    @Test
    public void hotListIsKeptAtStart() {
        start(HomeActivity.TabId.HOME);
        // The start stores the hot channel list in preferences as JSON, and the test expects 12
        // entries in it.
        assertEquals(12, YouthJsonUtils.fromJsonList(YouthSpUtils.INSTANCE.getFeedHotsChannelList().getValue(), Object.class).size());
        assertTrue(YouthSpUtils.INSTANCE.getFeedInteractiveItem().getValue().contains("热榜第1条"));
    }

    @Test
    public void currentVersionIsNotPrompted() {
        // The backend publishes 134, the version this build sends.
        start(HomeActivity.TabId.HOME);
        // No dialog and no stored update_id together mean no prompt was shown or recorded.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(SP2Util.getString("update_id"));
    }

    @Test
    public void publishedVersionIsPromptedOnce() {
        Map<String, Object> version = new HashMap<>();
        version.put("id", "9");
        version.put("url", "http://127.0.0.1/app-9.apk");
        version.put("title", "新版本");
        version.put("popup_num", 1);
        version.put("space_day", 1);
        // versionCode 200 is above the build's own, so this version counts as newer.
        version.put("versionCode", 200);
        backend.publishedVersion = version;

        start(HomeActivity.TabId.HOME);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Showing the prompt stores its url, which the later start compares against.
        assertEquals("http://127.0.0.1/app-9.apk", SP2Util.getString("current_update_url"));
        prompt.dismiss();

        // Same url, prompted once already and the same day: no second prompt.
        ShadowDialog.reset();
        // ShadowDialog.reset cleared the first dialog, so any dialog seen now must come from this
        // second start.
        start(HomeActivity.TabId.HOME);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
