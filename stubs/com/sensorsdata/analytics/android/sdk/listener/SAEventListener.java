// Stand-in for the Sensors Analytics SDK's event listener: told of each tracked event.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    /** The event as sent: {"event": name, "properties": {...}}. */
    void trackEvent(JSONObject jsonObject);
}
