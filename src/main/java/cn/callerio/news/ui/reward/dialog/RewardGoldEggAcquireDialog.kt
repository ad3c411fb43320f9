/*
 * Shows the gold-egg reward as a dialog that cannot be cancelled, so its single button is the only
 * way out. That button reports Acquired to the optional callback and then posts it as a sticky
 * RxStickyBus event carrying the egg.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent

/**
 * 砸金蛋奖励弹窗：金蛋打开时金币已入账，只能领取，结果交给回调并广播
 */
class RewardGoldEggAcquireDialog(
    private val activity: Activity,
    private val goldEgg: RewardGoldEgg,
    extra: Any?,
    private val callback: RewardGoldEggAcquireCallback?,
    from: String
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(goldEgg.title ?: "砸金蛋")
            .setMessage("${goldEgg.desc ?: ""} +${goldEgg.score}金币")
            .setCancelable(false)
            .setPositiveButton("领取") { _, _ -> finish(RewardGoldEggAcquireResult.Acquired) }
            .show()
    }

    /**
     * The callback runs before the event is posted. With a null callback, only the event is sent.
     */
    private fun finish(result: RewardGoldEggAcquireResult) {
        callback?.onGoldEggAcquire(result)
        RxStickyBus.getInstance().post(RewardGoldEggAcquireEvent(goldEgg, result))
    }
}
