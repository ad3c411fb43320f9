/*
 * True only for a non-null collection with at least one element.
 */
package cn.callerio.news.extensions

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
