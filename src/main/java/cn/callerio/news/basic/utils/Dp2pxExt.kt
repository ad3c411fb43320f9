package cn.callerio.news.basic.utils

import android.content.res.Resources

val Int.dp2px: Int
    get() = getDp2px(this)

val Float.dp2px: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** Converts screen pixels to dp, the unit the ad requests take. */
fun Int.getTransformPixels(): Float = this / Resources.getSystem().displayMetrics.density
