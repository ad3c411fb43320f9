package cn.callerio.news.extensions

/** dp 转 px，调用形式 8.dp2px() */
fun Int.dp2px(): Int = getDp2px(this)

/** dp 转 px，在页面内以 dp2px(15) 调用 */
fun Any.dp2px(dp: Int): Int = dp.dp2px()
