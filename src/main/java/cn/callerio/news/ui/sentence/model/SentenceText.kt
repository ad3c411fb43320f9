package cn.callerio.news.ui.sentence.model

/**
 * One daily sentence, pinned to the day ([time], ms) it is shown on.
 */
data class SentenceText(
    var id: String? = null,
    var content: String? = null,
    var author: String? = null,
    var time: Long = 0L,
    var report: Boolean = false,
    var shareNum: Int = 0
)
