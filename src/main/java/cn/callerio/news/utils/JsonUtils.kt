package cn.callerio.news.utils

import cn.callerio.news.basic.utils.YouthJsonUtils

object JsonUtils {

    @JvmStatic
    fun toJson(any: Any?): String = YouthJsonUtils.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = YouthJsonUtils.fromJson(json, clazz)

    @JvmStatic
    fun <T> getLists(json: String?, clazz: Class<T>): List<T>? = YouthJsonUtils.fromJsonList(json, clazz)

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? = YouthJsonUtils.fromJsonList(json, clazz)

    /** The object, or an empty one when the JSON gives none. */
    @JvmStatic
    fun <T> getObject(json: String?, clazz: Class<T>): T = YouthJsonUtils.fromJson(json, clazz) ?: clazz.newInstance()

    /** The top-level fields of a JSON object as text; objects and arrays stay JSON. */
    @JvmStatic
    fun getResponseParams(json: String?): Map<String, String?> {
        val obj = runCatching { com.google.gson.JsonParser.parseString(json ?: "") }.getOrNull()
        if (obj == null || !obj.isJsonObject) return emptyMap()
        return obj.asJsonObject.entrySet().associate { (key, value) ->
            key to when {
                value.isJsonNull -> null
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
    }
}
