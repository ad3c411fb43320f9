/*
 * Method forms of the dp2px properties for Int and Float.
 */
package cn.callerio.news.extensions

fun Int.getDp2px(): Int = dp2px

fun Float.getDp2px(): Float = dp2px
