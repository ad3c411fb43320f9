/*
 * Hook for a page to handle the reward tip itself. Each call receives the tip's Rect and
 * AcceptRewardInfo.
 */
package cn.callerio.news.ui.reward

import android.graphics.Rect
import cn.callerio.news.model.AcceptRewardInfo

/**
 * 领奖励提示由页面自己展示时返回 true
 */
interface AcceptRewardTipsIntercept {
    fun onIntercept(rect: Rect, info: AcceptRewardInfo): Boolean
}
