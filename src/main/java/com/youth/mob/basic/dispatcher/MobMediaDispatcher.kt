/*
 * Parses the aggregation config JSON, starts each configured ad platform at most once, and answers
 * position requests by fanning them out to that position's slots. handleMediaConfig must run
 * first, because it fills mobMediaConfig, the global configs and the positionId map that
 * requestPositionMedia reads. For each request, the position's usable slots become SlotRequest
 * objects that share one MediaRequestInfo. A "Bidding" position requests all slots at once and
 * picks the highest eCPM. Any other tactic walks the slots in order until one returns media. Each
 * path ends by invoking the caller's callback with the chosen slot config, request info and
 * result.
 */
package com.youth.mob.basic.dispatcher

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.youth.media.kuaiShou.KSPlatform
import com.youth.media.ohayoo.HYPlatform
import com.youth.media.youLiangHui.YLHPlatform
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobMediaConfig
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.log.MobSlotLog
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaPositionInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.MobMediaWrapper

/**
 * 聚合调度：按配置注册启动平台，按广告位置的策略把请求分发到各平台
 */
object MobMediaDispatcher {

    private val classTarget = MobMediaDispatcher::class.java.simpleName

    private val gson = Gson()

    // 已接入的平台
    private val platformCreators: Map<String, () -> IPlatform> = mapOf(
        IPlatform.PLATFORM_OHY to { HYPlatform() },
        IPlatform.PLATFORM_KS to { KSPlatform() },
        IPlatform.PLATFORM_YLH to { YLHPlatform() },
    )

    var mobMediaConfig: MobMediaConfig? = null
        private set

    /**
     * Keyed by positionId. A later config adds or overwrites entries but never removes earlier
     * ones.
     */
    private val positionConfigs = HashMap<String, MobPositionConfig>()

    /**
     * 解析聚合配置并启动其中的平台
     */
    fun handleMediaConfig(configJson: String?, platformInitialParams: PlatformInitialParams) {
        // Malformed JSON is swallowed to null, so it takes the same error path as a missing
        // config.
        val config = try {
            gson.fromJson(configJson, MobMediaConfig::class.java)
        } catch (e: Exception) {
            null
        }
        // An invalid config keeps any previously applied config and positions, and only logs and
        // reports error 10002.
        if (config == null || !config.checkParamsValidity()) {
            MobMediaLogger.e(classTarget, "聚合广告配置异常: $configJson")
            MobMediaReportHelper.reportSlotExceptionEvent(null, null, 10002, "聚合广告配置异常")
            return
        }
        mobMediaConfig = config
        MobMediaConstants.mobGlobalConfigs = config.globalConfigs
        // Positions are read from the raw JSON tree rather than from the parsed config object. If
        // the key is absent, the existing entries stay as they are.
        JsonParser.parseString(configJson).asJsonObject.get("position_configs")?.let {
            gson.fromJson(it, Array<MobPositionConfig>::class.java).forEach { position ->
                positionConfigs[position.positionId] = position
            }
        }
        // A default rid supplied by the caller wins; the config value only fills a null.
        if (platformInitialParams.ohySplashDefaultRid == null) {
            platformInitialParams.ohySplashDefaultRid = config.ohySplashDefaultRid
        }
        config.mobPlatformConfigs?.forEach {
            val platformKey = it.platformKey
            // Skips platforms already registered or still initialising, so calling
            // handleMediaConfig again never starts a platform twice.
            if (MobMediaConstants.platforms.containsKey(platformKey) || MobMediaConstants.platformInitializingMaps[platformKey] == true) {
                return@forEach
            }
            // Unknown platform keys produce no instance and are only logged.
            val platform = platformCreators[platformKey]?.invoke()
            if (platform == null) {
                MobMediaLogger.e(classTarget, "聚合广告暂不支持该平台: Platform=$platformKey")
                return@forEach
            }
            // The flag is set before initial() runs. This method never adds the platform to
            // MobMediaConstants.platforms, so its slots stay unusable until it appears there.
            MobMediaConstants.platformInitializingMaps[platformKey] = true
            platform.initial(PlatformInitialInfo(it.platformAppId), platformInitialParams)
        }
    }

