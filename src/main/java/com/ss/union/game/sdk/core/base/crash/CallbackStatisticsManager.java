/*
 * Logs a callback's throwable with its stack trace, then sends it as one event with the callback
 * name, module, ad code id and exception text.
 */
package com.ss.union.game.sdk.core.base.crash;

import android.util.Log;

import com.ss.union.game.sdk.common.util.log.SdkLogger;
import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报业务回调抛出的异常
 */
public final class CallbackStatisticsManager {
    static final String EVENT_NAME = "ohayoo_sdk_callback_exception";

    public enum Module {
        AD
    }

    private CallbackStatisticsManager() {
    }

    public static void sendEvent(Throwable throwable, String callbackName, Module module, String adCodeId) {
        SdkLogger.log("CallbackStatistics", callbackName + " threw " + Log.getStackTraceString(throwable));
        Map<String, String> params = new HashMap<>();
        params.put("callback", callbackName);
        // The enum name is lower-cased, so Module.AD is sent as ad.
        params.put("module", module.name().toLowerCase());
        params.put("ad_code_id", adCodeId);
        // Throwable.toString gives the class name plus the message; a null throwable becomes the
        // text null.
        params.put("exception", String.valueOf(throwable));
        PageStater.onEvent(EVENT_NAME, params);
    }
}
