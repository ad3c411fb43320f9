/*
 * Tests the Baidu network's native loader through the shared client-bidding helpers. Before each
 * test, the bidding config is loaded with only Baidu priced (180) and a fresh loader gets a
 * recording listener. Each test loads rit "3005" and waits, through loaded, for the named load
 * callback, then takes the first ad of its list argument. It then checks what the mediation
 * wrapper around that ad reports. Style 2 gives a self-render ad that is shown and clicked. Style
 * 1 gives an express ad that must render at the request's 640x360.
 */
package com.ss.union.game.sdk.ad.baidu;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.listener;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.loaded;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.nativeRequest;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.showAndClick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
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
public class BaiduAdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Keyed by callback name in first-call order; a callback that fires again overwrites its
     * arguments but keeps its place.
     */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    private ICBNativeExpressAd loader;

    @Before
    public void initBaidu() {
        // KS and GDT get eCPM 0 and Baidu 180; initNetworks returns only once the networks have
        // started.
        CBTests.initNetworks(0, 0, 180);
        loader = new BaiduAdNetwork().createNativeExpressAd();
        loader.setListener(listener(ICBNativeExpressAd.OnNativeExpressAdListener.class, calls));
    }

    @Test
    public void feedAdIsBoundToTheMediationAdAndWinsAtItsPrice() {
        loader.load(activity, nativeRequest("3005", 2));
        CBLGNativeAdView view = loaded(calls, "onNativeAdLoadedUIThread");
        // The ad's price is exactly the 180 given to Baidu at setup.
        assertEquals(180, view.getECPM(), 0);
        assertEquals("Baidu ad", showAndClick(activity, view).title);
    }

    @Test
    public void expressAdRendersThroughTheMediationAd() {
        loader.load(activity, nativeRequest("3005", 1));
        CBLGNativeExpressAdView view = loaded(calls, "onAdLoadedUIThread");

        // The wrapper is keyed by the ad's own custom rit id.
        CBMNativeExpressAdView mediationAd = new CBMNativeExpressAdView(view, view.getLGCustomRitId());
        // record swaps the wrapper's bridge, so every call* event lands in this list.
        List<String> events = CBTests.record(mediationAd);
        mediationAd.render();
        // Rendering is asynchronous; the size reported equals expectWidth and expectHeight of
        // nativeRequest.
        await(() -> events.contains("callRenderSuccess[640.0, 360.0]"));
        // The show event is awaited only after the express view is attached to the activity.
        activity.setContentView(mediationAd.getExpressView());
        await(() -> events.contains("callAdShow[]"));
    }
}
