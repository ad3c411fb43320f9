package cn.callerio.news.model

/**
 * The account figures the resident notification shows.
 */
class NoticeConfig {
    var money: String? = null
    var draw_money: String? = null
}
