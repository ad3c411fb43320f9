/*
 * Tests LGAdInit's start path as the core SDK reaches it: TTAdComponent.init starts the ad SDK,
 * and reward loads issued before the start ends wait for its outcome. A failed start reaches the
 * core's init callback first, then the component callback, then every waiting load. A second start
 * after reset lets a waiting load through. Further tests cover the did sync into the ad config and
 * the version lookup. All callbacks append to one events list, so the assertions check both
 * content and order.
 */
package com.ss.union.game.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.config.LGMediationAdConfigManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;
import com.ss.union.game.sdk.core.base.component.TTAdComponent;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LGAdInitTest {
    /**
     * Ordered log shared by the init callback and every waiter; the assertions compare its
     * toString.
     */
    private final List<String> events = new ArrayList<>();

    private final AdInitCallback initCallback = new AdInitCallback() {
        @Override
        public void success() {
            events.add("init success");
        }

        @Override
        public void fail(int code, String msg) {
            events.add("init fail " + code);
        }
    };

    /**
     * Builds a reward listener that logs its name with load and error events; cache events are not
     * logged.
     */
    private LGMediationAdService.MediationRewardVideoAdListener waiter(final String name) {
        return new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add(name + " error " + code);
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
                events.add(name + " load");
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
            }
        };
    }

    private LGMediationAdRewardVideoAdDTO dto(Activity activity, String codeId) {
        LGMediationAdRewardVideoAdDTO dto = new LGMediationAdRewardVideoAdDTO();
        dto.context = activity;
        dto.codeID = codeId;
        return dto;
    }

    @Test
    public void failedStartReachesEachWaitingLoadOnce_thenAStartLetsLoadsGoOn() {
        AdTestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the core starts it, by reflection; with no ad app id configured the ad SDK refuses
        ReflectionHelpers.setStaticField(SDKInitController.class, "initCallback", new LGSdkInitCallback() {
            @Override
            public void onInitAdPrivacyConfig() {
            }

            @Override
            public void onInitSuccess(String did, String iid, String ssid, String uuid) {
            }

            @Override
            public void onInitFailed(int code, String msg) {
                events.add("core fail " + code);
            }
        });
        // Both loads are issued before the looper idles, so they wait on the start instead of
        // failing at once.
        TTAdComponent.init(initCallback);
        LGAdManager.getMediationAdService().loadRewardAd(activity, dto(activity, "r1"), waiter("a"));
        LGAdManager.getMediationAdService().loadRewardAd(activity, dto(activity, "r2"), waiter("b"));
        AdTestSupport.idle();
        // Each waiting load gets the start's error code 4000 exactly once, after the core callback
        // (code 4) and the init callback, in issue order: a, then b.
        assertEquals("[core fail 4, init fail 4000, a error 4000, b error 4000]", events.toString());
        // Finished here means the start has ended, even though it failed.
        assertTrue(LGAdInit.isAdSDkInitFinish());

        events.clear();
        // Clears the started flags again so LGAdInit.init performs a full second start with app id
        // 5001.
        AdTestSupport.reset();
        LGAdInit.init("5001", "app", "did1", true, initCallback);
        LGAdManager.getMediationAdService().loadRewardAd(activity, dto(activity, "r3"), waiter("c"));
        AdTestSupport.idle();
        // The load issued before idle is answered only after init success.
        assertEquals("[init success, c load]", events.toString());
        assertTrue(TTAdSdk.isInitSuccess());
    }

    @Test
    public void didSyncReachesTheAdSdkCustomData() {
        AdTestSupport.startAdSdk();
        LGAdInit.syncDidToAd("did9");
        assertEquals("did9", LGMediationAdConfigManager.getDid());
        // The did is written into the ad config's custom data as a JSON entry with a name and a
        // value.
        assertTrue(TTAdSdk.getConfig().getData().contains("{\"name\":\"game_adapter_did\",\"value\":\"did9\"}"));
    }

    @Test
    public void sdkVersionIsReachedByReflectionAsTheCoreDoes() {
        AdTestSupport.startAdSdk();
        assertEquals("6.1.3.5", TTAdComponent.getSDKVersion());
    }
}
