/*
 * Measures one slot request: insertSlotRequestTime stamps the start, and insertSlotResponseResult
 * logs the result with the elapsed milliseconds.
 */
package com.youth.mob.basic.bean.log

import android.os.SystemClock
import com.youth.mob.basic.helper.logger.MobMediaLogger

/**
 * 广告位请求日志
 */
class MobSlotLog(private val slotKey: String?) {

    private var requestTime = -1L

    fun insertSlotRequestTime() {
        requestTime = SystemClock.elapsedRealtime()
    }

    fun insertSlotResponseResult(result: Boolean) {
        // Without a prior start stamp, the duration is the time since boot plus one millisecond.
        MobMediaLogger.i("MobSlotLog", "广告位请求结果: SlotKey=$slotKey, Result=$result, Duration=${SystemClock.elapsedRealtime() - requestTime}")
    }
}
