package cn.callerio.news.model

/**
 * 提现档位提示：还差的金额
 */
data class Tip(val need_money: String?)
