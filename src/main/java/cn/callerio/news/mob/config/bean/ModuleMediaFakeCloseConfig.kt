package cn.callerio.news.mob.config.bean

/**
 * The "fake close" button of reward videos: shown after [show_time] seconds on the listed positions.
 */
data class ModuleMediaFakeCloseConfig(
    val position_ids: List<String>? = null,
    val show_time: Int = 0
)
