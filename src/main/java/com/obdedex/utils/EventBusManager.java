package com.obdedex.utils;

import android.os.Handler;
import android.os.Looper;

public class EventBusManager {
    private static final EventBusManager instance = new EventBusManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static EventBusManager getInstance() {
        return instance;
    }

    // No events are posted to subscribers, so registration keeps nothing.
    public void register(Object subscriber) {
    }

    public void unregister(Object subscriber) {
    }

    // Runs on the main thread after delay ms.
    public void postDelayed(Runnable r, long delay) {
        handler.postDelayed(r, delay);
    }
}
