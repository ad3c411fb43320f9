package cn.callerio.news.service.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.youth.mob.basic.bean.params.PlatformInitialParams;
import com.youth.mob.basic.constants.MobMediaConstants;
import com.youth.mob.media.YouthMobMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.TestBackend;
import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.backend.MobMediaHandlers;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.UserGetRewardEvent;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.webview.ExternalJSInterface;
import cn.callerio.news.service.webview.X5WebViewFragmentTest;
import cn.callerio.news.ui.homearticle.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class NavHelperExtTest {
    private AppBackend backend;
    private HttpServer mobServer;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start();
        // Port 0 lets the system pick a free port, which the reward test reads back from the
        // server's address.
        mobServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        MobMediaHandlers.register(mobServer);
        mobServer.start();
        MobMediaConstants.backgroundExecutor = Runnable::run;
    }

    @After
    public void tearDown() {
        mobServer.stop(0);
    }

    @Test
    public void rewardVideoFromAPageIsWatchedThenClaimed() {
        // PLATFORMS is static, so the OHY entry removed here is put back in finally even when an
        // assertion fails.
        String ohy = MobMediaHandlers.PLATFORMS.remove("OHY");
        try {
            MobMediaHandlers.putPosition("234", "Waterfall", "KS:RewardVideo:5001:100");
            // The mediation is set up against this test's own server, not the app backend, with
            // user id u1.
            YouthMobMedia.INSTANCE.initial((Application) RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + mobServer.getAddress().getPort(), "test", "u1", new PlatformInitialParams());
            shadowOf(Looper.getMainLooper()).idle();
            // blockingFirst waits for the login response; the returned user becomes the logged-in
            // user, and its uid is later used to read the score.
            UserInfo user = ApiService.getInstance().wxLogin("wxcode_reward").blockingFirst().items;
            ZqModel.getLoginModel().setUserInfo(user);
            List<Object> events = new ArrayList<>();
            RxStickyBus.getInstance().toObservable(UserGetRewardEvent.class, events::add);

            MoreActivity page = X5WebViewFragmentTest.open("https://h5.test/task");
            WebView web = page.findViewById(R.id.wbSimpleWebViewContent);
            ExternalJSInterface android = (ExternalJSInterface) shadowOf(web).getJavascriptInterface("android");
            // The bridge takes JSON whose param field is itself a JSON string naming watch_video
            // as the reward action and video_done as the action sent.
            android.openRewardVideo("{\"param\":\"{\\\"reward_action\\\":\\\"watch_video\\\",\\\"send_reward_action\\\":\\\"video_done\\\"}\"}");
            shadowOf(Looper.getMainLooper()).idle();

            // Right after the idle, the toast shows +10 coins and the backend stores 10, but no
            // reward event has come yet; it arrives after another 1.5 s of main-looper time.
            assertEquals("+10金币", ShadowToast.getTextOfLatestToast());
            assertEquals("10", backend.users.get(user.uid).get("score"));
            assertTrue(events.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(1, events.size());
        } finally {
            MobMediaHandlers.PLATFORMS.put("OHY", ohy);
        }
    }

    @Test
    public void minePageGuideHighlightsTheTaggedViewForThreeSeconds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = home.findViewById(android.R.id.content);
        View target = new View(home);
        // The tag is built from the guide's JSON: highlight_item_type read and highlight_icon_name
        // sign give highlightViewTag(read-sign).
        target.setTag("highlightViewTag(read-sign)");
        content.addView(target, 40, 40);
        int before = content.getChildCount();

        NavHelperExt.INSTANCE.tryShowGuildFromMinePage(home, "{\"highlight_item_type\":\"read\",\"highlight_icon_name\":\"sign\"}");
        // The guide adds exactly one view to the content and removes it once 3 s of main-looper
        // time have passed.
        assertEquals(before + 1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void guideShowsNothingWithoutTheHomeScreenOrTheTaggedView() {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup otherContent = other.findViewById(android.R.id.content);
        // A plain activity is not the home screen, so nothing is added to its empty content.
        NavHelperExt.INSTANCE.tryShowGuildFromMinePage(other, "{\"highlight_item_type\":\"read\",\"highlight_icon_name\":\"sign\"}");
        assertEquals(0, otherContent.getChildCount());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // Type none matches no tagged view, so the home screen's content keeps its child count.
        NavHelperExt.INSTANCE.tryShowGuildFromMinePage(home, "{\"highlight_item_type\":\"none\"}");
        assertEquals(before, content.getChildCount());
    }
}
