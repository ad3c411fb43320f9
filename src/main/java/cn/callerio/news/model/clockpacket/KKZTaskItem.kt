package cn.callerio.news.model.clockpacket

/**
 * 看看赚任务：status 0 可领取，2 已完成，其他进行中
 */
data class KKZTaskItem(
    val icon: String?,
    val title: String?,
    val score: String?,
    val status: Int,
    val banner_id: String?,
)
