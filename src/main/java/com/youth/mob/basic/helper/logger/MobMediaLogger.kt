/*
 * Thin wrapper over android.util.Log that passes error, info and debug messages through unchanged.
 */
package com.youth.mob.basic.helper.logger

import android.util.Log

/**
 * 聚合SDK日志
 */
object MobMediaLogger {

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
