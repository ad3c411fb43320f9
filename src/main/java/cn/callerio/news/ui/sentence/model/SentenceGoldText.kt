package cn.callerio.news.ui.sentence.model

/**
 * The backend's sentences and today's date in seconds.
 */
class SentenceGoldText {
    var golde_text: List<SentenceText>? = null
    var today_time: Long = 0L
}
