package cn.callerio.news.basic.ext

/** A number, or the number in its text; 0 otherwise. */
fun Any?.toIntOrZero(): Int = if (this is Number) toInt() else this?.toString().toIntOrZero()
