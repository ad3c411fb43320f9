/*
 * Static entry point that hands out the throttled mediation ad service singleton; the private
 * constructor keeps the class from being instantiated.
 */
package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.ThrottledMediationAdService;

/**
 * 广告服务入口
 */
public final class LGAdManager {
    private LGAdManager() {
    }

    public static LGMediationAdService getMediationAdService() {
        return ThrottledMediationAdService.getInstance();
    }
}
