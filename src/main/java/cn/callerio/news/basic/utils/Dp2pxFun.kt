package cn.callerio.news.basic.utils

import android.content.res.Resources

/** dp 转 px，调用形式 getDp2px(9) */
fun getDp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
