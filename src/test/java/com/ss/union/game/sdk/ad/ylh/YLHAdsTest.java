/*
 * Drives each ad format that YLHAdNetwork creates through load and then show or click inside a
 * Robolectric activity. A shared listener helper records each callback by method name, with its
 * arguments, into an insertion-ordered map, and the await helper polls that map until a key
 * appears. Every test loads first and waits for a load or cache callback. It then shows or clicks,
 * and asserts on the recorded callback order or on callback arguments. JUnit builds a new instance
 * for each test, so each test starts with an empty map.
 */
package com.ss.union.game.sdk.ad.ylh;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.listener;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.loaded;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.nativeRequest;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.showAndClick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBBannerAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBFullScreenAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBInterstitialAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YLHAdsTest {

    /**
     * A fully set-up activity: it is passed to every load and show, and the banner view is set as
     * its content.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Keys are callback names and values are the argument arrays (the reward test reads element
     * 0). LinkedHashMap keeps first-insertion order, which the keySet().toString() assertions
     * compare.
     */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    private final YLHAdNetwork network = new YLHAdNetwork();

    @Before
    public void initGdt() {
        // Runs before every test so each one starts from the same network setup. The reward test
        // later expects the eCPM to read back as 250, the middle argument given here.
        CBTests.initNetworks(0, 250, 0);
    }

    @Test
    public void rewardVideoPaysTheRequestedReward() {
        ICBRewardAd ad = network.createRewardAd();
        ad.setListener(listener(ICBRewardAd.OnRewardAdListener.class, calls));
        ad.load(activity, new CBRewardAdRequestBean("2001", 20, "金币", true, "gdt"));
        // The eCPM is read only after the video-cache callback has been recorded.
        await(() -> calls.containsKey("onAdVideoCacheUIThread"));
        assertEquals(250, ad.getECPM(), 0);

        ad.show(activity);
        await(() -> calls.containsKey("onRewardedAdClosedUIThread"));
        // Element 0 of the reward-verify callback's arguments is the reward bean. Its amount 20
        // and its name must match what the request bean carried at load.
        ICBRewardAd.RewardBean reward = (ICBRewardAd.RewardBean) calls.get("onRewardVerifyUIThread")[0];
        assertEquals(20, reward.rewardAmount, 0);
        assertEquals("金币", reward.rewardName);
    }

    @Test
    public void bannerIsExposedWhenAttachedAndClicked() {
        ICBBannerAd ad = network.createBannerAd();
        ad.setListener(listener(ICBBannerAd.OnBannerAdListener.class, calls));
        CBBannerAdRequestBean bean = new CBBannerAdRequestBean();
        bean.ritId = "2003";
        bean.refresh = 30;
        ad.load(activity, bean);
        await(() -> calls.containsKey("onAdLoadedUIThread"));

        // The view is attached before the click. The expected order puts onAdShowUIThread between
        // load and click, so exposure is reported once the view is on screen.
        activity.setContentView(ad.getAdView());
        ad.getAdView().performClick();
        await(() -> calls.containsKey("onAdClickedUIThread"));
        assertEquals("[onAdLoadedUIThread, onAdShowUIThread, onAdClickedUIThread]", calls.keySet().toString());
    }

    @Test
    public void fullScreenVideoRewardsAndCloses() {
        ICBFullScreenAd ad = network.createFullScreenAd();
        ad.setListener(listener(ICBFullScreenAd.OnFullScreenAdListener.class, calls));
        CBFullScreenAdRequestBean bean = new CBFullScreenAdRequestBean();
        bean.ritId = "2004";
        bean.rewardAmount = 5;
        ad.load(activity, bean);
        await(() -> calls.containsKey("onAdVideoCacheUIThread"));

        ad.show(activity);
        await(() -> calls.containsKey("onFullVideoAdClosedUIThread"));
        // Expected sequence: load, cache, show, video complete, reward verify, close. Only ritId
        // and rewardAmount were set on the request bean.
        assertEquals("[onAdLoadedUIThread, onAdVideoCacheUIThread, onFullScreenAdShowUIThread, onVideoCompleteUIThread, "
                + "onRewardVerifyUIThread, onFullVideoAdClosedUIThread]", calls.keySet().toString());
    }

    @Test
    public void interstitialOpensShowsAndCloses() {
        ICBInterstitialAd ad = network.createInterstitialAd();
        ad.setListener(listener(ICBInterstitialAd.OnInterstitialAdListener.class, calls));
        CBInterstitialAdRequestBean bean = new CBInterstitialAdRequestBean();
        bean.ritId = "2005";
        ad.load(activity, bean);
        await(() -> calls.containsKey("onAdLoadedUIThread"));

        ad.show(activity);
        await(() -> calls.containsKey("onInterstitialClosedUIThread"));
        // The click callback is expected even though the test performs no click, so show alone
        // must produce the whole open, show, click, close sequence.
        assertEquals("[onAdLoadedUIThread, onAdOpenedUIThread, onInterstitialShowUIThread, onInterstitialAdClickUIThread, "
                + "onInterstitialClosedUIThread]", calls.keySet().toString());
    }

    @Test
    public void selfRenderAdIsWrappedBoundAndClicked() {
        ICBNativeExpressAd loader = network.createNativeExpressAd();
        loader.setListener(listener(ICBNativeExpressAd.OnNativeExpressAdListener.class, calls));
        loader.load(activity, nativeRequest("2006", 2));
        // loaded pulls the ad out of the recorded native-load callback, and showAndClick returns
        // an object whose title must read "GDT ad".
        assertEquals("GDT ad", showAndClick(activity, loaded(calls, "onNativeAdLoadedUIThread")).title);
    }
}
