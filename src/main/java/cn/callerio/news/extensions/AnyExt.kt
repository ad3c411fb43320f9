/*
 * Null and zero checks for any value, plus its JSON text and its string form, with null turned
 * into an empty string.
 */
package cn.callerio.news.extensions

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null

/** Null, or a number (or numeric text) equal to zero. */
fun Any?.isNullOrZero(): Boolean = this == null || this.toString().trim().toDoubleOrNull() == 0.0

/**
 * "abc" gives true; null, " 0.0 " and blank text give false.
 */
fun Any?.isNotNullOrZero(): Boolean = !isNullOrZero() && this.toString().trim().isNotEmpty()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun Int?.isPositiveNumber(): Boolean = this != null && this > 0

fun Any?.toJson(): String = cn.callerio.news.basic.utils.YouthJsonUtils.toJson(this)

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
