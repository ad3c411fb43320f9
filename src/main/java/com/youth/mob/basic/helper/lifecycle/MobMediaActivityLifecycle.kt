/*
 * A per-ad lifecycle watcher. Constructing one registers it with the application, and it reports
 * resumes of the one activity it was created with through the overridable activityResumed. It
 * unregisters itself when that activity is destroyed, or when unregisterActivityLifecycle is
 * called.
 */
package com.youth.mob.basic.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * 监听广告所在Activity的生命周期，创建时注册
 */
open class MobMediaActivityLifecycle(context: Context) : Application.ActivityLifecycleCallbacks {

    private val application = context.applicationContext as Application

    /**
     * Null when the context is not an Activity. In that case activityResumed never fires, and the
     * callbacks stay registered until unregisterActivityLifecycle is called.
     */
    private val watchedActivity = context as? Activity

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 被监听的Activity恢复
     */
    open fun activityResumed() {
    }

    fun unregisterActivityLifecycle() {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Activity uses reference equality, so another instance of the same activity class is
        // ignored.
        if (activity == watchedActivity) activityResumed()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == watchedActivity) unregisterActivityLifecycle()
    }
}
