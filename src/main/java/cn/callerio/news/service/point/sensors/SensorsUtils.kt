/*
 * Sends analytics events through the Sensors SDK's shared instance. Every overload ends in
 * track(event, JSONObject), with either a caller's object, a parsed JSON string, a serialised
 * SensorBaseParam or properties built under fixed keys.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's analytics events, sent through the Sensors SDK.
 */
object SensorsUtils {

    @JvmStatic
    fun track(event: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    @JvmStatic
    fun track(event: String, propertiesJson: String?) {
        // A null or empty string sends no properties; malformed JSON makes JSONObject throw
        // JSONException to the caller.
        track(event, if (propertiesJson.isNullOrEmpty()) JSONObject() else JSONObject(propertiesJson))
    }

    @JvmStatic
    fun track(param: SensorBaseParam) {
        // Fields become properties by serialising the param and parsing the result; eventName is
        // removed in case it was written, since it goes as the event name.
        val properties = JSONObject(YouthJsonUtils.toJson(param))
        properties.remove("eventName")
        track(param.eventName, properties)
    }

    @JvmStatic
    @JvmOverloads
    fun trackElementClickEvent(page: String?, element: String?, title: String?, extra: String? = null) {
        // JSONObject.put with a null value removes the key, so null arguments, such as the default
        // extra, are left out of the event.
        track("ElementClick", JSONObject().put("page_name", page).put("element_name", element).put("element_title", title).put("extra", extra))
    }

    @JvmStatic
    fun trackElementShowEvent(page: String?, element: String?, title: String?) {
        track("ElementShow", JSONObject().put("page_name", page).put("element_name", element).put("element_title", title))
    }

    @JvmStatic
    fun trackLogin(method: String?, success: String?, reason: String?, from: String?, title: String?) {
        track("Login", JSONObject().put("login_method", method).put("is_success", success).put("fail_reason", reason)
            .put("from", from).put("title", title))
    }

    @JvmStatic
    fun trackModuleDurationEvent(name: String?, duration: String?) {
        track("ModuleDuration", JSONObject().put("module_name", name).put("duration", duration))
    }
}
