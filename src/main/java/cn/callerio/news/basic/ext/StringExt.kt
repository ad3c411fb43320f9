package cn.callerio.news.basic.ext

fun String?.toFloatOrZero(): Float = this?.trim()?.toFloatOrNull() ?: 0f

fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: (this?.trim()?.toFloatOrNull()?.toInt() ?: 0)

inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String = if (this.isNullOrEmpty()) defaultValue() else this
