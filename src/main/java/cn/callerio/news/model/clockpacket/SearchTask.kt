/*
 * Holds a search task's progress counts, completion status and list of search terms.
 */
package cn.callerio.news.model.clockpacket

/**
 * 搜索任务及其搜索词
 */
data class SearchTask(
    val title: String?,
    val success_num: String?,
    val all_num: String?,
    val complete_status: Int,
    val list: List<SearchTaskItem>?,
)

data class SearchTaskItem(var title: String?, val type: Int, val key: String?)
