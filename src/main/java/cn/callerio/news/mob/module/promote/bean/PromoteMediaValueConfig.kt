package cn.callerio.news.mob.module.promote.bean

/**
 * Value rules of promoted (install) ads.
 */
data class PromoteMediaValueConfig(
    val promote_reward_amount: Int = 0,
    val promote_position_ids: List<String>? = null
)
