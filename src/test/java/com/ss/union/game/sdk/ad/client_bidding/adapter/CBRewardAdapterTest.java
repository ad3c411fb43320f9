/*
 * Exercises the reward-video client-bidding adapter, both inside the mediation SDK and called
 * directly. The full test registers the adapter for code id "901" through the csj.mediation.config
 * system property. It lets the mediation load and show it and checks the auction price, the
 * loser's notice and the reward. The direct tests call load with a MediationCustomServiceConfig
 * naming a slot of CBTests.CONFIG and read the call* events sent to the adapter's bridge. The
 * property is read when the test instance is built and written back after each test.
 */
package com.ss.union.game.sdk.ad.client_bidding.adapter;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ss.union.game.sdk.ad.client_bidding.CBTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CBRewardAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdSlot slot = new AdSlot.Builder()
            .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName("金币").setRewardAmount(88).build()).build();

    /**
     * Defaults to "{}" when the property is unset, so restoring always writes a value.
     */
    private final String mediationConfig = System.getProperty("csj.mediation.config", "{}");

    @After
    public void restoreMediationConfig() {
        System.setProperty("csj.mediation.config", mediationConfig);
    }

    @Test
    public void mediationLoadsTheAuctionShowsTheHigherPriceAndPaysItsReward() {
        // Prices KS 100, GDT 0, Baidu 300; slot "reward" lists KS rit 1001 and Baidu rit 3001, so
        // Baidu should win.
        CBTests.initNetworks(100, 0, 300);
        // Maps mediation code id 901 to this adapter class and to the bidding config's "reward"
        // slot.
        System.setProperty("csj.mediation.config", "{'901':{adapter:'" + CBRewardAdapter.class.getName() + "',slot_id:'reward',bidding_type:1}}");
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("app").build());
        TTAdSdk.start(CBTests.listener(TTAdSdk.Callback.class, new LinkedHashMap<>()));
        await(TTAdSdk::isInitSuccess);
        Map<String, Object[]> load = new LinkedHashMap<>();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder().setCodeId("901")
                        .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName("金币").setRewardAmount(88).build()).build(),
                CBTests.listener(TTAdNative.RewardVideoAdListener.class, load));
        // Waiting for the cached callback means the load callback has already been recorded too.
        await(() -> load.containsKey("onRewardVideoCached"));
        TTRewardVideoAd ad = (TTRewardVideoAd) load.get("onRewardVideoAdLoad")[0];
        // The best eCPM is Baidu's 300, above KS's 100.
        assertEquals(300.0, Double.parseDouble(ad.getMediationManager().getBestEcpm().getEcpm()), 0);
        // the Kuaishou ad lost on price and heard it
        await(() -> ShadowLog.getLogsForTag("ClientBidingAD_KS").stream().anyMatch(l -> l.msg.contains("receiveBidResult = false")));

        Map<String, Object[]> play = new LinkedHashMap<>();
        ad.setRewardAdInteractionListener(CBTests.listener(TTRewardVideoAd.RewardAdInteractionListener.class, play));
        ad.showRewardVideoAd(activity);
        // Close is awaited so that every playback callback, reward included, is recorded first.
        await(() -> play.containsKey("onAdClose"));
        // The third argument of onRewardArrived is the extras Bundle; its amount 88 comes from
        // setRewardAmount on the request slot.
        Bundle reward = (Bundle) play.get("onRewardArrived")[2];
        assertEquals(88f, reward.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT), 0);
        assertTrue(play.containsKey("onAdShow"));
    }

    @Test
    public void noConfiguredNetworkAnswersNoAd() {
        CBTests.initNetworks(100, 0, 300);
        CBRewardAdapter adapter = new CBRewardAdapter();
        List<String> events = CBTests.record(adapter);

        // "unknown-slot" has no rit_infos entry in the config, so there is nothing to bid on.
        adapter.load(activity, slot, new MediationCustomServiceConfig("unknown-slot"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event, and it is a load failure, after a single idle of the main looper.
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("callLoadFail"));
    }

    @Test
    public void silentNetworkTimesOutAndTheOtherWins() {
        CBTests.initNetworks(100, 0, 300);
        CBRewardAdapter adapter = new CBRewardAdapter();
        List<String> events = CBTests.record(adapter);

        // The KS entry of "silent" has a non-numeric rit id and stays silent, while Baidu rit 3003
        // answers.
        adapter.load(activity, slot, new MediationCustomServiceConfig("silent"));
        await(() -> ShadowLog.getLogsForTag("ClientBidingAD_BD").stream().anyMatch(l -> l.msg.contains("onAdLoaded")));
        // Baidu has loaded, yet nothing is reported while the KS bid is still pending.
        assertTrue(events.isEmpty());
        // 2000 ms is sys.timeout in CBTests.CONFIG; moving the main looper clock that far ends the
        // auction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The load succeeds with the Baidu ad, reported with -1.0 as its value.
        assertEquals("callLoadSuccess[-1.0]", events.get(0));
    }
}
