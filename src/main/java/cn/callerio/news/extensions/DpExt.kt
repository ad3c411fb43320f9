package cn.callerio.news.extensions


val Int.dp2px: Int
    get() = getDp2px(this)
