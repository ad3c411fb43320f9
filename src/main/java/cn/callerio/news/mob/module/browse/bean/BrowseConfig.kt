package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * The browse channel's answer for a slot: a task wall or a single native browse task, each with
 * the price it bids.
 */
data class BrowseConfig(
    @SerializedName("browse_config") val browseConfig: BrowseTaskConfig? = null,
    @SerializedName("browse_native_config") val browseNativeConfig: BrowseTask? = null
)

/**
 * The task wall. Only valid tasks are kept.
 */
data class BrowseTaskConfig(
    val ecpm: Double = 0.0,
    @SerializedName("task_list") var taskList: List<BrowseTask>? = null
) {
    fun checkBrowseTaskInfoList() {
        taskList = taskList?.filter { it.checkParamsValidity() }
    }

    fun checkParamsValidity(): Boolean = !taskList.isNullOrEmpty()
}

/**
 * A page to browse for duration seconds.
 */
data class BrowseTask(
    @SerializedName("plan_id") val planId: String? = null,
    val url: String? = null,
    val duration: Int = 0,
    val ecpm: Double = 0.0
) {
    fun checkParamsValidity(): Boolean = !planId.isNullOrEmpty() && !url.isNullOrEmpty() && duration > 0
}
