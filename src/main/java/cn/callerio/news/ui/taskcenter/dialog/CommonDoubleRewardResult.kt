package cn.callerio.news.ui.taskcenter.dialog

/**
 * What a reward dialog granted when it closed.
 */
data class CommonDoubleRewardResult(
    val score: String?,
    val redPacket: String?,
    val toastMessageCoin: String? = null,
    val toastMessageRedPacket: String? = null
)
