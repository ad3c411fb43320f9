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
import com.ss.union.game.sdk.ad.LGAdInit;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Each ad kind loads and shows through the service as the Ohayoo media classes call it. */
@RunWith(RobolectricTestRunner.class)
public class ThrottledMediationAdServiceTest {
    private final List<String> events = new ArrayList<>();
    private final LGMediationAdService service = LGAdManager.getMediationAdService();
    private Activity activity;

    @Before
    public void setUp() {
        activity = AdTestSupport.startAdSdk();
    }

    private <T extends LGMediationAdBaseConfigAdDTO> T dto(T dto, String codeId) {
        dto.context = activity;
        dto.codeID = codeId;
        return dto;
    }

    @Test
    public void rewardVideo_loadsShowsClicksRewardsAndCloses() {
        LGMediationAdRewardVideoAdDTO dto = dto(new LGMediationAdRewardVideoAdDTO(), "r1");
        dto.rewardName = "金币";
        dto.rewardAmount = 50;
        final LGMediationAdRewardVideoAd[] loaded = new LGMediationAdRewardVideoAd[1];
        service.loadRewardAd(activity, dto, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                events.add("load");
                loaded[0] = ad;
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
                events.add("cached");
            }
        });
        AdTestSupport.idle();
        assertTrue(loaded[0].isReady());
        loaded[0].setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onRewardedAdShow() {
                events.add("show");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onVideoError() {
                events.add("video error");
            }

            @Override
            public void onRewardVerify(boolean success, float amount, String name, Map<String, Object> rewards) {
                events.add("reward " + success + " " + amount + " " + name);
            }

            @Override
            public void onRewardedAdClosed() {
                events.add("close");
            }

            @Override
            public void onRewardClick() {
                events.add("click");
            }

            @Override
            public void onRewardedAdShowFail(int code, String message) {
                events.add("show fail");
            }

            @Override
            public void onSkippedVideo() {
                events.add("skip");
            }
        });
        loaded[0].showRewardAd(activity);
        AdTestSupport.idle();
        AdTestSupport.tap(activity, "csj_ad");
        AdTestSupport.idleFor(15000);
        AdTestSupport.tap(activity, "csj_ad_close");
        assertEquals("[load, cached, show, click, complete, reward true 50.0 金币, close]", events.toString());
        assertNotNull(loaded[0].getEcpm());
    }

    @Test
    public void splash_showsInTheContainerClicksAndDismisses() {
        LGMediationAdSplashAdDTO dto = dto(new LGMediationAdSplashAdDTO(), "s1");
        dto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        dto.timeOut = 5000;
        final LGMediationAdSplashAd[] loaded = new LGMediationAdSplashAd[1];
        service.loadSplashAd(activity, dto, new LGMediationAdService.MediationSplashAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onSplashAdLoad(LGMediationAdSplashAd ad) {
                events.add("load");
                loaded[0] = ad;
            }

            @Override
            public void onSplashRenderSuccess(LGMediationAdSplashAd ad) {
                events.add("render");
            }
        });
        AdTestSupport.idle();
        loaded[0].setInteractionCallback(new LGMediationAdSplashAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onAdSkip() {
                events.add("skip");
            }

            @Override
            public void onAdShowFail(int code, String message) {
                events.add("show fail");
            }
        });
        FrameLayout container = AdTestSupport.container(activity);
        loaded[0].showSplashAd(container);
        AdTestSupport.idle();
        assertEquals(1, container.getChildCount());
        AdTestSupport.tap(activity, "csj_ad");
        AdTestSupport.tap(activity, "csj_ad_close");
        assertEquals("[load, render, show, click, dismiss]", events.toString());
    }

    @Test
    public void interstitialFull_loadsShowsClicksCompletesAndCloses() {
        final LGMediationAdInterstitialFullAd[] loaded = new LGMediationAdInterstitialFullAd[1];
        service.loadInterstitialFullAd(activity, dto(new LGMediationAdInterstitialFullAdDTO(), "i1"),
                new LGMediationAdService.MediationInterstitialFullAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        events.add("error");
                    }

                    @Override
                    public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
                        events.add("load");
                        loaded[0] = ad;
                    }

                    @Override
                    public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
                        events.add("cached");
                    }
                });
        AdTestSupport.idle();
        loaded[0].setInteractionCallback(new LGMediationAdInterstitialFullAd.InteractionCallback() {
            @Override
            public void onInterstitialFullShow() {
                events.add("show");
            }

            @Override
            public void onInterstitialFullClick() {
                events.add("click");
            }

            @Override
            public void onInterstitialFullClosed() {
                events.add("close");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onSkippedVideo() {
                events.add("skip");
            }
        });
        loaded[0].showInterstitialFullAd(activity);
        AdTestSupport.idle();
        AdTestSupport.tap(activity, "csj_ad");
        AdTestSupport.idleFor(15000);
        AdTestSupport.tap(activity, "csj_ad_close");
        assertEquals("[load, cached, show, click, complete, close]", events.toString());
        assertFalse(loaded[0].getEcpm().isEmpty());
    }

    private final LGMediationAdNativeAd.NativeCallback nativeCallback = new LGMediationAdNativeAd.NativeCallback() {
        @Override
        public void onRenderSuccess(float width, float height) {
            events.add("render " + (int) width + "x" + (int) height);
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            events.add("render fail");
        }

        @Override
        public void onAdClicked() {
            events.add("click");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }
    };

    private LGMediationAdNativeAd loadNative(String codeId) {
        LGMediationAdNativeAdDTO dto = dto(new LGMediationAdNativeAdDTO(), codeId);
        dto.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(320, 0);
        final List<LGMediationAdNativeAd> loaded = new ArrayList<>();
        service.loadNativeAd(activity, dto, new LGMediationAdService.MediationNativeAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onNativeAdLoad(List<LGMediationAdNativeAd> ads) {
                events.add("load " + ads.size());
                loaded.addAll(ads);
            }
        });
        AdTestSupport.idle();
        return loaded.get(0);
    }

    @Test
    public void templateFeed_rendersShowsClicksAndIsDisliked() {
        LGMediationAdNativeAd ad = loadNative("n1");
        assertTrue(ad.isExpressAd());
        ad.setNativeCallback(nativeCallback);
        ad.setDislikeCallback(activity, (position, value, enforce) -> events.add("dislike " + value));
        ad.render();
        AdTestSupport.idle();
        FrameLayout container = AdTestSupport.container(activity);
        ad.showNativeAd(container);
        AdTestSupport.idle();
        AdTestSupport.tap(activity, "csj_ad");
        AdTestSupport.tap(activity, "csj_ad_close");
        assertEquals("[load 1, render 320x180, show, click, dislike close]", events.toString());
    }

    @Test
    public void selfRenderFeed_showsAndClicksThroughTheRegisteredViews() {
        System.setProperty("csj.mediation.config", "{\"n2\":{\"express\":false}}");
        try {
            LGMediationAdNativeAd ad = loadNative("n2");
            assertFalse(ad.isExpressAd());
            assertEquals("Sponsored", ad.getFeedAdInfo().getTitle());
            ad.setNativeAdListener(nativeCallback);
            FrameLayout container = AdTestSupport.container(activity);
            Button action = new Button(activity);
            container.addView(action);
            ad.registerView(activity, container, Collections.<View>singletonList(action), Collections.<View>emptyList(), null);
            AdTestSupport.idle();
            action.performClick();
            AdTestSupport.idle();
            assertEquals("[load 1, show, click]", events.toString());
        } finally {
            System.clearProperty("csj.mediation.config");
        }
    }

    @Test
    public void banner_rendersShowsClicksAndCloses() {
        final LGMediationAdBannerAd[] loaded = new LGMediationAdBannerAd[1];
        service.loadBannerAd(activity, dto(new LGMediationAdNativeBannerAdDTO(), "b1"), new LGMediationAdService.MediationBannerAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onBannerAdLoad(LGMediationAdBannerAd ad) {
                events.add("load");
                loaded[0] = ad;
            }
        });
        AdTestSupport.idle();
        loaded[0].setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdClosed() {
                events.add("close");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                events.add("render fail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                events.add("render");
            }
        });
        FrameLayout container = AdTestSupport.container(activity);
        loaded[0].show(container);
        AdTestSupport.idle();
        AdTestSupport.tap(activity, "csj_ad");
        AdTestSupport.tap(activity, "csj_ad_close");
        assertEquals("[load, render, show, click, close]", events.toString());
    }

    @Test
    public void privacySettingsReachTheAdSdk() {
        service.setAdPrivacyConfig(new AdPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }
        });
        activity = AdTestSupport.startAdSdk();
        service.configPersonalAdsSwitchIsOn(false);
        assertEquals("0", service.personalizedAdsStatus());
        assertTrue(TTAdSdk.getConfig().getData().contains("{\"name\":\"personal_ads_type\",\"value\":\"0\"}"));
        TTCustomController controller = TTAdSdk.getConfig().getCustomController();
        assertTrue(controller.getMediationPrivacyConfig().isLimitPersonalAds());
        assertFalse(controller.isCanUseLocation());

        service.blockPersonalizedAds(false);
        assertEquals("1", service.personalizedAdsStatus());
        assertFalse(controller.getMediationPrivacyConfig().isLimitPersonalAds());
    }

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
        ReflectionHelpers.setStaticField(SDKInitController.class, "success", false);
        service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), "r1"), errorRecorder());
        ReflectionHelpers.setStaticField(SDKInitController.class, "success", true);
        service.loadRewardAd(activity, null, errorRecorder());
        SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled = true;
        try {
            service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), "r1"), errorRecorder());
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
        service.loadRewardAd(activity, dto(new LGMediationAdRewardVideoAdDTO(), ""), errorRecorder());
        AdTestSupport.idle();
        assertEquals("[error -203]", events.toString());
    }
}
