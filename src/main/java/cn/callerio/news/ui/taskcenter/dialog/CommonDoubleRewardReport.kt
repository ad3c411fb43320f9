package cn.callerio.news.ui.taskcenter.dialog

/**
 * Analytics names of a reward dialog: the pop window, its close and its action element.
 */
data class CommonDoubleRewardReport(
    val popWindowName: String,
    val popWindowTitle: String?,
    val closeElementName: String,
    val closeElementTitle: String?,
    val actionElementName: String,
    val actionElementTitle: String?
)
