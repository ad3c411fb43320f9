/*
 * PopWindowShow event properties: popup name, title and customization.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorPopWindowParam(
    val popWindowName: String?,
    val popWindowTitle: String?,
    val popUpCustomization: String?
) : SensorBaseParam("PopWindowShow")
