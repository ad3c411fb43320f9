/*
 * Start times are kept by name in one map; endTrace removes the entry and logs the elapsed
 * milliseconds.
 */
package com.ss.union.game.sdk.common.util.monitor.trace;

import android.os.SystemClock;

import com.ss.union.game.sdk.common.util.log.SdkLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Times named traces and logs how long each took.
 */
public final class EventTracker {
    private static final EventTracker instance = new EventTracker();
    private final Map<String, Long> starts = new HashMap<>();

    public static EventTracker getInstance() {
        return instance;
    }

    public synchronized void startTrace(String name) {
        // elapsedRealtime is monotonic, so wall-clock changes do not skew durations; restarting a
        // name overwrites its start.
        starts.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void endTrace(String name) {
        Long start = starts.remove(name);
        // Ending an unknown or already ended name logs nothing.
        if (start != null) {
            SdkLogger.log("EventTracker", name + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
