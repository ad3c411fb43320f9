package cn.callerio.news.model.http

import cn.callerio.news.service.nav.NavInfo

/**
 * A button of a reward dialog.
 */
class HttpDialogRewardButtonInfo : NavInfo() {
    var title: String? = null
    var reward_action: String? = null
    var send_reward_action: String? = null
    var label: String? = null
    var tips: String? = null
    /** "video": the button plays a rewarded video before the reward. */
    var type: String? = null

    fun isRewardVideoButton(): Boolean = type == "video"
}
