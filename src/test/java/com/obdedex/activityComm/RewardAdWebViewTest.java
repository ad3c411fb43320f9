/*
 * Exercises RewardAdWebView, the page that shows a RewardTask. open() registers task "t1", whose
 * listener appends each mark and its flags to marks as "mark[flags]", and then starts the activity
 * with that id and the task URL. Tests drive the page through its "obdedex" JS bridge, its web
 * view client, touch events, the back key and views of the CSJ ad SDK found by tag. They then
 * check the marks, the title, the last evaluated JavaScript, the web view history and whether the
 * activity is finishing. Setup points reports at a local host and marks the ad SDK as not started;
 * close restores both and destroys the controller.
 */
package com.obdedex.activityComm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drabevia.sdk.mduisdk.Hosts;
import com.drabevia.sdk.mduisdk.SdkConfig2;
import com.obdedex.R;
import com.obdedex.ad.RewardTask;
import com.obdedex.config.SharedPrefs;
import com.obdedex.views.CommonWebView;
import com.obdedex.views.TaskProgressBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RewardAdWebViewTest {
    private static final String TASK_URL = "https://h5.test/task";
    /**
     * Marks are stored in the order the listener receives them; one test compares the exact order,
     * the others only check that marks are present.
     */
    private final List<String> marks = new ArrayList<>();
    /**
     * The task holds this config object, so changes made after open(), such as interstitialFlags,
     * apply to later bridge calls.
     */
    private final RewardTask.Config config = new RewardTask.Config();
    private ActivityController<RewardAdWebView> controller;
    /**
     * The previous Hosts.testHost, saved so close can restore it.
     */
    private String host;

    @Before
    public void reportsStayOnThisMachine() {
        host = Hosts.testHost;
        Hosts.testHost = "127.0.0.1:9";
        SdkConfig2.testEnv = true;
        // The TTAdSdk field "started" is reset through reflection, so each test begins with the
        // SDK not started unless it calls startAdSdk.
        ReflectionHelpers.setStaticField(TTAdSdk.class, "started", false);
    }

    // The CSJ ad SDK started with a test app id, as the app starts it.
    private static void startAdSdk() {
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("app").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                // A failed SDK start throws, so the test fails at once instead of running on
                // without ads.
                throw new AssertionError(msg);
            }
        });
        idle();
    }

    private static void tap(RewardAdWebView activity, String tag) {
        // The ad SDK adds its views to the window, so they are looked up by tag from the decor
        // view and not from the content layout.
        activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
        idle();
    }

    @After
    public void close() {
        SdkConfig2.testEnv = false;
        Hosts.testHost = host;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private RewardAdWebView open() {
        // The RewardTask is created with id "t1", the id the intent below carries;
        // withoutARegisteredTaskThePageCloses shows that an unknown id ends the page. Flags are
        // written with Arrays.toString, so "skipped" with true and false becomes "skipped[true,
        // false]".
        new RewardTask("t1", config, (mark, flags) -> marks.add(mark + Arrays.toString(flags)));
        controller = Robolectric.buildActivity(RewardAdWebView.class,
                new Intent().putExtra("id", "t1").putExtra("url", TASK_URL)).setup();
        return controller.get();
    }

    private static WebView page(RewardAdWebView activity) {
        // The CommonWebView's first child is the real WebView whose shadow records loads, scripts
        // and history.
        return (WebView) ((CommonWebView) activity.findViewById(R.id.ym_obdedex_content_wv)).getChildAt(0);
    }

    private static CommonWebView.JsBridge js(RewardAdWebView activity) {
        return (CommonWebView.JsBridge) shadowOf(page(activity)).getJavascriptInterface("obdedex");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Quick reward turn, the task page recorded, then the user leaves it for the ad.
    private static void firstJump(RewardAdWebView activity) {
        // Sets a reward time of 0.5 seconds, which the one-second idleFor below covers.
        js(activity).onAdInfo("{\"name\":\"ad1\",\"rewardSeconds\":0.5}");
        js(activity).recordTargetUrl();
        idle();
        WebView page = page(activity);
        // Reporting a page start on a URL other than the recorded task page counts as the user
        // leaving that page.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://ad.test/landing", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void scroll(RewardAdWebView activity) {
        View view = activity.findViewById(R.id.ym_obdedex_content_wv);
        // A down event at y 500 followed by an up event at y 300, with no move events between
        // them, makes one upward swipe of 200 pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    // The first commit turns the progress on a wall-clock worker thread.
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with 10 ms sleeps, about 3 seconds, and idles the looper each
        // round so results posted by the worker are applied; on timeout it returns quietly and the
        // caller's assertion then fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static String title(RewardAdWebView activity) {
        return ((TextView) activity.findViewById(R.id.ym_obdedex_title_tv)).getText().toString();
    }

    @Test
    public void leavingTheTaskPageAndScrollingCompletesTheTask() throws Exception {
        RewardAdWebView activity = open();
        assertEquals("完成小说试读任务领取奖励", title(activity));
        // The page loads exactly the URL passed in the intent.
        assertEquals(TASK_URL, shadowOf(page(activity)).getLastLoadedUrl());

        firstJump(activity);
        assertTrue(marks.contains("clicked[true]"));
        // After the first jump the task progress bar is showing.
        assertTrue(((TaskProgressBar) activity.findViewById(R.id.ym_obdedex_progressBar_ll)).isShow());

        scroll(activity);
        // Two swipes follow the jump before the title changes to the completed text.
        scroll(activity);
        waitUntil(() -> "任务已完成".equals(title(activity)));
        assertEquals("任务已完成", title(activity));
        // Completion adds the shown, rewarded and completed marks, each with flag true.
        assertTrue(marks.containsAll(Arrays.asList("shown[true]", "rewarded[true]", "completed[true]")));

        // Input stays locked while the bar folds (300 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After completion the close button finishes the page and adds the closed mark.
        activity.findViewById(R.id.ym_obdedex_colse_iv).performClick();
        assertTrue(marks.contains("closed[true]"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingBeforeTheEndAsksThePageToSkip() {
        RewardAdWebView activity = open();

        activity.findViewById(R.id.ym_obdedex_colse_iv).performClick();
        // Closing before completion evaluates this skip dispatch in the page; the activity keeps
        // running and no closed mark is added.
        assertEquals("if(window.dispatch){window.dispatch('clickSkipAdButton')}", shadowOf(page(activity)).getLastEvaluatedJavascript());
        assertFalse(activity.isFinishing());
        assertFalse(marks.contains("closed[true]"));
    }

    @Test
    public void pageRequestsASurpriseRewardAd() {
        startAdSdk();
        RewardAdWebView activity = open();

        js(activity).setRewardProduct("{\"productId\":\"p1\",\"androidChannal\":\"c1\"}");
        js(activity).onAdInfo("{\"name\":\"n1\",\"rewardAdSwitch\":\"1\"}");
        js(activity).loadRewardAd("n1", "afterAd");
        idle();
        // Fifteen seconds of idling let the ad play to its end before its close view is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(activity, "csj_ad_close");

        // Compared with equals, so both the order and the count of the five marks must match.
        assertEquals(Arrays.asList("shown[true]", "clicked[true]", "completed[true]", "rewarded[true]", "closed[true]"), marks);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void surpriseAdSwitchedOffRunsThePageCallback() {
        RewardAdWebView activity = open();

        js(activity).onAdInfo("{\"name\":\"n2\",\"rewardAdSwitch\":\"0\"}");
        js(activity).loadRewardAd("n2", "afterAd");
        idle();

        // With the switch set to "0", no ad is loaded and the page's named callback runs instead.
        assertEquals("if(window.afterAd){afterAd()}", shadowOf(page(activity)).getLastEvaluatedJavascript());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pagePreloadsAndShowsTheRewardedVideo() {
        startAdSdk();
        RewardAdWebView activity = open();
        // Before any preload the bridge answers "0".
        assertEquals("0", js(activity).isRewardVideoReady());

        js(activity).preloadRewardVideo("{\"productId\":\"p2\",\"androidChannal\":\"c2\"}");
        idle();
        assertEquals("1", js(activity).isRewardVideoReady());

        js(activity).showRewardVideo();
        idle();
        tap(activity, "csj_ad");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(activity, "csj_ad_close");
        // These marks carry false where the surprise ad's marks carry true, and skipped has two
        // flags.
        assertTrue(marks.containsAll(Arrays.asList("shown[false]", "clicked[false]", "completed[false]",
                "rewarded[false]", "skipped[true, false]", "closed[true]")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedVideoWithoutAStartedAdSdkSkipsAndCloses() {
        RewardAdWebView activity = open();

        js(activity).preloadRewardVideo("{\"productId\":\"p2\",\"androidChannal\":\"c2\"}");
        idle();
        // Without a started SDK the preload leaves the video not ready, and showing it then adds
        // skipped with flags true and true and closes the page.
        assertEquals("0", js(activity).isRewardVideoReady());
        js(activity).showRewardVideo();
        idle();

        assertTrue(marks.containsAll(Arrays.asList("skipped[true, true]", "closed[true]")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialOnlyWhenTheTaskAllowsIt() {
        startAdSdk();
        RewardAdWebView activity = open();

        js(activity).showInterstitial("{\"productId\":\"p3\"}");
        idle();
        // With interstitialFlags at its default, the request shows no interstitial.
        assertFalse(marks.contains("shown[false]"));

        // Changing the shared config after open() makes the same request show the interstitial.
        config.interstitialFlags = 1;
        js(activity).showInterstitial("{\"productId\":\"p3\"}");
        idle();
        tap(activity, "csj_ad");
        tap(activity, "csj_ad_close");
        assertTrue(marks.containsAll(Arrays.asList("shown[false]", "clicked[false]", "completed[false]",
                "skipped[true, false]", "closed[true]")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardAdIsOfferedAgainOnlyOnANewDayAtFullRate() throws Exception {
        config.rewardAd = new JSONObject("{\"coin\":10}");
        config.rewardAdRate = 1;
        RewardAdWebView activity = open();
        // The last reward-ad show time is set to one day ago, so the first request offers the
        // configured reward JSON.
        SharedPrefs.putLong("rewardad_show_time", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);

        js(activity).onShowRewardAd("cb");
        idle();
        assertEquals("if(cb){cb({\"coin\":10})}", shadowOf(page(activity)).getLastEvaluatedJavascript());

        js(activity).onShowRewardAd("cb");
        idle();
        // A second request on the same day gets resultCode -1 instead of the reward.
        assertEquals("if(cb){cb({\"resultCode\":\"-1\"})}", shadowOf(page(activity)).getLastEvaluatedJavascript());
    }

    @Test
    public void pageOpensASurvey() {
        RewardAdWebView activity = open();

        js(activity).openSurvey("https://h5.test/survey");
        idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyWebView.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.test/survey", started.getStringExtra("url"));
        // The survey opens in SurveyWebView with the URL and a back flag set to true.
        assertTrue(started.getBooleanExtra("back", false));
    }

    @Test
    public void backOntoTheTaskPageShowsTheHelp() throws Exception {
        RewardAdWebView activity = open();
        firstJump(activity);
        shadowOf(page(activity)).pushEntryToHistory(TASK_URL);
        // History now holds the task page and then the landing page, the state after the user left
        // for the ad.
        shadowOf(page(activity)).pushEntryToHistory("https://ad.test/landing");

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ym_obdedex_help_mask_rl).getVisibility());
        assertEquals("快速通关（还剩5次）", ((TextView) activity.findViewById(R.id.ym_obdedex_help_ok_tv)).getText().toString());
        // Back on the landing page shows the help mask with its remaining-count text and does not
        // call goBack.
        assertEquals(0, shadowOf(page(activity)).getGoBackInvocations());
    }

    @Test
    public void continueReadingGoesBackToTheTaskPage() {
        RewardAdWebView activity = open();
        js(activity).recordTargetUrl();
        idle();
        shadowOf(page(activity)).pushEntryToHistory(TASK_URL);
        shadowOf(page(activity)).pushEntryToHistory("https://ad.test/a");
        // The two ad pages sit above the recorded task page in history.
        shadowOf(page(activity)).pushEntryToHistory("https://ad.test/b");

        activity.findViewById(R.id.ym_obdedex_complete_tv).performClick();

        // Continuing to read goes back two entries, past both ad pages, to the task page.
        assertEquals(2, shadowOf(page(activity)).getGoBackInvocations());
    }

    @Test
    public void withoutARegisteredTaskThePageCloses() {
        // Only create() runs; the id "none" has no registered task, so the page finishes during
        // creation.
        ActivityController<RewardAdWebView> c = Robolectric.buildActivity(RewardAdWebView.class,
                new Intent().putExtra("id", "none").putExtra("url", TASK_URL)).create();
        assertTrue(c.get().isFinishing());
    }
}
