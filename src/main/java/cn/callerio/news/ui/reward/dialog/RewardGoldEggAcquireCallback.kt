/*
 * Receives the gold-egg dialog's result; ShortVideoRewardView implements it.
 */
package cn.callerio.news.ui.reward.dialog

/**
 * 金蛋弹窗关闭时告知结果
 */
interface RewardGoldEggAcquireCallback {
    fun onGoldEggAcquire(result: RewardGoldEggAcquireResult)
}
