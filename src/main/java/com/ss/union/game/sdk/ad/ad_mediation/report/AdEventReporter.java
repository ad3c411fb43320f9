package com.ss.union.game.sdk.ad.ad_mediation.report;

import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告漏斗埋点：加载、展示调用、展示、点击、关闭、错误、播放完成、奖励
 */
public final class AdEventReporter {
    static final String EVENT_NAME = "ohayoo_sdk_ad";

    private AdEventReporter() {
    }

    public static void reportLoad(String slotId, String adType) {
        send("load", slotId, adType, null);
    }

    public static void reportFrequentLoad(String slotId, String adType) {
        send("frequent_load", slotId, adType, null);
    }

    public static void reportLoadSuccess(String slotId, String adType) {
        send("load_success", slotId, adType, null);
    }

    public static void reportLoadFail(String slotId, String adType, String code, String msg) {
        Map<String, String> extra = new HashMap<>();
        extra.put("error_code", code);
        extra.put("error_msg", msg);
        send("load_fail", slotId, adType, extra);
    }

    public static void reportShowCall(String slotId, String adType) {
        send("show_call", slotId, adType, null);
    }

    public static void reportFrequentShow(String slotId, String adType) {
        send("frequent_show", slotId, adType, null);
    }

    public static void reportShow(String slotId, String adType) {
        send("show", slotId, adType, null);
    }

    public static void reportClick(String slotId, String adType) {
        send("click", slotId, adType, null);
    }

    public static void reportClose(String slotId, String adType) {
        send("close", slotId, adType, null);
    }

    public static void reportVideoComplete(String slotId, String adType) {
        send("video_complete", slotId, adType, null);
    }

    public static void reportError(String slotId, String adType, String code, String msg) {
        Map<String, String> extra = new HashMap<>();
        extra.put("error_code", code);
        extra.put("error_msg", msg);
        send("error", slotId, adType, extra);
    }

    public static void reportRewardVerify(String slotId, String adType, String rewardName, String rewardAmount, String verified) {
        Map<String, String> extra = new HashMap<>();
        extra.put("reward_name", rewardName);
        extra.put("reward_amount", rewardAmount);
        extra.put("reward_verify", verified);
        send("reward_verify", slotId, adType, extra);
    }

    private static void send(String action, String slotId, String adType, Map<String, String> extra) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_action", action);
        params.put("rit_id", slotId);
        params.put("ad_type", adType);
        if (extra != null) {
            params.putAll(extra);
        }
        PageStater.onEvent(EVENT_NAME, params);
    }
}
