/*
 * Wraps one rewarded-video ad from the RewardVideoAD SDK behind the shared RewardVideoMediaWrapper
 * contract. requestMediaRewardVideo builds the SDK ad with a listener, attaches server-side
 * verification data and starts loading. The first of onADLoad or onVideoCached runs a bidding
 * price-floor check, then hands this object to the request's result callback; errors and low
 * prices are reported through the same callback with a null media. The ad reference, the reward
 * flag and slotPrice are shared between the listener callbacks and the bidding, validity and show
 * methods that the dispatcher calls afterwards.
 */
package com.youth.media.youLiangHui

import android.app.Activity
import android.os.SystemClock
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError
import com.youth.media.youLiangHui.analysis.YLHAnalysisManager
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.runBackgroundThread
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.rewardVideo.RewardVideoMediaWrapper

class YLHRewardVideoMedia(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo?
) : RewardVideoMediaWrapper() {

    private val classTarget = YLHRewardVideoMedia::class.java.simpleName

    override val platformName: String = "YLH"

    /**
     * Set in requestMediaRewardVideo and cleared by destroy, so every later call reaches the SDK
     * through a safe call and quietly does nothing once the ad is destroyed.
     */
    private var rewardVideoAd: RewardVideoAD? = null

    /**
     * Becomes true only in onReward and is never reset; onADClose reports whichever value it holds
     * at that moment.
     */
    private var awardVerify: Boolean = false

    override var mediaResponseTime: Long = -1

    override var responseFromCache: Boolean = false

    /**
     * Guards the success path so that only the first of onADLoad and onVideoCached delivers a
     * result, even if the SDK fires both.
     */
    @Volatile
    private var invokeSuccessCallback: Boolean = false

    /**
     * For bidding slots this returns the SDK's ecpm, because checkRewardVideoMediaRule overwrites
     * slotPrice with it on load; otherwise it returns the configured price.
     */
    override fun getECPM(): Int {
        return mobSlotConfig.slotPrice
    }

    /**
     * The ad counts as usable only when it exists, has not been shown by the SDK, is reported
     * valid by the SDK, and the wrapper's showState is false.
     */
    override fun checkMediaValidity(): Boolean {
        return rewardVideoAd != null && checkRewardVideoValidity(rewardVideoAd) && !showState
    }

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        if (mediaRequestInfo?.tacticsType == "Bidding") {
            val reportPrice = HashMap<String, Any>()
            // The reported loss price is at least the ecpm minus the premium ratio (0.15 by
            // default), truncated by toInt. Example: ecpm 1000 gives 850, so a maxFailedPrice of
            // 700 is reported as 850 and one of 900 stays 900.
            val finalReportPrice = maxFailedPrice.coerceAtLeast(
                (getECPM() * (1 - (MobMediaConstants.mobGlobalConfigs?.loadBiddingPricePremiumRatio()
                    ?: 0.15))).toInt()
            )
            reportPrice["expectCostPrice"] = getECPM()
            reportPrice["highestLossPrice"] = finalReportPrice
            MobMediaLogger.e(
                classTarget,
                "上报广点通激励视频广告竞价成功: Price=$finalReportPrice"
            )
            rewardVideoAd?.sendWinNotification(reportPrice)
        }
    }

    override fun handleBiddingFailed(
        biddingFailedType: BiddingFailedType,
        biddingFailedReason: BiddingFailedReason,
        biddingSuccessPrice: Int,
        biddingSuccessPlatform: String
    ) {
        if (mediaRequestInfo?.tacticsType == "Bidding") {
            val reportPrice = HashMap<String, Any>()
            // The winner's price is raised by the same premium ratio and truncated. Example: 1000
            // becomes 1150, while 0 (as passed from onError) stays 0.
            reportPrice["winPrice"] = (biddingSuccessPrice * (1 + (MobMediaConstants.mobGlobalConfigs?.loadBiddingPricePremiumRatio()
                ?: 0.15))).toInt()

            MobMediaLogger.e(
                classTarget,
                "上报广点通激励视频广告竞价失败: Price=${reportPrice["winPrice"]}"
            )
            // Maps the loss type to the numeric adnId the SDK notification expects; any unlisted
            // type leaves adnId out of the map.
            when (biddingFailedType) {
                BiddingFailedType.LossToOwnSlot -> reportPrice["adnId"] = 1
                BiddingFailedType.LossToOtherPartner -> reportPrice["adnId"] = 2
                BiddingFailedType.LossToADX -> reportPrice["adnId"] = 3
                BiddingFailedType.LossToOwnBidding -> reportPrice["adnId"] = 4
                else -> {}
            }
            // Maps the loss reason to its numeric code the same way; an unlisted reason sends no
            // lossReason key.
            when (biddingFailedReason) {
                BiddingFailedReason.LowPrice -> reportPrice["lossReason"] = 1
                BiddingFailedReason.RequestError -> reportPrice["lossReason"] = 2
                BiddingFailedReason.NoCompetition -> reportPrice["lossReason"] = 101
                BiddingFailedReason.Other -> reportPrice["lossReason"] = 10001
                else -> {}
            }
            rewardVideoAd?.sendLossNotification(reportPrice)
        }
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? {
        return rewardVideoAd?.extraInfo
    }

    override fun checkRewardVerify(): Boolean {
        return awardVerify
    }

    /**
     * The parent's cleanup runs first, then the SDK reference is dropped, which makes
     * checkMediaValidity false from then on.
     */
    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun show(activity: Activity) {
        // The SDK call runs on the main thread whichever thread show is called from.
        runMainThread {
            rewardVideoAd?.showAD(activity)
        }
    }

    /**
     * Must be called once per instance before any other method can do anything; the listener
     * closes over mediaRequestParams, so each outcome is reported to that request's result
     * callback.
     */
    fun requestMediaRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        rewardVideoAd = RewardVideoAD(
            mediaRequestParams.activity,
            mobSlotConfig.slotId,
            object : RewardVideoADListener {
                override fun onADLoad() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告加载成功")
                    if (!invokeSuccessCallback) {
                        invokeSuccessCallback = true
                        // rewardVideoAd is read inside the callback, after the constructor call
                        // below has assigned it, so it is the loaded ad here.
                        if (checkRewardVideoMediaRule(rewardVideoAd, mediaRequestParams)) {
                            handleRewardVideoMediaResult(mediaRequestParams)
                        }
                    }
                }

                override fun onVideoCached() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告素材缓存成功")
                    if (!invokeSuccessCallback) {
                        invokeSuccessCallback = true
                        if (checkRewardVideoMediaRule(rewardVideoAd, mediaRequestParams)) {
                            handleRewardVideoMediaResult(mediaRequestParams)
                        }
                    }
                }

                override fun onADShow() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告页面展示")
                }

                override fun onADExpose() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告曝光")
                    // Listener, the action report (only when checkShowReportState allows it) and
                    // the on-screen information each fire on exposure, not on onADShow.
                    invokeMediaShowListener()
                    if (checkShowReportState()) {
                        MobMediaReportHelper.reportMediaActionEvent(
                            "show",
                            mobSlotConfig,
                            mediaRequestInfo,
                            false,
                            promotionCvrStatus
                        )
                    }
                    showMobMediaInformation(
                        "show",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }

                override fun onReward(params: MutableMap<String, Any>?) {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告奖励发放")
                    awardVerify = true
                    invokeMediaRewardedListener(true)
                }

                override fun onADClick() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告点击")
                    invokeMediaClickListener()
                    if (checkClickReportState()) {
                        MobMediaReportHelper.reportMediaActionEvent(
                            "click",
                            mobSlotConfig,
                            mediaRequestInfo,
                            false,
                            promotionCvrStatus
                        )
                    }
                    showMobMediaInformation(
                        "click",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }

                override fun onVideoComplete() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告播放完成")
                }

                override fun onADClose() {
                    MobMediaLogger.i(classTarget, "优量汇激励视频广告关闭")
                    MobMediaReportHelper.reportMediaAwardVerifyEvent(
                        awardVerify,
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                    invokeMediaCloseListener()
                }

                // Error codes and messages fall back to -1 and an empty string when the SDK passes
                // no AdError.
                override fun onError(error: AdError?) {
                    MobMediaLogger.e(
                        classTarget,
                        "优量汇激励视频广告请求失败: Code=${error?.errorCode ?: -1}, Message=${error?.errorMsg ?: ""}"
                    )
                    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaRequestResultWrapper(
                            null,
                            error?.errorCode ?: -1,
                            error?.errorMsg ?: ""
                        )
                    )
                    MobMediaReportHelper.reportSlotExceptionEvent(
                        mobSlotConfig,
                        mediaRequestInfo,
                        error?.errorCode ?: -1,
                        error?.errorMsg ?: ""
                    )
                    if (mediaRequestInfo?.tacticsType == "Bidding") {
                        // A failed bidding request is reported as a loss with winning price 0,
                        // then the ad is destroyed so it can never be shown.
                        handleBiddingFailed(BiddingFailedType.LossToOtherPartner, BiddingFailedReason.RequestError, 0, "")
                    }
                    destroy()
                }
            },
            !mediaRequestParams.slotRequestParams.videoMutePlay
        )

        // Slot id, type, platform and partner version are serialised to JSON as the custom data
        // the SDK sends for server-side reward verification.
        val info = HashMap<String, Any?>()

        info["slot_id"] = mobSlotConfig.slotId

        info["slot_type"] = mobSlotConfig.slotType

        info["slot_platform"] = platformName

        info["partner_version"] = MobMediaCommonParamsHelper.getPartnerVersionName()

        // Verification options are set before loadAD; the user id falls back to an empty string
        // when no partner user id exists.
        rewardVideoAd?.setServerSideVerificationOptions(
            ServerSideVerificationOptions.Builder()
                .setUserId(MobMediaConstants.getPartnerUserId() ?: "")
                .setCustomData(info.toJson())
                .build()
        )

        // The request time is logged just before loading so the response result logged later pairs
        // with it.
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()

        rewardVideoAd?.loadAD()
    }

    private fun checkRewardVideoValidity(rewardVideoAD: RewardVideoAD?): Boolean {
        // An ad already shown is treated as invalid without asking the SDK about validity.
        return if (rewardVideoAD == null || rewardVideoAD.hasShown()) {
            false
        } else {
            rewardVideoAD.isValid
        }
    }

    private fun checkRewardVideoPromotion() {
        // Runs off the main thread, so promotionCvrStatus may still be false when the success
        // callback fires and is filled in afterwards.
        runBackgroundThread {
            if (checkMediaPromotionCvrSwitch()) {
                mobAnalysisParams = YLHAnalysisManager.analysisRewardVideoParams(rewardVideoAd)
                // Configured ignore sources are added to the analysis parameters only when that
                // list is non-empty.
                mediaRequestInfo?.promotionCvrConfig?.promotionIgnoreSource?.takeIf {
                    it.isNotEmpty()
                }?.let { ignoreSources ->
                    mobAnalysisParams?.ignoreSourceNames?.addAll(ignoreSources)
                }
                // The status is true only when analysis parameters exist and their own validity
                // check passes; a null result yields false.
                promotionCvrStatus = mobAnalysisParams?.checkCvrParamsValidity() == true
                MobMediaLogger.e(
                    classTarget,
                    "优量汇激励视频广告命中CVR提升策略: CvrStatus=$promotionCvrStatus, AnalysisParams=$mobAnalysisParams"
                )
            }
        }
    }

    private fun checkRewardVideoMediaRule(
        rewardVideoAd: RewardVideoAD?,
        mediaRequestParams: MediaRequestParams<IRewardVideoMedia>
    ): Boolean {
        rewardVideoAd ?: return false
        // Only bidding slots are priced; other tactics pass straight through as long as the ad
        // exists.
        if (mediaRequestInfo?.tacticsType == "Bidding") {
            mobSlotConfig.slotPrice = rewardVideoAd.ecpm
            MobMediaLogger.e(
                classTarget,
                "广点通激励视频广告Bidding广告位价格为: Price=${rewardVideoAd.ecpm}"
            )
            // The floor defaults to 1 when none is configured. Example: ecpm 0 with no floor gives
            // 0 < 1, so the ad is rejected with code 10009, reported as a low-price loss to the
            // floor price, and destroyed.
            if (mobSlotConfig.slotPrice < (mediaRequestInfo?.biddingMinimumPrice ?: 1)) {
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaRequestResultWrapper(
                        null,
                        10009,
                        "Bidding广告价格未超过底价"
                    )
                )
                MobMediaReportHelper.reportSlotExceptionEvent(
                    mobSlotConfig,
                    mediaRequestInfo,
                    10009,
                    "Bidding广告价格未超过底价"
                )
                handleBiddingFailed(
                    BiddingFailedType.LossToOtherPartner,
                    BiddingFailedReason.LowPrice,
                    mediaRequestInfo?.biddingMinimumPrice ?: 1,
                    ""
                )
                destroy()
                return false
            }
        }
        return true
    }

    private fun handleRewardVideoMediaResult(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        // The response time uses the monotonic clock, taken before the result is delivered, so
        // freshness checks based on it measure from this moment.
        mediaResponseTime = SystemClock.elapsedRealtime()
        mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
        checkRewardVideoPromotion()
        mediaRequestParams.requestResultWrapper.invoke(
            MobMediaRequestResultWrapper(this)
        )
    }

}
