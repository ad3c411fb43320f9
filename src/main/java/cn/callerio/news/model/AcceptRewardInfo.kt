/*
 * Immutable holder of a reward's score, red-packet text and manual flag.
 */
package cn.callerio.news.model

data class AcceptRewardInfo(val score: String, val redPacket: String, val isManual: Boolean)
