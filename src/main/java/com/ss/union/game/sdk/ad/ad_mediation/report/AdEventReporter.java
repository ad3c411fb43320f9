/*
 * Sends one analytics event per step of the ad funnel, all under the same event name and told
 * apart by an ad_action value. Each public method fixes the action and any extra fields. send
 * builds the parameter map and passes it to PageStater.onEvent.
 */
package com.ss.union.game.sdk.ad.ad_mediation.report;

import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告漏斗埋点：加载、展示调用、展示、点击、关闭、错误、播放完成、奖励
 */
public final class AdEventReporter {
    /**
     * Every event goes out under this one name; ad_action tells the steps apart.
     */
    static final String EVENT_NAME = "ohayoo_sdk_ad";

    private AdEventReporter() {
    }

    public static void reportLoad(String slotId, String adType) {
        send("load", slotId, adType);
    }

    public static void reportFrequentLoad(String slotId, String adType) {
        send("frequent_load", slotId, adType);
    }

    public static void reportLoadSuccess(String slotId, String adType) {
        send("load_success", slotId, adType);
    }

    public static void reportLoadFail(String slotId, String adType, String code, String msg) {
        send("load_fail", slotId, adType, "error_code", code, "error_msg", msg);
    }

    public static void reportShowCall(String slotId, String adType) {
        send("show_call", slotId, adType);
    }

    public static void reportFrequentShow(String slotId, String adType) {
        send("frequent_show", slotId, adType);
    }

    public static void reportShow(String slotId, String adType) {
        send("show", slotId, adType);
    }

    public static void reportClick(String slotId, String adType) {
        send("click", slotId, adType);
    }

    public static void reportClose(String slotId, String adType) {
        send("close", slotId, adType);
    }

    public static void reportVideoComplete(String slotId, String adType) {
        send("video_complete", slotId, adType);
    }

    public static void reportError(String slotId, String adType, String code, String msg) {
        send("error", slotId, adType, "error_code", code, "error_msg", msg);
    }

    public static void reportRewardVerify(String slotId, String adType, String rewardName, String rewardAmount, String verified) {
        send("reward_verify", slotId, adType, "reward_name", rewardName, "reward_amount", rewardAmount, "reward_verify", verified);
    }

    /**
     * Extras are read as key, value pairs in order: reportLoadFail("123", "banner", "-1",
     * "timeout") yields ad_action=load_fail, rit_id=123, ad_type=banner, error_code=-1,
     * error_msg=timeout. An odd count would read past the array end; the callers here pass 4 or 6.
     * An extra key equal to a base key overwrites it in the map.
     */
    private static void send(String action, String slotId, String adType, String... extra) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_action", action);
        params.put("rit_id", slotId);
        params.put("ad_type", adType);
        for (int i = 0; i < extra.length; i += 2) {
            params.put(extra[i], extra[i + 1]);
        }
        PageStater.onEvent(EVENT_NAME, params);
    }
}
