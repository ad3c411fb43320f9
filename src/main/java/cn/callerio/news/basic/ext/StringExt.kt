/*
 * Null-tolerant string helpers: parsing is delegated to CtHelper, and ifNullOrEmpty treats null
 * and empty alike.
 */
package cn.callerio.news.basic.ext

import cn.callerio.news.helper.CtHelper

fun String?.toFloatOrZero(): Float = CtHelper.parseFloat(this)

fun String?.toIntOrZero(): Int = CtHelper.parseInt(this)

inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String = if (this.isNullOrEmpty()) defaultValue() else this
