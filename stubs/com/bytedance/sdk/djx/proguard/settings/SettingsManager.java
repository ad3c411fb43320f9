// Stand-in for the short-drama SDK's settings manager: hands each settings update to the listeners.
package com.bytedance.sdk.djx.proguard.settings;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingsManager {
    private static final List<SettingsUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(SettingsUpdateListener listener) {
        listeners.add(listener);
    }

    public static void update(JSONObject settings) {
        for (SettingsUpdateListener listener : listeners) {
            listener.onUpdated(settings);
        }
    }
}
