/*
 * Registers one lifecycle listener per Application and keeps a weak reference to the most recently
 * created or resumed activity. LifecycleCallbacks hear every creation, while TopActivityCallbacks
 * are one-shot: addTopActivityCallback runs them at once if a live top activity exists, otherwise
 * they wait for the next resume and are then cleared. Destroying the tracked activity clears the
 * reference.
 */
package com.ss.union.game.sdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the resumed top activity and tells registered callbacks about created activities.
 */
public final class ActivityTracker {
    /**
     * Weak so a finished activity can be collected; empty until the first create or resume event.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static final List<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();
    private static final List<TopActivityCallback> topActivityCallbacks = new ArrayList<>();
    /**
     * Remembers the last registered application so the same one is not registered twice.
     */
    private static Application registeredApplication;

    public static class LifecycleCallback {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
    }

    public interface TopActivityCallback {
        void onTopActivity(Activity activity);
    }

    public static synchronized void init(Application application) {
        // Only a repeat of the same application is ignored; a different application registers a
        // second listener.
        if (application == null || application == registeredApplication) {
            return;
        }
        registeredApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation also sets the top activity, so it is available before onResume.
                topActivity = new WeakReference<>(activity);
                // Iterates a copy, so a callback may register or unregister during dispatch.
                for (LifecycleCallback callback : new ArrayList<>(lifecycleCallbacks)) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
                // Copy then clear, so each waiting callback fires exactly once.
                List<TopActivityCallback> callbacks = new ArrayList<>(topActivityCallbacks);
                topActivityCallbacks.clear();
                for (TopActivityCallback callback : callbacks) {
                    callback.onTopActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one; destroying a
                // background activity leaves the top in place.
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Activity getTopActivity() {
        Activity activity = topActivity.get();
        // A finishing activity is reported as null even before its destroy event.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public static void registerLifecycleCallback(LifecycleCallback callback) {
        lifecycleCallbacks.add(callback);
    }

    public static void unregisterLifecycleCallback(LifecycleCallback callback) {
        lifecycleCallbacks.remove(callback);
    }

    /**
     * Called at once when a top activity exists, else when the next activity resumes.
     */
    public static void addTopActivityCallback(TopActivityCallback callback) {
        Activity activity = getTopActivity();
        if (activity != null) {
            callback.onTopActivity(activity);
        } else {
            // Waits only for a resume; a create event does not run waiting callbacks.
            topActivityCallbacks.add(callback);
        }
    }
}
