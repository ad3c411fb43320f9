/*
 * Forwards integer dp-to-pixel conversion to the basic utils getDp2px.
 */
package cn.callerio.news.extensions

fun getDp2px(dp: Int): Int = cn.callerio.news.basic.utils.getDp2px(dp)
