package cn.callerio.news.service.point.sensors.bean.base

class SensorElementClickParam(
    val page_name: String? = null,
    val elementName: String? = null,
    val elementTitle: String? = null,
    val popWindowName: String? = null,
    val popUpCustomization: String? = null
) : SensorBaseParam("ElementClick")
