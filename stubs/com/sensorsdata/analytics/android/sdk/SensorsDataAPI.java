// Stand-in for the Sensors Analytics SDK entry point (keeps no events, so flushing sends nothing).
package com.sensorsdata.analytics.android.sdk;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void flushSync() {
    }

    public void track(String eventName, org.json.JSONObject properties) {
    }
}
