/*
 * Checks that, once the catch switch is stored as SP_KEY_ENABLE_CATCH in the "lg_game_option"
 * preferences, an exception thrown from an app's reward-video load callback is logged and
 * swallowed. The loader then goes on to the cached callback. The listener records every callback
 * it receives into events and throws on load, so "[load, cached]" shows that delivery went past
 * the throw.
 */
package com.ss.union.game.sdk.ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ss.union.game.sdk.ad.AdTestSupport;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbackStatisticsTest {
    private final List<String> events = new ArrayList<>();

    private final LGMediationAdService.MediationRewardVideoAdListener throwingListener = new LGMediationAdService.MediationRewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) {
            // Recorded before the throw, so the list proves the callback was entered.
            events.add("load");
            throw new IllegalStateException("app bug");
        }

        @Override
        public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) {
            events.add("cached");
        }
    };

    @Test
    public void withCatchOn_anAppCallbackExceptionIsReportedAndSwallowed() {
        Activity activity = AdTestSupport.startAdSdk();
        // Stored after the SDK starts but before the load, so the load's callbacks run with
        // catching on.
        SharedPreferencesHelper.getInstance("lg_game_option").putBoolean("SP_KEY_ENABLE_CATCH", true);
        LGMediationAdRewardVideoAdDTO dto = new LGMediationAdRewardVideoAdDTO();
        dto.context = activity;
        dto.codeID = "r1";
        LGAdManager.getMediationAdService().loadRewardAd(activity, dto, throwingListener);
        // Lets the asynchronous load deliver both callbacks before the assertions.
        AdTestSupport.idle();
        assertEquals("[load, cached]", events.toString());
        // The first log under this tag names the listener interface and the method that threw.
        assertTrue(ShadowLog.getLogsForTag("CallbackStatistics").get(0).msg
                .startsWith("MediationRewardVideoAdListener#onRewardVideoAdLoad threw"));
    }
}
