package cn.callerio.news.model.event

import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult

/** The gold-egg dialog closed with [acquireResult]. */
class RewardGoldEggAcquireEvent(val goldEggInfo: RewardGoldEgg?, val acquireResult: RewardGoldEggAcquireResult)
