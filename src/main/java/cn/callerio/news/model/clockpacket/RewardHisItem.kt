package cn.callerio.news.model.clockpacket

/**
 * 时段红包领取记录，create_time 为 "yyyy-MM-dd HH:mm:ss"
 */
data class RewardHisItem(
    val create_time: String,
    val hour_index: String?,
    val reward_num: String?,
    val reward_title: String?,
)
