/*
 * Maps loaded ads to the YouthMediaExtra sent with a reward, and sends show and click events
 * through SensorsUtils. Mixed and interstitial ads go through the private toExtra, and feed ads
 * share the private report helper with them. Both helpers read the position id and slot config of
 * the ad, and toExtra also reads its request id. Only the scene id and media type differ by ad
 * kind.
 */
package cn.callerio.news.mob.extension

import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.service.point.sensors.SensorsUtils
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.media.type.MobMedia
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import org.json.JSONObject

private fun MobMedia.toExtra(sceneId: String?, mediaType: String?) = YouthMediaExtra(
    scene_id = sceneId,
    position_id = positionId,
    slot_id = mobSlotConfig?.slotId,
    slot_platform = mobSlotConfig?.slotPlatform,
    slot_price = mobSlotConfig?.slotPrice?.toString(),
    media_type = mediaType,
    request_id = mobId
)

fun MobMixedMedia.toYouthMediaExtra(sceneId: String? = null): YouthMediaExtra = toExtra(sceneId, actualMediaType)

/**
 * Interstitials always report MobSlotConfig.Interstitial as their media type and must pass a scene
 * id.
 */
fun MobInterstitialMedia.toYouthMediaExtra(sceneId: String): YouthMediaExtra = toExtra(sceneId, MobSlotConfig.Interstitial)

/**
 * A special-channel ad has no scene or request id. Its type fills both platform and media type,
 * and its integer bid becomes text, so 120 becomes "120".
 */
fun SpecialMediaExtra.toYouthMediaExtra(slotConfig: MobSlotConfig?): YouthMediaExtra = YouthMediaExtra(
    position_id = positionId,
    slot_id = slotConfig?.slotId,
    slot_platform = type,
    slot_price = slotPrice.toString(),
    media_type = type
)

private fun MobMedia.report(event: String, sceneId: String?) {
    // JSONObject.put with a null value removes the key, so a null scene id or a missing slot
    // config leaves that field out of the event.
    SensorsUtils.track(event, JSONObject().put("scene_id", sceneId).put("position_id", positionId)
        .put("slot_platform", mobSlotConfig?.slotPlatform).put("slot_id", mobSlotConfig?.slotId))
}

fun MobMixedMedia.reportMediaShow(sceneId: String?) = report("MediaShow", sceneId)

fun MobMixedMedia.reportMediaClick(sceneId: String?) = report("MediaClick", sceneId)

fun MobInterstitialMedia.reportMediaShow(sceneId: String?) = report("MediaShow", sceneId)

fun MobInterstitialMedia.reportMediaClick(sceneId: String?) = report("MediaClick", sceneId)

/**
 * Feed ads carry no scene, so scene_id is never in their events.
 */
fun MobListFlowMedia.reportMediaShow() = report("MediaShow", null)

fun MobListFlowMedia.reportMediaClick() = report("MediaClick", null)
