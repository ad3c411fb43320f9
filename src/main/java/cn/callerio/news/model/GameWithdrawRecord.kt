/*
 * One withdrawal record of title, amount and creation time, all nullable strings.
 */
package cn.callerio.news.model

import java.io.Serializable

data class GameWithdrawRecord(
    val Title: String ? = null,
    val Amount: String ? = null,
    val Createtime: String ? = null
) : Serializable
