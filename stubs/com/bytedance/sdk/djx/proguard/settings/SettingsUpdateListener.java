// Stand-in for the short-drama SDK's settings listener.
package com.bytedance.sdk.djx.proguard.settings;

import org.json.JSONObject;

public interface SettingsUpdateListener {
    void onUpdated(JSONObject settings);
}
