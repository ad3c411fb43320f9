package com.obdedex.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class EventBusManager {
    private static final EventBusManager instance = new EventBusManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Object> subscribers = new HashSet<>();

    public static EventBusManager getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    // Runs on the main thread after delay ms.
    public void postDelayed(Runnable r, long delay) {
        handler.postDelayed(r, delay);
    }
}
