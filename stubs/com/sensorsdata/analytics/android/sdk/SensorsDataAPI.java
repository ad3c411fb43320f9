// Stand-in for the Sensors Analytics SDK entry point (tells its listeners of each event and keeps none, so flushing sends nothing).
package com.sensorsdata.analytics.android.sdk;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void flushSync() {
    }

    private final java.util.List<com.sensorsdata.analytics.android.sdk.listener.SAEventListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addEventListener(com.sensorsdata.analytics.android.sdk.listener.SAEventListener listener) {
        listeners.add(listener);
    }

    public void track(String eventName, org.json.JSONObject properties) {
        for (com.sensorsdata.analytics.android.sdk.listener.SAEventListener listener : listeners) {
            try {
                listener.trackEvent(new org.json.JSONObject().put("event", eventName).put("properties", properties));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
