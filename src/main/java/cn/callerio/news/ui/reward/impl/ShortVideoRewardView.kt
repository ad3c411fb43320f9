/*
 * Shows the short-video reward state as one line of text, built from the shared goldEggInfo and
 * the view's own isActivated flag. start and pause set that flag and redraw. As a
 * RewardGoldEggAcquireCallback, the view clears the egg's wait state after the egg dialog
 * finishes.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult

/**
 * Reward progress view of the short-video page.
 */
class ShortVideoRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RewardGoldEggAcquireCallback {

    /** 当前播放的小视频id */
    var contentItem: String? = null
    private val label = TextView(context).also { addView(it) }

    /** 开始累计观看进度 */
    fun start() {
        isActivated = true
        checkChangeRewardUi()
    }

    fun pause() {
        isActivated = false
        checkChangeRewardUi()
    }

    /** 按金蛋状态刷新文案 */
    fun checkChangeRewardUi() {
        val egg = goldEggInfo
        // Checked in order: no egg, then an egg waiting for pickup whatever the play state, then
        // running or paused. A waiting egg while paused still shows "金蛋待领取".
        label.text = when {
            egg == null -> "看视频领金币"
            egg.isWaitReceive -> "金蛋待领取"
            isActivated -> "${egg.title ?: "砸金蛋"}进行中"
            else -> "${egg.title ?: "砸金蛋"}已暂停"
        }
    }

    override fun onGoldEggAcquire(result: RewardGoldEggAcquireResult) {
        // Any result clears the flag, Canceled included. The egg object is shared, so other views
        // show the change on their next refresh.
        goldEggInfo?.isWaitReceive = false
        checkChangeRewardUi()
    }

    companion object {
        /** 小视频金蛋信息，各页面共用 */
        var goldEggInfo: RewardGoldEgg? = null
    }
}
