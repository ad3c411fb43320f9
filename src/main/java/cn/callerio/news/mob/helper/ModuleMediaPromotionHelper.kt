package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.network.api.ApiService
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The reward for installing a promoted app from an ad.
 */
object ModuleMediaPromotionHelper {

    /** What the backend needs to know of the ad, or null when it was not loaded. */
    fun requestMobMediaPromotionParams(media: MobListFlowMedia): Map<String, Any?>? {
        val slot = media.mobSlotConfig ?: return null
        return mapOf("position_id" to media.positionId, "slot_id" to slot.slotId, "slot_platform" to slot.slotPlatform, "request_id" to media.mobId)
    }

    fun requestMobMediaPromotionAward(params: Map<String, Any?>, awardType: String, score: Int, onDone: () -> Unit) {
        ApiService.getInstance().toGetReward2(awardType, score.toString(), params.toJson()).subscribe({ onDone() }, {
            YouthLogger.e("ModuleMediaPromotionHelper", "promotion award error: $it")
        })
    }
}
