/*
 * Keeps a count of activity instances that are between start and stop, so callers can ask whether
 * any activity is currently started. A single shared instance is registered once with the
 * Application as its lifecycle listener. onActivityStarted adds a key for each instance and
 * onActivityStopped removes it. The other callbacks only print the event to standard output.
 */
package com.obdedex.activityComm;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Created eagerly, and getInstance always returns this same object, so every caller shares one
	 * set.
	 */
	private static ActivityTracker instance = new ActivityTracker();

	public static ActivityTracker getInstance() {
		return instance;
	}

	/**
	 * Becomes true only after a registration actually happens, so on API levels below 14 it stays
	 * false and later calls try again.
	 */
	private boolean registered;

	/**
	 * Keyed by local class name and instance identity, so each started instance counts separately.
	 */
	private Set<String> startedActivities = new HashSet<String>();

	/**
	 * Does nothing for a null application or once registered. Unregistering first means this
	 * object is never added twice if it was already attached.
	 */
	public void register(Application application) {
		if (application == null) {
			return;
		}

		if (registered) {
			return;
		}

		// The Application lifecycle callback API is only available from API 14.
		if (Build.VERSION.SDK_INT >= 14) {
			application.unregisterActivityLifecycleCallbacks(this);
			application.registerActivityLifecycleCallbacks(this);
			registered = true;
		}
	}

	/**
	 * Example: A starts, then B starts, then A stops; B's key is still present, so this returns
	 * true.
	 */
	public boolean hasStartedActivities() {
		return !startedActivities.isEmpty();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		System.out.println("ooooooooooooooooooooo--onActivityCreated = " + activity.getLocalClassName());
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		System.out.println("ooooooooooooooooooooo--onActivityDestroyed = " + activity.getLocalClassName());
	}

	@Override
	public void onActivityPaused(Activity activity) {
		System.out.println("ooooooooooooooooooooo--onActivityPaused = " + activity.getLocalClassName());
	}

	@Override
	public void onActivityResumed(Activity activity) {
		System.out.println("ooooooooooooooooooooo--onActivityResumed = " + activity.getLocalClassName());
		WeakReference<Activity> currentActivity = new WeakReference<Activity>(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
		System.out.println("ooooooooooooooooooooo--onActivitySaveInstanceState = " + activity.getLocalClassName());
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// The key looks like "MainActivity@1234". A repeated start of the same instance produces
		// the same key, so the set still holds one entry for it.
		startedActivities.add(activity.getLocalClassName() + "@" + System.identityHashCode(activity));
		System.out.println("ooooooooooooooooooooo--onActivityStarted = " + activity.getLocalClassName() + "; size=" + startedActivities.size());
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// The key must be built exactly as in onActivityStarted, or the removal finds nothing and
		// the set never empties.
		startedActivities.remove(activity.getLocalClassName() + "@" + System.identityHashCode(activity));
		System.out.println("ooooooooooooooooooooo--onActivityStopped = " + activity.getLocalClassName() + "; size=" + startedActivities.size());
	}

}
