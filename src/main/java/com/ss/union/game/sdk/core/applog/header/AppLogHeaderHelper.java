/*
 * Static helpers that write a key and value into AppLog's custom header; channel and sdk_open_id
 * use fixed key names.
 */
package com.ss.union.game.sdk.core.applog.header;

import com.bytedance.applog.AppLog;

public final class AppLogHeaderHelper {
    public static void setCommonHeader(String key, String value) {
        AppLog.setHeaderInfo(key, value);
    }

    public static void setChannel(String channel) {
        setCommonHeader("channel", channel);
    }

    public static void setSdkOpenId(String openId) {
        setCommonHeader("sdk_open_id", openId);
    }
}
