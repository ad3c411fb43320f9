package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorsUtils

/** An analytics event; its fields are the event's properties. */
abstract class SensorBaseParam(@Transient val eventName: String) {
    fun track() = SensorsUtils.track(this)
}
