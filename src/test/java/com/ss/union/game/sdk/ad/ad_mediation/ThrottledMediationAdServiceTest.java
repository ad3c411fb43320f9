/*
 * Loads and shows each ad kind through LGMediationAdService against a started ad SDK: reward
 * video, splash, interstitial full, template and self-render native feeds, and banner. Listeners
 * and callbacks are dynamic proxies that log each method name into events and keep its arguments
 * in args. Each test asserts the exact callback sequence and reads the loaded ad out of the
 * recorded load callback. Showing is driven by tapping the views tagged csj_ad and csj_ad_close
 * and by advancing the main looper clock. Further tests cover privacy settings reaching the ad SDK
 * config and the error codes of refused loads.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.ss.union.game.sdk.ad.AdTestSupport;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;
import com.ss.union.game.sdk.common.service_config.SdkServiceConfig;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each ad kind loads and shows through the service as the Ohayoo media classes call it. */
@RunWith(RobolectricTestRunner.class)
public class ThrottledMediationAdServiceTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Keyed by method name; a repeated call overwrites the earlier arguments, and a call with no
     * arguments stores null.
     */
    private final Map<String, Object[]> args = new HashMap<>();
    /**
     * Fetched when the test object is built, before setUp starts the ad SDK.
     */
    private final LGMediationAdService service = LGAdManager.getMediationAdService();
    private Activity activity;

    @Before
    public void setUp() {
        activity = AdTestSupport.startAdSdk();
    }

    /**
     * Fills context and code id on any DTO subtype and returns the same object, so a call can wrap
     * the constructor.
     */
    private <T extends LGMediationAdBaseConfigAdDTO> T dto(T dto, String codeId) {
        dto.context = activity;
        dto.codeID = codeId;
        return dto;
    }

    /** A listener or callback that logs each call by name and keeps its arguments. */
    @SuppressWarnings("unchecked")
    private <T> T log(Class<T> type) {
        // The proxy implements only the requested interface; every logged call returns null, so it
        // fits only methods that return void or an object.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered here and not logged: equals by identity, hashCode as
                // 0 and toString as the interface name; a null hashCode would fail when unboxed.
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            events.add(method.getName());
            args.put(method.getName(), a);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T arg(String callback) {
        // Returns the first argument of the latest call to that callback; if that callback was
        // never logged, args.get returns null and this line throws.
        return (T) args.get(callback)[0];
    }

    /** Lets the shown ad settle, clicks it, waits the given time and closes it. */
    private void clickAndClose(long watchMs) {
        // Idles first so the shown ad's views exist before tap looks them up by tag.
        AdTestSupport.idle();
        AdTestSupport.tap(activity, "csj_ad");
        // Advances the clock by watchMs before closing; 15000 is passed where the expected events
        // include video completion before the close.
        AdTestSupport.idleFor(watchMs);
        AdTestSupport.tap(activity, "csj_ad_close");
    }

    @Test
    public void rewardVideo_loadsShowsClicksRewardsAndCloses() {
        LGMediationAdRewardVideoAdDTO dto = dto(new LGMediationAdRewardVideoAdDTO(), "r1");
        dto.rewardName = "金币";
        dto.rewardAmount = 50;
        // The proxied listener receives onRewardVideoAdLoad with the ad, which arg then reads
        // back.
        service.loadRewardAd(activity, dto, log(LGMediationAdService.MediationRewardVideoAdListener.class));
        AdTestSupport.idle();
        LGMediationAdRewardVideoAd ad = arg("onRewardVideoAdLoad");
        assertTrue(ad.isReady());
        ad.setInteractionCallback(log(LGMediationAdRewardVideoAd.InteractionCallback.class));
        ad.showRewardAd(activity);
        clickAndClose(15000);
        assertEquals("[onRewardVideoAdLoad, onRewardVideoCached, onRewardedAdShow, onRewardClick, onVideoComplete, onRewardVerify, "
                + "onRewardedAdClosed]", events.toString());
        // The first three onRewardVerify arguments are the verified flag, the amount 50 as a
        // floating value and the reward name from the DTO.
        assertEquals("[true, 50.0, 金币]", Arrays.toString(Arrays.copyOf(args.get("onRewardVerify"), 3)));
        assertNotNull(ad.getEcpm());
    }

    @Test
    public void splash_showsInTheContainerClicksAndDismisses() {
        LGMediationAdSplashAdDTO dto = dto(new LGMediationAdSplashAdDTO(), "s1");
        // The splash request carries a 1080 by 1920 expected size and a 5000 ms timeout.
        dto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        dto.timeOut = 5000;
        service.loadSplashAd(activity, dto, log(LGMediationAdService.MediationSplashAdListener.class));
        AdTestSupport.idle();
        LGMediationAdSplashAd ad = arg("onSplashAdLoad");
        ad.setInteractionCallback(log(LGMediationAdSplashAd.InteractionCallback.class));
        FrameLayout container = AdTestSupport.container(activity);
        ad.showSplashAd(container);
        AdTestSupport.idle();
        // Showing adds exactly one child view to the container.
        assertEquals(1, container.getChildCount());
        clickAndClose(0);
        assertEquals("[onSplashAdLoad, onSplashRenderSuccess, onAdShow, onAdClicked, onAdDismiss]", events.toString());
    }

    @Test
    public void interstitialFull_loadsShowsClicksCompletesAndCloses() {
        service.loadInterstitialFullAd(activity, dto(new LGMediationAdInterstitialFullAdDTO(), "i1"),
                log(LGMediationAdService.MediationInterstitialFullAdListener.class));
        AdTestSupport.idle();
        LGMediationAdInterstitialFullAd ad = arg("onInterstitialFullAdLoad");
        ad.setInteractionCallback(log(LGMediationAdInterstitialFullAd.InteractionCallback.class));
        ad.showInterstitialFullAd(activity);
        clickAndClose(15000);
        assertEquals("[onInterstitialFullAdLoad, onInterstitialFullCached, onInterstitialFullShow, onInterstitialFullClick, "
                + "onVideoComplete, onInterstitialFullClosed]", events.toString());
        assertFalse(ad.getEcpm().isEmpty());
    }

    private LGMediationAdNativeAd loadNative(String codeId) {
        LGMediationAdNativeAdDTO dto = dto(new LGMediationAdNativeAdDTO(), codeId);
        // Width 320 with height 0; onRenderSuccess later reports 320.0 by 180.0, and 180 equals
        // 320 × 9 / 16.
        dto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(320, 0);
        service.loadNativeAd(activity, dto, log(LGMediationAdService.MediationNativeAdListener.class));
        AdTestSupport.idle();
        List<LGMediationAdNativeAd> ads = arg("onNativeAdLoad");
        // Exactly one native ad is expected per load.
        assertEquals(1, ads.size());
        return ads.get(0);
    }

    @Test
    public void templateFeed_rendersShowsClicksAndIsDisliked() {
        LGMediationAdNativeAd ad = loadNative("n1");
        assertTrue(ad.isExpressAd());
        ad.setNativeCallback(log(LGMediationAdNativeAd.NativeCallback.class));
        // The dislike callback logs its value; closing a template feed ad reports the value close.
        ad.setDislikeCallback(activity, (position, value, enforce) -> events.add("dislike " + value));
        ad.render();
        AdTestSupport.idle();
        FrameLayout container = AdTestSupport.container(activity);
        ad.showNativeAd(container);
        clickAndClose(0);
        assertEquals("[onNativeAdLoad, onRenderSuccess, onAdShow, onAdClicked, dislike close]", events.toString());
        assertEquals("[320.0, 180.0]", Arrays.toString(args.get("onRenderSuccess")));
    }

    @Test
    public void selfRenderFeed_showsAndClicksThroughTheRegisteredViews() {
        // Marks code id n2 as non-express so the load returns a self-render ad; the finally block
        // clears the property so the other tests keep the default.
        System.setProperty("csj.mediation.config", "{\"n2\":{\"express\":false}}");
        try {
            LGMediationAdNativeAd ad = loadNative("n2");
            assertFalse(ad.isExpressAd());
            assertEquals("Sponsored", ad.getFeedAdInfo().getTitle());
            ad.setNativeAdListener(log(LGMediationAdNativeAd.NativeCallback.class));
            FrameLayout container = AdTestSupport.container(activity);
            Button action = new Button(activity);
            container.addView(action);
            // action is the only clickable view registered, and clicking it yields onAdClicked.
            ad.registerView(activity, container, Collections.<View>singletonList(action), Collections.<View>emptyList(), null);
            AdTestSupport.idle();
            action.performClick();
            AdTestSupport.idle();
            assertEquals("[onNativeAdLoad, onAdShow, onAdClicked]", events.toString());
        } finally {
            System.clearProperty("csj.mediation.config");
        }
    }

    @Test
    public void banner_rendersShowsClicksAndCloses() {
        service.loadBannerAd(activity, dto(new LGMediationAdNativeBannerAdDTO(), "b1"), log(LGMediationAdService.MediationBannerAdListener.class));
        AdTestSupport.idle();
        LGMediationAdBannerAd ad = arg("onBannerAdLoad");
        ad.setInteractionCallback(log(LGMediationAdBannerAd.InteractionCallback.class));
        FrameLayout container = AdTestSupport.container(activity);
        ad.show(container);
        clickAndClose(0);
        assertEquals("[onBannerAdLoad, onRenderSuccess, onAdShow, onAdClicked, onAdClosed]", events.toString());
    }

    @Test
    public void privacySettingsReachTheAdSdk() {
        // Only location use is denied; the config is set before the SDK restarts on the next line,
        // and the controller checked below reports it.
        service.setAdPrivacyConfig(new AdPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }
        });
        activity = AdTestSupport.startAdSdk();
        // Turning personal ads off sets the status to "0", adds a personal_ads_type entry to the
        // config's custom data and limits personal ads in the mediation privacy config.
        service.configPersonalAdsSwitchIsOn(false);
        assertEquals("0", service.personalizedAdsStatus());
        assertTrue(TTAdSdk.getConfig().getData().contains("{\"name\":\"personal_ads_type\",\"value\":\"0\"}"));
        TTCustomController controller = TTAdSdk.getConfig().getCustomController();
        assertTrue(controller.getMediationPrivacyConfig().isLimitPersonalAds());
        assertFalse(controller.isCanUseLocation());

        // The same controller object fetched above now reports personal ads as unlimited, and the
        // status reads "1".
        service.blockPersonalizedAds(false);
        assertEquals("1", service.personalizedAdsStatus());
        assertFalse(controller.getMediationPrivacyConfig().isLimitPersonalAds());
    }

    /**
     * Logs loads and error codes only; the tests using it expect errors alone.
     */
    private LGMediationAdService.MediationRewardVideoAdListener errorRecorder() {
        return new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                events.add("load");
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
            }
        };
    }

    @Test
    public void loadsAreRefusedBeforeSdkInit_withoutConfig_andWhenGroMoreIsOff() {
        // With the core SDK marked not started, the load fails with -204; the flag is restored
        // before the next load.
        ReflectionHelpers.setStaticField(SDKInitController.class, "success", false);
        service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), "r1"), errorRecorder());
        ReflectionHelpers.setStaticField(SDKInitController.class, "success", true);
        // A null DTO fails with -203.
        service.loadRewardAd(activity, null, errorRecorder());
        // The default service config is shared state, so the finally block sets this flag back.
        SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled = true;
        try {
            service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), "r1"), errorRecorder());
            // The first two errors arrive within 499 ms, while the disabled-mediation error 200007
            // comes only after one more millisecond, at 500 ms.
            AdTestSupport.idleFor(499);
            assertEquals("[error -204, error -203]", events.toString());
            AdTestSupport.idleFor(1);
            assertEquals("[error -204, error -203, error 200007]", events.toString());
        } finally {
            SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled = false;
        }
    }

    @Test
    public void loadWithoutCodeIdIsRefusedByTheSlotBuilder() {
        // An empty code id reaches the slot builder and fails with -203 once the looper idles.
        service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), ""), errorRecorder());
        AdTestSupport.idle();
        assertEquals("[error -203]", events.toString());
    }
}