    /**
     * 请求广告位置的广告
     * @param mediaType 媒体类型，与广告位类型相同；Mixed 按各广告位自身类型请求
     * @param callback  (广告位配置, 请求信息, 请求结果)
     */
    fun requestPositionMedia(
        activity: Activity,
        positionId: String,
        mediaType: String,
        slotRequestParams: SlotRequestParams,
        callback: (MobSlotConfig?, MediaRequestInfo?, MobMediaRequestResultWrapper<MobMediaWrapper>) -> Unit
    ) {
        val positionConfig = positionConfigs[positionId]
        // Keeps only slots whose own params are valid and whose platform is registered, so slots
        // of a platform that is still initialising are skipped.
        val slotConfigs = positionConfig?.slotConfigs?.filter {
            it.checkParamsValidity() && MobMediaConstants.platforms.containsKey(it.slotPlatform)
        }
        // An unknown position, or one with no usable slot, answers at once with code 10001 and a
        // null config and info.
        if (positionConfig == null || slotConfigs.isNullOrEmpty()) {
            callback(null, null, MobMediaRequestResultWrapper(null, 10001, "广告位置无可用广告位: PositionId=$positionId"))
            return
        }
        val mediaRequestInfo = MediaRequestInfo(
            MediaPositionInfo(positionId, positionConfig.groupId, positionConfig.policyId),
            positionConfig.tacticsType,
            positionConfig.biddingMinimumPrice,
            positionConfig.slotMediaRequestCount,
            positionConfig.promotionCvrConfig
        )
        // Each slot works on a fresh config copy with its own log, so results written during
        // display never touch the stored position config.
        val slotRequests = slotConfigs.map { SlotRequest(activity, copySlotConfig(it), mediaRequestInfo, mediaType, slotRequestParams) }
        // The match is an exact string comparison. Any other value, including null, falls back to
        // waterfall.
        if (positionConfig.tacticsType == "Bidding") {
            requestBidding(slotRequests, callback)
        } else {
            requestWaterfall(slotRequests, 0, callback)
        }
    }

    /**
     * 依次请求，第一个成功的广告位胜出
     */
    private fun requestWaterfall(
        slotRequests: List<SlotRequest>,
        index: Int,
        callback: (MobSlotConfig?, MediaRequestInfo?, MobMediaRequestResultWrapper<MobMediaWrapper>) -> Unit
    ) {
        // slotRequests is non-empty and the index starts at 0, so the first access is in range.
        val slotRequest = slotRequests[index]
        slotRequest.request {
            // Stops on the first media or on the last slot. For example, with three slots that all
            // fail, slots 0 and 1 each pass to the next index, and the callback receives slot 2's
            // failure.
            if (it.mobMedia != null || index + 1 >= slotRequests.size) {
                callback(slotRequest.mobSlotConfig, slotRequest.mediaRequestInfo, it)
            } else {
                requestWaterfall(slotRequests, index + 1, callback)
            }
        }
    }

    /**
     * 同时请求，全部返回后价格最高的广告位胜出，并通知各广告竞价结果
     */
    private fun requestBidding(
        slotRequests: List<SlotRequest>,
        callback: (MobSlotConfig?, MediaRequestInfo?, MobMediaRequestResultWrapper<MobMediaWrapper>) -> Unit
    ) {
        // Collects each slot's result under its own monitor, so answers that arrive on different
        // threads are all counted.
        val results = ArrayList<Pair<SlotRequest, MobMediaRequestResultWrapper<MobMediaWrapper>>>()
        slotRequests.forEach { slotRequest ->
            slotRequest.request { result ->
                val finished = synchronized(results) {
                    results.add(slotRequest to result)
                    // Only the answer that brings the count up to the slot count sees true.
                    // Because each SlotRequest answers once, handleBiddingResult runs once.
                    results.size == slotRequests.size
                }
                // Runs outside the lock, on whichever thread delivered the last answer.
                if (finished) handleBiddingResult(results, callback)
            }
        }
    }

