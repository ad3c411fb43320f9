package cn.callerio.news.extensions

import android.content.res.Resources

fun getDp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
