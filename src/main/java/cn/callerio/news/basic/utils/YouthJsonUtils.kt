/*
 * One shared Gson for the app's JSON. The readers return null for null, empty or malformed input,
 * since runCatching swallows parse errors. The list reader builds List of clazz at runtime with
 * TypeToken.getParameterized.
 */
package cn.callerio.news.basic.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object YouthJsonUtils {

    val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, clazz) }.getOrNull()

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? =
        if (json.isNullOrEmpty()) null
        else runCatching { gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type) }.getOrNull()
}
