/*
 * toJson gives Gson's text for null, while toJsonOrEmpty returns an empty string for null.
 */
package cn.callerio.news.basic.utils

fun Any?.toJson(): String = YouthJsonUtils.toJson(this)

fun Any?.toJsonOrEmpty(): String = if (this == null) "" else YouthJsonUtils.toJson(this)
