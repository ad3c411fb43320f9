/*
 * Builds each event from a copy of the shared headers plus the given params and sends it through
 * AppLog's onEventV3.
 */
package com.ss.union.game.sdk.core.base.event;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends an SDK event with the common headers through AppLog.
 */
public final class PageStater {
    public static void onEvent(String event, Map<String, String> params) {
        JSONObject json = EventJSONHeaders.getInstance().copy();
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Params go in after the headers, so a param named device_id overrides that
                    // header. The catch sits outside the loop: one JSONException stops the
                    // remaining params, but the event is still sent.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3(event, json);
    }
}
