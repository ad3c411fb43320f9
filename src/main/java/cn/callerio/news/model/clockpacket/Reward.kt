package cn.callerio.news.model.clockpacket

/**
 * 老虎机奖励：reward_type 2 为现金
 */
data class Reward(val reward_num: String?, val reward_type: Int?)
