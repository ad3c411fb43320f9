package cn.callerio.news.mob.click

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils

/**
 * Rewards a click on a feed ad, as the click-reward config allows.
 */
object ModuleMediaClickRewardManager {
    private val classTarget = ModuleMediaClickRewardManager::class.java.simpleName
    private var rewardInfo: ModuleMediaClickRewardInfo? = null

    fun initial(info: ModuleMediaClickRewardInfo?) {
        rewardInfo = info
    }

    /** Asks the backend for the click reward of the ad described by [params]. */
    fun requestMaterialClickReward(params: Map<String, Any?>) {
        val action = rewardInfo?.click_reward_action ?: return
        ApiService.getInstance().toGetReward2(action, null, params.toJson()).subscribe({
            if (it.success) ToastUtils.showAccountRewardScoreToast(it.items?.score)
        }, { YouthLogger.e(classTarget, "click reward error: $it") })
    }
}
