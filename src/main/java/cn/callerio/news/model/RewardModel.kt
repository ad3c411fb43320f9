package cn.callerio.news.model

/**
 * 领奖励的任务类型
 */
data class RewardModel(val reward_action: String?, val send_reward_action: String?)
