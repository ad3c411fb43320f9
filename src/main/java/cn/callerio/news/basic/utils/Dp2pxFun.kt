package cn.callerio.news.basic.utils

import com.blankj.utilcode.util.SizeUtils

/** dp 转 px，调用形式 getDp2px(9) */
fun getDp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
