package cn.callerio.news.ui.taskcenter.dialog

/** Told what a reward dialog granted when it closes. */
typealias OnCommonDoubleRewardListener = (CommonDoubleRewardResult) -> Unit
