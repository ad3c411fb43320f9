/*
 * Drops error and info logs unless MobMediaConstants.debugMode is set, which initial copies from
 * the host's params.
 */
package com.youth.mob.basic.property

import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.logger.MobMediaLogger

/**
 * 调试模式下才输出的日志
 */
object PrivateMobLogger {

    fun e(tag: String, msg: String) {
        if (MobMediaConstants.debugMode) MobMediaLogger.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (MobMediaConstants.debugMode) MobMediaLogger.i(tag, msg)
    }
}
