/*
 * Sends SDK events to the aggregation server as JSON POST requests. Each public method puts its
 * own fields in a fresh map and hands it to reportEvent. reportEvent adds the event name, user id,
 * slot fields and position id, then posts to mediaServerUrl plus /mob/report on the background
 * executor. Nothing is sent while the server URL is empty, and send failures are only logged.
 */
package com.youth.mob.basic.manager.report

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.runBackgroundThread
import com.youth.mob.basic.helper.toJson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 聚合广告事件上报
 */
object MobMediaReportHelper {

    private val classTarget = MobMediaReportHelper::class.java.simpleName

    /**
     * Created on first use, which happens inside the background task.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    fun reportSlotExceptionEvent(slotResponseInfo: MobSlotConfig?, slotRequestInfo: MediaRequestInfo?, failReason: Int, failMessage: String) {
        reportEvent("exception", slotResponseInfo, slotRequestInfo, hashMapOf("fail_reason" to failReason, "fail_message" to failMessage))
    }

    fun reportMediaActionEvent(action: String, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?, responseFromCache: Boolean = false, promotionCvrStatus: Boolean = false) {
        reportEvent(action, mobSlotConfig, mediaRequestInfo, hashMapOf("from_cache" to responseFromCache, "promotion_cvr_status" to promotionCvrStatus))
    }

    fun reportMediaAwardVerifyEvent(awardVerify: Boolean, mobSlotConfig: MobSlotConfig, mediaRequestInfo: MediaRequestInfo?) {
        reportEvent("award_verify", mobSlotConfig, mediaRequestInfo, hashMapOf("award_verify" to awardVerify))
    }

    fun reportMediaUsedScenarios(positionId: String, cached: Boolean) {
        reportEvent("used", null, null, hashMapOf("position_id" to positionId, "cached" to cached))
    }

    /**
     * Mutates the caller's map. A null slot config or request info leaves the slot entries null.
     */
    private fun reportEvent(event: String, mobSlotConfig: MobSlotConfig?, mediaRequestInfo: MediaRequestInfo?, params: HashMap<String, Any?>) {
        params["event"] = event
        params["user_id"] = MobMediaConstants.partnerUserId
        params["slot_id"] = mobSlotConfig?.slotId
        params["slot_type"] = mobSlotConfig?.slotType
        params["slot_platform"] = mobSlotConfig?.slotPlatform
        params["slot_price"] = mobSlotConfig?.slotPrice
        // Only set when request info is present. reportMediaUsedScenarios passes null info and
        // supplies position_id itself.
        mediaRequestInfo?.mediaPositionInfo?.let { params["position_id"] = it.positionId }
        // Read at send time, so events raised before the URL is set are dropped rather than
        // queued.
        val serverUrl = MobMediaConstants.mediaServerUrl
        if (serverUrl.isNullOrEmpty()) return
        runBackgroundThread {
            try {
                val body = RequestBody.create(MediaType.parse("application/json"), params.toJson())
                // The response is closed without reading its body. Only thrown exceptions reach
                // the log below.
                okHttpClient.newCall(Request.Builder().url("$serverUrl/mob/report").post(body).build()).execute().close()
            } catch (e: Exception) {
                MobMediaLogger.e(classTarget, "聚合广告事件上报失败: Event=$event, Message=${e.message}")
            }
        }
    }
}
