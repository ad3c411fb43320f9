package cn.callerio.news.mob.cache.bean

/**
 * A special ad channel (voice, market, browse) inserted into the reward positions.
 */
data class SpecialMediaConfig(
    val media_type: String? = null,
    val media_insert_count: Int = 0,
    val media_competitive_price: Int = 0,
    val media_insert_weight: String? = null,
    val media_insert_position_ids: List<String>? = null,
    val media_insert_policy_ids: List<String>? = null,
    val voice_media_must_show_time: Int = 0,
    val reward_amount: Int = 0,
    val media_request_count: Int = 0,
    val market_media_video_url: String? = null,
    val market_media_reward_amount: Int = 0
)