    private fun handleBiddingResult(
        results: List<Pair<SlotRequest, MobMediaRequestResultWrapper<MobMediaWrapper>>>,
        callback: (MobSlotConfig?, MediaRequestInfo?, MobMediaRequestResultWrapper<MobMediaWrapper>) -> Unit
    ) {
        // Successful results ordered by eCPM, highest first. The sort is stable, so equal prices
        // keep their arrival order.
        val successes = results.filter { it.second.mobMedia != null }.sortedByDescending { it.second.mobMedia!!.getECPM() }
        val winner = successes.firstOrNull()
        // With no media at all, the failure that arrived last is reported together with its slot
        // config and request info.
        if (winner == null) {
            val last = results.last()
            callback(last.first.mobSlotConfig, last.first.mediaRequestInfo, last.second)
            return
        }
        val winnerMedia = winner.second.mobMedia!!
        // The winner is told the second-highest price, or 0 when it is the only success. For eCPMs
        // 500, 300 and 100, the winner receives 300.
        winnerMedia.handleBiddingSuccess(successes.getOrNull(1)?.second?.mobMedia?.getECPM() ?: 0)
        // Every other successful media is told it lost on price to the winner's eCPM and platform,
        // then destroyed before the callback runs.
        successes.drop(1).forEach {
            it.second.mobMedia?.run {
                handleBiddingFailed(BiddingFailedType.LossToOwnBidding, BiddingFailedReason.LowPrice, winnerMedia.getECPM(), winner.first.mobSlotConfig.slotPlatform)
                destroy()
            }
        }
        callback(winner.first.mobSlotConfig, winner.first.mediaRequestInfo, winner.second)
    }

    /**
     * 每次请求使用独立的广告位配置，展示时写回的数据不影响配置本身
     */
    private fun copySlotConfig(slotConfig: MobSlotConfig): MobSlotConfig {
        // Copies only the listed fields and attaches a new MobSlotLog keyed by the copy's own
        // getKey().
        return MobSlotConfig(
            slotConfig.slotId, slotConfig.slotType, slotConfig.slotAppId, slotConfig.slotPlatform,
            slotConfig.slotShowType, slotConfig.slotPrice, slotConfig.slotSmartDrop
        ).apply { mobSlotLog = MobSlotLog(getKey()) }
    }

    /**
     * 单个广告位请求，只接收平台的第一次结果
     */
    private class SlotRequest(
        val activity: Activity,
        val mobSlotConfig: MobSlotConfig,
        val mediaRequestInfo: MediaRequestInfo,
        val mediaType: String,
        val slotRequestParams: SlotRequestParams
    ) {

        /**
         * Drops any platform result after the first one, so the dispatcher sees a single answer
         * per slot.
         */
        private var answered = false

        fun request(answer: (MobMediaRequestResultWrapper<MobMediaWrapper>) -> Unit) {
            // A local generic factory, so each platform method gets a MediaRequestParams of the
            // type it expects. The result's media is cast to MobMediaWrapper before it is
            // forwarded.
            fun <T> params() = MediaRequestParams<T>(activity, mobSlotConfig, mediaRequestInfo, slotRequestParams) { result ->
                if (!answered) {
                    answered = true
                    answer(MobMediaRequestResultWrapper(result.mobMedia as MobMediaWrapper?, result.code, result.message))
                }
            }
            // The non-null assertion relies on requestPositionMedia having kept only slots whose
            // platform is registered.
            val platform = MobMediaConstants.platforms[mobSlotConfig.slotPlatform]!!
            // A "Mixed" request uses each slot's own type, so one position can hold slots of
            // different ad types.
            val requestType = if (mediaType == "Mixed") mobSlotConfig.slotType else mediaType
            // Unrecognised types answer directly with code 10008 without calling the platform.
            when (requestType) {
                MobSlotConfig.Splash -> platform.requestSplash(params())
                MobSlotConfig.ListFlow -> platform.requestListFlow(params())
                MobSlotConfig.DrawFeedExpress -> platform.requestDrawFeed(params())
                MobSlotConfig.Interstitial -> platform.requestInterstitial(params())
                MobSlotConfig.RewardVideo -> platform.requestRewardVideo(params())
                MobSlotConfig.TemplateMaterial -> platform.requestTemplateMaterial(params())
                else -> answer(MobMediaRequestResultWrapper(null, 10008, "中青聚合广告位中包含不合法的广告类型: MediaType=$requestType"))
            }
        }
    }
}
