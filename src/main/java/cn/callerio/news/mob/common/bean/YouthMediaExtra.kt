package cn.callerio.news.mob.common.bean

/**
 * What the backend is told about an ad shown for a reward.
 */
data class YouthMediaExtra(
    var scene_id: String? = null,
    var position_id: String? = null,
    var slot_id: String? = null,
    var slot_platform: String? = null,
    var slot_price: String? = null,
    var media_type: String? = null,
    var request_id: String? = null
)
