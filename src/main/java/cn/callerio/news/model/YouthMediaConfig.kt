package cn.callerio.news.model

/**
 * Ad scene and positions for a reward.
 */
data class YouthMediaConfig(
    var media_scene_id: String? = null,
    var media_mixed_position_id: String? = null,
    var media_interstitial_position_id: String? = null,
    var media_list_position_id: String? = null
)
