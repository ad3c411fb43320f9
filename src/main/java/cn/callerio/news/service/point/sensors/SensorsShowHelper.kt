/*
 * One app-wide set of strings; adding a string already present changes nothing.
 */
package cn.callerio.news.service.point.sensors

/**
 * 已上报过曝光的元素，避免重复上报
 */
object SensorsShowHelper {
    val clockPacketKKZArray: MutableCollection<String> = mutableSetOf()
}
