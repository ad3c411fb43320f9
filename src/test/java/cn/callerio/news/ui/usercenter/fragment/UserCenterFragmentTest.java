/*
 * Tests the mine tab of HomeActivity. It checks the logged-out entry and the account figures read
 * from the backend's users map. It also checks that a first login from the withdraw row leads to
 * the task center, and that the coin and invite-code rows open web pages or, in clean version, the
 * user page. The static helpers mineTab, text, openedPageUrl and fetch can be reached from other
 * tests; SettingFragmentTest uses mineTab and text. setUp starts the backend and logs out, and
 * tearDown logs out again.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class UserCenterFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        ZqModel.getLoginModel().logout();
    }

    @After
    public void tearDown() {
        ZqModel.getLoginModel().logout();
    }

    static HomeActivity mineTab(Application app) {
        // The tabPosition extra makes HomeActivity start on the MINE tab instead of its default
        // tab.
        Intent intent = new Intent(app, HomeActivity.class).putExtra("tabPosition", HomeActivity.TabId.MINE);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Idling lets the tab's fragment lay out and bind its views before callers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(HomeActivity activity, int id) {
        // The id must name a TextView; any other view type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the web page that {@code from} started last and answers the url its web view loaded. */
    public static String openedPageUrl(Activity from) {
        // Only intents started from the given activity are read, and the next one must be the
        // MoreActivity web page; its web view reports the last URL it loaded.
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.wbSimpleWebViewContent);
        return shadowOf(web).getLastLoadedUrl();
    }

    public static String fetch(String url) throws IOException {
        // Opens a real connection to the URL and reads the whole body as UTF-8; try-with-resources
        // closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loggedOutShowsLoginEntry() {
        HomeActivity activity = mineTab(app);

        assertEquals("登录领红包", text(activity, R.id.tv_user_name));
        // The login and settings entries are ViewGroups whose first child holds the label text.
        assertEquals("微信登录", ((TextView) ((ViewGroup) activity.findViewById(R.id.user_head_wx_login)).getChildAt(0)).getText().toString());
        assertEquals("设置", ((TextView) ((ViewGroup) activity.findViewById(R.id.ll_user_center_header_setting)).getChildAt(0)).getText().toString());
        assertEquals("提现兑换", text(activity, R.id.rl_withdraw));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_head_wx_login).getVisibility());
        // Starts queued during HomeActivity setup are cleared so the assertion below reads only
        // the start caused by the click.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.user_head_wx_login).performClick();
        assertEquals(LoginByWechatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsAccountFromBackend() {
        HomeActivity activity = mineTab(app);
        // The login happens after the tab was built, which checks that the existing header updates
        // in place.
        ZqModel.getLoginModel().onWxAuthCode("wxcode_bob");
        Map<String, Object> user = backend.users.get(MyApp.getUser().getUserId());
        user.put("score", "150");
        // The backend record is changed after login; given the 10000-coins-per-yuan ratio, the
        // assertion below expects redPacket 12345 to show as "1.23元".
        user.put("redPacket", 12345);
        shadowOf(Looper.getMainLooper()).idle();

        // LoginEvent rebuilt the header; showing the tab again fetches getMyTabData.
        assertEquals(MyApp.getUser().nickname, text(activity, R.id.tv_user_name));
        activity.switchTab(HomeActivity.TabId.HOME);
        activity.switchTab(HomeActivity.TabId.MINE);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(text(activity, R.id.tv_uid).contains(MyApp.getUser().getUserId()));
        assertEquals("Lv.1", text(activity, R.id.tv_user_level));
        assertEquals("150", text(activity, R.id.douzi));
        // 12345 divided by 10000 is 1.2345, and the expected text keeps two decimals: 1.23.
        assertEquals("1.23元", text(activity, R.id.tvMoneyStr));
        assertEquals("我的", text(activity, R.id.mineTabText));
    }

    @Test
    public void firstLoginFromWithdrawGoesToTaskCenter() {
        HomeActivity activity = mineTab(app);
        // While logged out, the withdraw tap starts the login flow; its intents are then cleared
        // so the loop below sees only what the login starts.
        activity.findViewById(R.id.rl_withdraw).performClick();
        shadowOf(app).clearNextStartedActivities();

        ZqModel.getLoginModel().onWxAuthCode("wxcode_erin");
        shadowOf(Looper.getMainLooper()).idle();

        // Drains every intent started after login and checks that none opens MoreActivity; an
        // intent without a component maps to null rather than throwing.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(MoreActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        // The task center fragment is found by its class-name tag and must be visible, so the
        // login switched HomeActivity to that tab.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(TaskCenterFragment.class.getName()).isVisible());
    }

    @Test
    public void newUserCoinsAndInviteCodeOpenTheirPages() throws IOException {
        HomeActivity activity = mineTab(app);
        ZqModel.getLoginModel().onWxAuthCode("wxcode_dave");
        shadowOf(Looper.getMainLooper()).idle();
        // The conversion ratio text appears once a new user has logged in.
        assertEquals("金币余额（10000金币=1元)", text(activity, R.id.conversionRatio));

        activity.findViewById(R.id.douzi).performClick();
        Map<String, Object> user = backend.users.get(MyApp.getUser().getUserId());
        // The page opened for the coin balance is fetched, and its body must contain the score the
        // backend holds for this user.
        assertTrue(fetch(openedPageUrl(activity)).contains("金币余额：" + user.get("score")));
        activity.findViewById(R.id.fl_uid).performClick();
        // The invite-code row opens a page whose body contains the user's id after the invite-code
        // label.
        assertTrue(fetch(openedPageUrl(activity)).contains("邀请码：" + MyApp.getUser().getUserId()));
    }

    @Test
    public void cleanVersionInviteCodeOpensTheUserPage() {
        // Clean version is turned on in the backend config, and the app config is fetched again so
        // the app sees the change before the tab is built.
        backend.config.put("clean_version", 1);
        AppConfigHelper.httpGetAppConfigVersion(null);
        try {
            HomeActivity activity = mineTab(app);
            ZqModel.getLoginModel().onWxAuthCode("wxcode_carol");
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearNextStartedActivities();

            activity.findViewById(R.id.fl_uid).performClick();
            assertEquals(UserHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.config.remove("clean_version");
            AppConfigHelper.httpGetAppConfigVersion(null);
        }
    }
}
