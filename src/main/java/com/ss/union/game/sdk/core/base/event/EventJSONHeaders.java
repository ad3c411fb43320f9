/*
 * Keeps one shared JSON object of ids, with each updater writing one key, and hands callers copies
 * to build events on.
 */
package com.ss.union.game.sdk.core.base.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ids sent in the header of every SDK event.
 */
public final class EventJSONHeaders {
    private static final EventJSONHeaders instance = new EventJSONHeaders();
    private final JSONObject headers = new JSONObject();

    public static EventJSONHeaders getInstance() {
        return instance;
    }

    public void updateDid(String did) {
        put("device_id", did);
    }

    public void updateIid(String iid) {
        put("install_id", iid);
    }

    public void updateOaid(String oaid) {
        put("oaid", oaid);
    }

    public void updateOnlineAppId(String appId) {
        put("online_app_id", appId);
    }

    private synchronized void put(String key, String value) {
        try {
            // Null is stored as an empty string, so a key stays present once it has been updated.
            headers.put(key, value == null ? "" : value);
        } catch (JSONException ignored) {
        }
    }

    public synchronized JSONObject copy() {
        try {
            // The round trip through text gives the caller its own object, so keys added to an
            // event never reach the shared headers.
            return new JSONObject(headers.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
