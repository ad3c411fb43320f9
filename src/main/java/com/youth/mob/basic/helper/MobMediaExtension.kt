/*
 * Top-level helpers used across the SDK: posting work to the main looper, running work on the
 * shared background executor, serialising with one shared Gson, and converting dp or reading
 * screen size from the application's display metrics. The metric helpers require
 * MobMediaConstants.application to be set first.
 */
package com.youth.mob.basic.helper

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.youth.mob.basic.constants.MobMediaConstants

private val mainHandler = Handler(Looper.getMainLooper())

private val gson = Gson()

fun runMainThread(runnable: () -> Unit) {
    // Runs inline when already on the main thread, otherwise queues the work, so the call can
    // return before the work runs.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable()
    } else {
        mainHandler.post(runnable)
    }
}

/**
 * The receiver is the delay in milliseconds; for example, 500L.runMainThreadDelay { } runs after
 * half a second. The work is posted even when the caller is on the main thread.
 */
fun Long.runMainThreadDelay(runnable: () -> Unit) {
    mainHandler.postDelayed(runnable, this)
}

fun runBackgroundThread(runnable: () -> Unit) {
    MobMediaConstants.backgroundExecutor.execute(runnable)
}

fun Any.toJson(): String = gson.toJson(this)

/**
 * With a density of 3.0, 16 dp gives 48 px.
 */
fun getDp2px(dp: Float): Float = dp * MobMediaConstants.application.resources.displayMetrics.density

fun getScreenWidthPixels(): Int = MobMediaConstants.application.resources.displayMetrics.widthPixels

fun getScreenHeightPixels(): Int = MobMediaConstants.application.resources.displayMetrics.heightPixels
