package cn.callerio.news.basic.utils

/** dp 转 px，调用形式 4.getDp2px() */
fun Int.getDp2px(): Int = getDp2px(this)
