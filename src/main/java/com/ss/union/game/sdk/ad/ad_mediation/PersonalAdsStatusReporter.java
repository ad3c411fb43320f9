/*
 * Sends the state of the personal ads switch through PageStater as a single analytics event
 * carrying one status key.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

/**
 * 个性化广告开关状态埋点上报
 */
class PersonalAdsStatusReporter {

    private static final String AD_TAG = "ad";
    private static final String DEBUG_TAG = "GAME_DEBUG";
    static final String EVENT_NAME = "ohayoo_sdk_personal";
    static final String PERSONAL_ADS_STATUS_KEY = "personal_ads_status";

    /**
     * Takes the inverse flag, where true means personal ads are off. So reportPersonalAdsOff(true)
     * and reportPersonalAdsOn(false) send the same "off" value.
     */
    @Deprecated
    public static void reportPersonalAdsOff(boolean value) {
        Map<String, String> bundle = new HashMap<>();
        bundle.put(PERSONAL_ADS_STATUS_KEY, value ? "off" : "on");
        PageStater.onEvent(EVENT_NAME, bundle);
    }

    public static void reportPersonalAdsOn(boolean value) {
        Map<String, String> bundle = new HashMap<>();
        bundle.put(PERSONAL_ADS_STATUS_KEY, value ? "on" : "off");
        PageStater.onEvent(EVENT_NAME, bundle);
    }

}
