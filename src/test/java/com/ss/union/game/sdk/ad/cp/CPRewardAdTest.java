/*
 * Tests the browse-wall reward network ("cp") against a backend started once for the class.
 * showWall runs the "wall" slot auction, checks that the wall wins and shows it, which starts
 * BrowseMediaActivity. openBrowsePage waits for that intent and builds the page from it. Whether
 * the reward is paid depends on how long the page stays open. After 10 simulated seconds the page
 * finishes itself and the reward-verify event arrives. If it is torn down after 3 seconds, only
 * the close event arrives.
 */
package com.ss.union.game.sdk.ad.cp;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.adapter.CBRewardAdapter;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import cn.callerio.news.backend.AppBackend;
import cn.callerio.news.mob.module.browse.BrowseMediaActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CPRewardAdTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startBackend() {
        // Static and run once before all tests, so every test shares the same backend.
        AppBackend.start();
    }

    @Test
    public void browseWallWinsAtTheBackendPriceAndPaysWhenThePageReportsBack() {
        List<String> events = showWall();
        ActivityController<BrowseMediaActivity> page = openBrowsePage();
        await(() -> events.contains("callRewardVideoAdShow[]"));

        // Moves the main looper clock forward 10 seconds while the page is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(page.get().isFinishing());
        // Destroying the finished page is what produces the close event.
        page.destroy();
        await(() -> events.contains("callRewardVideoAdClosed[]"));
        assertTrue(events.stream().anyMatch(e -> e.startsWith("callRewardVideoRewardVerify")));
    }

    @Test
    public void leavingThePageEarlyEarnsNoReward() {
        List<String> events = showWall();
        ActivityController<BrowseMediaActivity> page = openBrowsePage();
        // 3 seconds is too short for the page to report back a reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Full teardown as when the user leaves early.
        page.pause().stop().destroy();
        await(() -> events.contains("callRewardVideoAdClosed[]"));
        assertFalse(events.stream().anyMatch(e -> e.startsWith("callRewardVideoRewardVerify")));
    }

    @Test
    public void slotWithoutBrowsePlansFailsTheLoad() {
        CBTests.initNetworks(100, 0, 0);
        ICBRewardAd ad = new CPAdNetwork().createRewardAd();
        Map<String, Object[]> calls = new LinkedHashMap<>();
        ad.setListener(CBTests.listener(ICBRewardAd.OnRewardAdListener.class, calls));
        // "no-such-slot" has no browse plans, so the load fails and the price stays 0.
        ad.load(activity, new CBRewardAdRequestBean("no-such-slot", 1, "金币", true, "cp"));
        await(() -> calls.containsKey("onAdLoadFailedUIThread"));
        assertEquals(0, ad.getECPM(), 0);
    }

    /** Runs the auction of the wall slot (browse wall at the backend's 260 against Kuaishou at 100) and shows the winner. */
    private List<String> showWall() {
        // Only KS is priced (100); GDT and Baidu get 0.
        CBTests.initNetworks(100, 0, 0);
        CBRewardAdapter adapter = new CBRewardAdapter();
        // Set directly because no mediation config supplies it.
        adapter.biddingType = 1;
        List<String> events = CBTests.record(adapter);
        adapter.load(activity, new AdSlot.Builder().build(), new MediationCustomServiceConfig("wall"));
        await(() -> !events.isEmpty());
        assertEquals("callLoadSuccess[260.0]", events.get(0));
        adapter.showAd(activity);
        return events;
    }

    private ActivityController<BrowseMediaActivity> openBrowsePage() {
        // peek leaves the intent in place; the next line consumes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowseMediaActivity.class.getName(), intent.getComponent().getClassName());
        // Building the page from that same intent gives it whatever the wall ad put in it.
        return Robolectric.buildActivity(BrowseMediaActivity.class, intent).setup();
    }
}
