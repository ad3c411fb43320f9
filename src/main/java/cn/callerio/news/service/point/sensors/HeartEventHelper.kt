/*
 * Runs a once-per-second timer that sends a heartbeatDetection tracking event every configured
 * number of ticks, with the keep-alive state attached.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.JsonUtils

import com.google.gson.JsonObject

import java.util.Timer
import java.util.TimerTask

/**
 * 会根据config.heartbeat_interval触发heartbeatDetection事件
 */
object HeartEventHelper {

    /**
     * Checked again inside the synchronized block, so concurrent init calls schedule only one
     * timer task.
     */
    private var hasInit = false

    private var totalTimes = 0

    val TAG: String = javaClass.simpleName

    private val timer by lazy {
        return@lazy Timer()
    }

    fun init() {
        if (!hasInit) {
            synchronized(this) {
                if (!hasInit) {
                    hasInit = true
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            reportHeartbeatEvent()
                        }
                    }, 1000, 1000)
                }
            }
        }
    }

    /**
     * The counter starts at 0, so the first report fires on the first tick, one second after init.
     * With the default 120, reports go out at ticks 0, 120, 240 and so on. The interval is reread
     * on every tick.
     */
    private fun reportHeartbeatEvent() {
        val i = AppConfigHelper.getConfig().heartbeat_interval ?: 120
        if (totalTimes % i == 0) {
            val property = JsonObject().apply {
                addProperty("keep_alive_exist", true)
                addProperty("keep_alive_open", AppConfigHelper.keepAlive())
            }
            SensorsUtils.track("heartbeatDetection", JsonUtils.toJson(property))
            YouthLogger.e(TAG, "report heartbeatDetection")
        }
        totalTimes++
    }

}
