/*
 * Tests each Kuaishou ad type directly through KSAdNetwork, with KS priced at 120 and the others
 * at 0. Each test attaches a recording listener, loads a rit id, waits for a load callback and
 * shows the ad. It then compares the recorded callback names, kept in first-call order, with the
 * full expected sequence. The native tests use the shared loaded and showAndClick helpers. Style 2
 * gives a self-render ad whose title is checked, and style 1 gives a template ad that must render
 * at the requested 640x360.
 */
package com.ss.union.game.sdk.ad.ks;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.listener;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.loaded;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.nativeRequest;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.showAndClick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBFullScreenAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBInterstitialAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeExpressAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBMNativeExpressAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KSAdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Since keySet is compared whole and in order, an extra, missing or reordered callback fails
     * the test.
     */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    /**
     * JUnit builds a new test instance per test, so each test gets its own network object.
     */
    private final KSAdNetwork network = new KSAdNetwork();

    @Before
    public void initKs() {
        // KS at 120, GDT and Baidu at 0; initNetworks returns once KS reports init success.
        CBTests.initNetworks(120, 0, 0);
    }

    @Test
    public void fullScreenVideoPlaysAndCloses() {
        ICBFullScreenAd ad = network.createFullScreenAd();
        ad.setListener(listener(ICBFullScreenAd.OnFullScreenAdListener.class, calls));
        CBFullScreenAdRequestBean bean = new CBFullScreenAdRequestBean();
        bean.ritId = "1005";
        ad.load(activity, bean);
        // The cache callback comes after the load callback, as the sequence below shows.
        await(() -> calls.containsKey("onAdVideoCacheUIThread"));
        // The price is exactly the 120 set in setup.
        assertEquals(120, ad.getECPM(), 0);

        ad.show(activity);
        await(() -> calls.containsKey("onFullVideoAdClosedUIThread"));
        // The expected order is load, cache, show, click, video complete, close; the test itself
        // performs no click.
        assertEquals("[onAdLoadedUIThread, onAdVideoCacheUIThread, onFullScreenAdShowUIThread, onFullScreenAdClickUIThread, "
                + "onVideoCompleteUIThread, onFullVideoAdClosedUIThread]", calls.keySet().toString());
    }

    @Test
    public void interstitialShowsAndCloses() {
        ICBInterstitialAd ad = network.createInterstitialAd();
        ad.setListener(listener(ICBInterstitialAd.OnInterstitialAdListener.class, calls));
        CBInterstitialAdRequestBean bean = new CBInterstitialAdRequestBean();
        bean.ritId = "1006";
        ad.load(activity, bean);
        // Interstitials have no cache callback, so the load callback is awaited instead.
        await(() -> calls.containsKey("onAdLoadedUIThread"));

        ad.show(activity);
        await(() -> calls.containsKey("onInterstitialClosedUIThread"));
        assertEquals("[onAdLoadedUIThread, onInterstitialShowUIThread, onInterstitialAdClickUIThread, onInterstitialClosedUIThread]",
                calls.keySet().toString());
    }

    @Test
    public void selfRenderAdReportsShowAndClickToTheMediationAd() {
        ICBNativeExpressAd loader = network.createNativeExpressAd();
        loader.setListener(listener(ICBNativeExpressAd.OnNativeExpressAdListener.class, calls));
        loader.load(activity, nativeRequest("1007", 2));
        // showAndClick also asserts the exact show-then-click events on the mediation wrapper.
        assertEquals("KS app", showAndClick(activity, loaded(calls, "onNativeAdLoadedUIThread")).title);
    }

    @Test
    public void templateAdRendersAtTheRequestedWidth() {
        ICBNativeExpressAd loader = network.createNativeExpressAd();
        loader.setListener(listener(ICBNativeExpressAd.OnNativeExpressAdListener.class, calls));
        loader.load(activity, nativeRequest("1008", 1));
        CBLGNativeExpressAdView view = loaded(calls, "onAdLoadedUIThread");

        CBMNativeExpressAdView mediationAd = new CBMNativeExpressAdView(view, view.getLGCustomRitId());
        List<String> events = CBTests.record(mediationAd);
        mediationAd.render();
        // Both render and show are awaited together, without attaching the express view to the
        // activity.
        await(() -> events.contains("callRenderSuccess[640.0, 360.0]") && events.contains("callAdShow[]"));
    }
}
