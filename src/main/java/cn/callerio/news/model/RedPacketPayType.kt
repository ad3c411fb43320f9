package cn.callerio.news.model

/**
 * 提现账号：status 1 为未绑定
 */
data class RedPacketPayType(
    val status: Int,
    val isModify: Boolean?,
    val edit_next_date: String?,
    val username: String?,
)
