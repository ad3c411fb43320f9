package cn.callerio.news.mob.constants.bean

/**
 * The reserve ad shown when no ad loaded.
 */
data class VideoMediaReserve(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val actionUrl: String = ""
)
