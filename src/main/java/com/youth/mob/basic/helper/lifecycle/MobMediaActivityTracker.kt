/*
 * Application-wide tracker that remembers the most recently resumed activity. It forwards
 * per-activity resume, pause and stop events, plus app enter and exit events, to
 * MobMediaPromotionManager. Enter and exit come from a counter of started activities, and the stop
 * and start pair of a configuration change is left out. Calling register again keeps a single
 * registration.
 */
package com.youth.mob.basic.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.youth.mob.basic.manager.promotion.MobMediaPromotionManager
import java.lang.ref.WeakReference

/**
 * 应用页面跟踪：把Activity和应用前后台变化交给试玩检测
 */
object MobMediaActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the tracker never keeps a finished activity alive.
     */
    private var currentActivityReference: WeakReference<Activity>? = null

    /**
     * Number of activities started and not yet stopped.
     */
    private var startedCount = 0

    private var isChangingConfigurations = false

    val currentActivity: Activity?
        get() = currentActivityReference?.get()

    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Enter fires only when the count goes from 0 to 1, and not right after a
        // configuration-change stop. On rotation, the old activity stops (1 to 0, flag set, no
        // exit) and the new one starts (0 to 1, flag set, no enter), after which the flag is
        // cleared.
        if (startedCount++ == 0 && !isChangingConfigurations) MobMediaPromotionManager.handleApplicationEnter()
        isChangingConfigurations = false
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityReference = WeakReference(activity)
        MobMediaPromotionManager.handleActivityResumed(activity.javaClass.name)
    }

    override fun onActivityPaused(activity: Activity) {
        MobMediaPromotionManager.handleActivityPaused(activity.javaClass.name)
    }

    override fun onActivityStopped(activity: Activity) {
        MobMediaPromotionManager.handleActivityStop(activity.javaClass.name)
        isChangingConfigurations = activity.isChangingConfigurations
        // The positive-count check keeps the counter from going below zero when a stop arrives
        // with no counted start.
        if (startedCount > 0 && --startedCount == 0 && !isChangingConfigurations) MobMediaPromotionManager.handleApplicationExit()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
