/*
 * Int goes through getDp2px; Float multiplies by the system display density.
 */
package cn.callerio.news.extensions


val Int.dp2px: Int
    get() = getDp2px(this)

val Float.dp2px: Float
    get() = this * android.content.res.Resources.getSystem().displayMetrics.density
