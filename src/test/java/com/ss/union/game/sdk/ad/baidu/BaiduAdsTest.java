package com.ss.union.game.sdk.ad.baidu;

import static com.ss.union.game.sdk.ad.client_bidding.CBTests.await;
import static com.ss.union.game.sdk.ad.client_bidding.CBTests.listener;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.ss.union.game.sdk.ad.client_bidding.CBTests;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBNativeExpressAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeExpressAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBMNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBMNativeExpressAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Map<String, Object[]> calls = new LinkedHashMap<>();
    private ICBNativeExpressAd loader;

    @Before
    public void initBaidu() {
        CBTests.initNetworks(0, 0, 180);
        loader = new BaiduAdNetwork().createNativeExpressAd();
        loader.setListener(listener(ICBNativeExpressAd.OnNativeExpressAdListener.class, calls));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void feedAdIsBoundToTheMediationAdAndWinsAtItsPrice() {
        loader.load(activity, request(2));
        await(() -> calls.containsKey("onNativeAdLoadedUIThread"));
        CBLGNativeAdView view = (CBLGNativeAdView) ((List<Object>) calls.get("onNativeAdLoadedUIThread")[0]).get(0);
        assertEquals(180, view.getECPM(), 0);

        CBMNativeAdView mediationAd = new CBMNativeAdView(view, view.getLGCustomRitId());
        List<String> events = CBTests.record(mediationAd);
        assertEquals("Baidu ad", mediationAd.title);
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        mediationAd.registerView(activity, container, new ArrayList<>(Collections.singletonList(button)), new ArrayList<>(), null,
                new MediationViewBinder.Builder(0).build());
        await(() -> events.contains("callAdShow[]"));
        button.performClick();
        await(() -> events.contains("callAdClick[]"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void expressAdRendersThroughTheMediationAd() {
        loader.load(activity, request(1));
        await(() -> calls.containsKey("onAdLoadedUIThread"));
        CBLGNativeExpressAdView view = (CBLGNativeExpressAdView) ((List<Object>) calls.get("onAdLoadedUIThread")[0]).get(0);

        CBMNativeExpressAdView mediationAd = new CBMNativeExpressAdView(view, view.getLGCustomRitId());
        List<String> events = CBTests.record(mediationAd);
        mediationAd.render();
        await(() -> events.contains("callRenderSuccess[640.0, 360.0]"));
        activity.setContentView(mediationAd.getExpressView());
        await(() -> events.contains("callAdShow[]"));
    }

    private static CBNativeExpressAdRequestBean request(int style) {
        CBNativeExpressAdRequestBean bean = new CBNativeExpressAdRequestBean();
        bean.ritId = "3005";
        bean.adStyleType = style;
        bean.adCount = 1;
        bean.expectWidth = 640;
        bean.expectHeight = 360;
        bean.adSlot = new AdSlot.Builder().build();
        return bean;
    }
}
