package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo

/**
 * What a reward dialog shows; the amounts change as its buttons earn more.
 */
data class CommonDoubleRewardModel(
    var title: String? = null,
    var scoreNum: String? = null,
    var redPacketNum: String? = null,
    var scoreLabel: String? = null,
    var redPacketLabel: String? = null,
    var totalScore: String? = null,
    var button: MutableList<HttpDialogRewardButtonInfo>? = null,
    var youthMediaConfig: YouthMediaConfig? = null,
    var rewardListener: OnCommonDoubleRewardListener? = null,
    var fakeReward: Boolean? = null
)
