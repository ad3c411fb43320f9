/*
 * ElementShow properties under the same keys trackElementShowEvent uses.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorElementShowParam(
    val page_name: String?,
    val element_name: String?,
    val element_title: String?
) : SensorBaseParam("ElementShow")
