/*
 * The two singleton outcomes of the gold-egg dialog, matched with is or by identity.
 */
package cn.callerio.news.ui.reward.dialog

/**
 * 金蛋弹窗的结果：已领取或放弃
 */
sealed class RewardGoldEggAcquireResult {
    object Acquired : RewardGoldEggAcquireResult()
    object Canceled : RewardGoldEggAcquireResult()
}
