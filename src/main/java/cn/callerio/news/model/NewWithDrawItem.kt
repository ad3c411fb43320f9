/*
 * One withdrawal option with money, label, score, status, tip, type and integer flags such as
 * need_bind_mobile.
 */
package cn.callerio.news.model

data class NewWithDrawItem(
        val is_tomorrow: Int,
        val money: String,
        val label: String,
        val score: String,
        val status: Int,
        val tip: Tip,
        val type: Int,
        val need_bind_mobile: Int,
        val need: String,
)
