/*
 * Withdrawal data: the strings mini and red, a balance URL, a status, nullable payment lists and a
 * WeChat pay type.
 */
package cn.callerio.news.model

data class NewWithDrawData(
        val mini: String,
        val red: String,
        val balance_url: String,
        val status: Int,
        val mini_payment: List<NewWithDrawItem>?,
        val red_payment: List<NewWithDrawItem>?,
        val wechat: RedPacketPayType?
)
