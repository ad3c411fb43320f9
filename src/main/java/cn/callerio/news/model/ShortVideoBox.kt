package cn.callerio.news.model

/**
 * The short-video reward box: [status] 1 when it can be opened.
 */
class ShortVideoBox {
    var status: Int? = null
    var score: String? = null
}
