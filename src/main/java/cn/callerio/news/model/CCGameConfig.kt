/*
 * Holds game reward settings as non-null strings and implements Serializable.
 */
package cn.callerio.news.model

import java.io.Serializable

data class CCGameConfig(
    var redPacket: String,
    var amount: String,// 现金奖励
    var level: String,// 第几关
    var ratio: String,
    var type: String,
    var isNewUser: String,

    ) : Serializable
