/*
 * Sends each init step as one event carrying the step name, result, code, message and the
 * milliseconds since start was last called.
 */
package com.ss.union.game.sdk.core.base.init.stats;

import android.os.SystemClock;

import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.core.base.event.PageStater;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports how the init went and how long it took.
 */
public final class InitTimeStats {
    private static final String EVENT_NAME = "ohayoo_sdk_init_stats";
    private static long startTime;

    public static void start() {
        // Uses elapsedRealtime, which wall-clock changes do not affect; if start is never called,
        // the duration counts from boot.
        startTime = SystemClock.elapsedRealtime();
    }

    public static void record(long startCostMillis) {
        LogCoreUtils.logInit("start cost " + startCostMillis + " ms");
    }

    public static void reportConfigResult(ApiRequest request, String status) {
        send("config_result", status, "", "");
    }

    public static void reportInit(String result, String code, String msg) {
        send("init", result, code, msg);
    }

    public static void reportInitResult(String did, boolean success, int code, String msg) {
        // success true maps to the result success and false to fail; the int code is sent as text,
        // for example 0 as "0".
        send("init_result", success ? "success" : "fail", String.valueOf(code), msg);
    }

    private static void send(String step, String result, String code, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("step", step);
        params.put("result", result);
        params.put("code", code);
        params.put("msg", msg);
        params.put("duration", String.valueOf(SystemClock.elapsedRealtime() - startTime));
        PageStater.onEvent(EVENT_NAME, params);
    }
}
