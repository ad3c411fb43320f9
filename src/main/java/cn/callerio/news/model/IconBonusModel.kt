package cn.callerio.news.model

/**
 * 新人微信提现悬浮icon：剩余笔数、本次及下次奖励；max 为 "1" 表示今日已领完
 */
data class IconBonusModel(
    val left_num: String?,
    val red: String?,
    val score: String?,
    val next_red: String?,
    val next_score: String?,
    val total_score: String?,
    val total_red: String?,
    val max: String?,
)
