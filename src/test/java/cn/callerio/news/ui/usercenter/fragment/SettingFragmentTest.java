/*
 * Tests the settings page, which opens from the mine tab header of HomeActivity and is hosted in
 * MoreActivity. The tests cover logout and how the home screen then shows a logged-out user, the
 * account manager row, two rows that open web pages, and the update check. The update check
 * compares the backend's publishedVersion with the installed versionCode. setUp saves the
 * backend's published version and tearDown puts it back, because checkUpdateSaysWhetherNewerExists
 * replaces it.
 */
package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.service.webview.ExternalJSInterface;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.usercenter.activity.UserManagerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppBackend backend;
    /**
     * The version map the backend published when the test began; tearDown restores it.
     */
    private Map<String, Object> published;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        published = backend.publishedVersion;
        ZqModel.getLoginModel().logout();
    }

    @After
    public void tearDown() {
        backend.publishedVersion = published;
        ZqModel.getLoginModel().logout();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens settings from the mine tab's settings entry. */
    private MoreActivity settings(HomeActivity home) {
        // Intents queued while HomeActivity was set up are cleared, so the next started intent is
        // the one the settings tap produced.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.ll_user_center_header_setting).performClick();
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    @Test
    public void logoutClearsUserAndHomeShowsIt() {
        // The login happens before the home screen is built, so the mine tab starts in the
        // signed-in state.
        ZqModel.getLoginModel().onWxAuthCode("wxcode_carol");
        HomeActivity home = UserCenterFragmentTest.mineTab(app);
        MoreActivity activity = settings(home);

        activity.findViewById(R.id.tv_login_out).performClick();
        // Logout finishes the settings page, and the idle lets HomeActivity react before its
        // labels are read.
        idle();

        assertFalse(MyApp.isLogin());
        assertTrue(activity.isFinishing());
        // The tab label and the header name both return to their logged-out texts on the same
        // HomeActivity that was built while signed in.
        assertEquals("未登录", UserCenterFragmentTest.text(home, R.id.mineTabText));
        assertEquals("登录领红包", UserCenterFragmentTest.text(home, R.id.tv_user_name));
    }

    @Test
    public void accountManagerOpensWhenSignedIn() {
        ZqModel.getLoginModel().onWxAuthCode("wxcode_dave");
        MoreActivity activity = settings(UserCenterFragmentTest.mineTab(app));

        ViewGroup row = activity.findViewById(R.id.stv_user_manager);
        // The row is a ViewGroup whose first child is its label TextView.
        assertEquals("账号管理", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        // The settings helper already took the MoreActivity intent, so the next intent is the one
        // started by the row tap.
        assertEquals(UserManagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps a settings row and returns the web view of the page it opens. */
    private WebView webPageOf(int row) {
        MoreActivity settings = settings(UserCenterFragmentTest.mineTab(app));
        settings.findViewById(row).performClick();
        // Each web row opens a second MoreActivity, and its simple web view holds the loaded page.
        MoreActivity page = Robolectric.buildActivity(MoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return page.findViewById(R.id.wbSimpleWebViewContent);
    }

    @Test
    public void aboutUsIsTheAppsWebPageWithItsBridges() {
        WebView web = webPageOf(R.id.stv_setting_item_aboutus);
        assertEquals(URLConfig.ABOUTUS_URL, shadowOf(web).getLastLoadedUrl());
        // The about page registers an ExternalJSInterface under the name "android" on the same web
        // view.
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof ExternalJSInterface);
    }

    @Test
    public void infoGatheringRowOpensItsWebPage() {
        // The info-gathering row loads this exact address.
        assertEquals("http://app.example/html/aboutPage/infoGather.html", shadowOf(webPageOf(R.id.stv_privecy_user_info)).getLastLoadedUrl());
    }

    @Test
    public void checkUpdateSaysWhetherNewerExists() {
        // The backend publishes the version this build is (the manifest's 134).
        MoreActivity activity = settings(UserCenterFragmentTest.mineTab(app));
        // The first tap compares the published version with the installed one; they are equal, so
        // only a toast appears.
        activity.findViewById(R.id.stv_setting_version).performClick();
        idle();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        Map<String, Object> version = new HashMap<>();
        version.put("id", "3");
        version.put("url", "http://127.0.0.1/app-135.apk");
        // Version 135 is one above the installed 134, so the next tap opens an update prompt
        // instead of the toast.
        version.put("versionCode", 135);
        backend.publishedVersion = version;
        // Resetting dialogs makes getLatestDialog return the dialog from this tap.
        ShadowDialog.reset();
        activity.findViewById(R.id.stv_setting_version).performClick();
        idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt is dismissed before the next tap so it does not stay showing.
        prompt.dismiss();

        // An installed build newer than the published one is current as well.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 136;
        // Toasts are reset so the assertion reads this tap's toast and not the first tap's toast
        // with the same text; now published 135 is below installed 136.
        ShadowToast.reset();
        activity.findViewById(R.id.stv_setting_version).performClick();
        idle();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
