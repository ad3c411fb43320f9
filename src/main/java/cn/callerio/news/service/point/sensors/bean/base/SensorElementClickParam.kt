/*
 * ElementClick event properties; Gson's SerializedName sends the two camelCase fields as
 * element_name and element_title, matching trackElementClickEvent.
 */
package cn.callerio.news.service.point.sensors.bean.base

import com.google.gson.annotations.SerializedName

class SensorElementClickParam(
    val page_name: String? = null,
    @SerializedName("element_name") val elementName: String? = null,
    @SerializedName("element_title") val elementTitle: String? = null,
    val popWindowName: String? = null,
    val popUpCustomization: String? = null
) : SensorBaseParam("ElementClick")
