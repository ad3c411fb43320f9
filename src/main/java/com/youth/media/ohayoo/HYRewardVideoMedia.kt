/*
 * Wraps a mediation SDK's reward video ad so it can serve as a RewardVideoMediaWrapper for the
 * slot in mobSlotConfig. requestMediaRewardVideo builds a request DTO and passes a listener to
 * LGAdManager's mediation service. A load stores the ad and attaches the interaction callback, but
 * success reaches the request's result wrapper only from the cached callback; an error or null
 * load reports failure and destroys the wrapper. The loaded ad in rewardVideoAd is shared by
 * checkMediaValidity, show and destroy, while interaction callbacks set awardVerify and forward
 * show, click, reward and close events to the base listeners and reports.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.os.SystemClock

import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.helper.runBackgroundThread
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.rewardVideo.RewardVideoMediaWrapper

class HYRewardVideoMedia(override val mobSlotConfig: MobSlotConfig, override var mediaRequestInfo: MediaRequestInfo?) : RewardVideoMediaWrapper() {

    /**
     * Tag used in every log line below.
     */
    private val classTarget = HYRewardVideoMedia::class.java.simpleName

    override val platformName: String
        get() {
            return mobSlotConfig.slotPlatform
        }

    override var responseFromCache: Boolean = false
    /**
     * Stays 0 until handleRewardVideoMediaResult sets it from SystemClock.elapsedRealtime(), a
     * time since boot rather than wall-clock time.
     */
    override var mediaResponseTime: Long = 0L
    /**
     * Returns the configured slot price; the SDK's own eCPM is only stored into mobSlotConfig when
     * the ad is shown.
     */
    override fun getECPM(): Int {
            return mobSlotConfig.slotPrice
        }

    private var rewardVideoAd: LGMediationAdRewardVideoAd? = null

    /**
     * False when no ad is loaded, because a null ad makes the safe call yield null and null ==
     * true is false; also false once showState (from the base class) is set.
     */
    override fun checkMediaValidity(): Boolean {
        return rewardVideoAd?.isReady == true && !showState
    }

    override fun handleBiddingSuccess(maxFailedPrice: Int) {

    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {

    }

    /**
     * Written only by onRewardVerify, so it stays false if no reward callback arrives before
     * close.
     */
    private var awardVerify = false

    override fun checkRewardVerify(): Boolean {
        return awardVerify
    }

    /**
     * Runs the base cleanup first, then releases the SDK ad and clears the field, so later
     * validity checks return false and show does nothing.
     */
    override fun destroy() {
        super.destroy()
        rewardVideoAd?.destroy()
        rewardVideoAd = null
    }


    /**
     * Posts to the main thread; if the ad was never loaded or has been destroyed, the safe call
     * skips it.
     */
    override fun show(activity: Activity) {
        runMainThread {
            rewardVideoAd?.showRewardAd(activity)
        }
    }

    override fun requestMediaExtraInfo(): MutableMap<String, Any>? {
        return null
    }

    /**
     * Builds the request, registers the load listener and starts the load; the result reaches
     * mediaRequestParams.requestResultWrapper exactly once per listener path (error, null load or
     * cached).
     */
    fun requestMediaRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        val adDTO = LGMediationAdRewardVideoAdDTO()
        adDTO.context = mediaRequestParams.activity
        adDTO.codeID = mediaRequestParams.mobSlotConfig.slotId
        adDTO.videoPlayOrientation = 1
        val mediaExtraMap: HashMap<String, Any?> = HashMap()
        // These values come from this instance's mobSlotConfig, while codeID above reads the slot
        // id from the request params' config.
        mediaExtraMap["slot_id"] = mobSlotConfig.slotId
        mediaExtraMap["slot_type"] = mobSlotConfig.slotType
        mediaExtraMap["slot_platform"] = platformName
        mediaExtraMap["partner_version"] = MobMediaCommonParamsHelper.getPartnerVersionName()
        adDTO.mediaExtraKey = "media_key"
        adDTO.mediaExtra = mediaExtraMap.toJson()
        adDTO.userID = MobMediaConstants.partnerUserId
        adDTO.rewardName = "金币"
        // The reward amount is the order cash-back amount from the slot request params.
        adDTO.rewardAmount = mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount
        adDTO.mMuted = true
        adDTO.gdtVideoOption = BuilderHelper.getGdtVideoAdOption(true)
        adDTO.baiduRequestParameters = BuilderHelper.getBaiDuAdRequestParameters()
        // userData is attached only with a non-empty partner user id and a positive cash-back
        // amount; for example id "u1", version "2.0" and amount 50 give media_uid "u1_2.0" and
        // reward_gold "50".
        if (!MobMediaConstants.partnerUserId.isNullOrEmpty() && mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount > 0) {
            adDTO.userData = "[{\"name\":\"media_uid\",\"value\":\"${MobMediaConstants.partnerUserId ?: ""}_${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, {\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount}\"}]"
        }
        val mediationRewardVideoAdListener = object : LGMediationAdService.MediationRewardVideoAdListener {
            // Logs the failure, records a failed response, delivers a result with no media and the
            // SDK's code and message, reports the exception, then destroys this wrapper.
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "ohayoo激励视频广告请求失败: SlotID=${mobSlotConfig.slotId}, Code=${code}, Message=${message ?: ""}")
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, code, message ?: ""))
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, code, message ?: "")
                destroy()
            }

            // A load alone does not report success; a null ad is handled like an error with code
            // 22004.
            override fun onRewardVideoAdLoad(rewardedVideoAd: LGMediationAdRewardVideoAd?) {
                if (rewardedVideoAd == null) {
                    MobMediaLogger.e(classTarget, "ohayoo激励视频广告请求结果异常: SlotID=${mobSlotConfig.slotId}")
                    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22004, "ohayoo激励视频广告请求接口返回空对象"))
                    MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 22004, "ohayoo激励视频广告请求接口返回空对象")
                    destroy()
                    return
                }
                // The ad must be stored before insertInteractionListener, which attaches the
                // callback through this field.
                rewardVideoAd = rewardedVideoAd
                insertInteractionListener()
                checkRewardVideoPromotion()
            }

            // Success is reported only once the video is cached, so the caller gets media that is
            // ready to play.
            override fun onRewardVideoCached(rewardVideoAd: LGMediationAdRewardVideoAd?) {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告缓存成功")
                handleRewardVideoMediaResult(mediaRequestParams)
            }
        }
        // Request time is recorded before the load starts so the later response result can be
        // logged against it.
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        LGAdManager.getMediationAdService().loadRewardAd(mediaRequestParams.activity, adDTO, mediationRewardVideoAdListener)
    }

    /**
     * Does nothing while rewardVideoAd is null, so it has effect only after the load callback has
     * stored the ad.
     */
    fun insertInteractionListener() {
        rewardVideoAd?.setInteractionCallback(object : LGMediationAdRewardVideoAd.InteractionCallback {
            override fun onRewardedAdShow() {
                // Stores the SDK's eCPM for this impression on the slot config.
                mobSlotConfig.putData(rewardVideoAd?.getEcpm())
                invokeMediaShowListener()
                // The base-class gate decides whether this show event is reported.
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo, false, promotionCvrStatus)
                }
                showMobMediaInformation("show", mobSlotConfig, mediaRequestInfo)

            }

            override fun onRewardedAdShowFail(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "ohayoo激励视频广告播放异常 , Code=${code}, Message=${message ?: ""}")
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 22006, "ohayoo激励视频广告播放异常")
            }

            override fun onRewardClick() {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告点击")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo, false, promotionCvrStatus)
                }
                showMobMediaInformation("click", mobSlotConfig, mediaRequestInfo)
            }

            // Reports awardVerify as it stands at close time, so a close without a reward callback
            // reports false.
            override fun onRewardedAdClosed() {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告关闭")
                MobMediaReportHelper.reportMediaAwardVerifyEvent(awardVerify, mobSlotConfig, mediaRequestInfo)
                invokeMediaCloseListener()
            }

            // Each reward callback overwrites awardVerify and forwards the same flag to the
            // rewarded listener.
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Float, rewardName: String?, customMap: MutableMap<String, Any>?) {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告奖励下发 RewardVerify=${rewardVerify},rewardAmount=${rewardAmount}, rewardName=${rewardName}，errorCode=${customMap?.get("errorCode") ?: 0}")
                awardVerify = rewardVerify
                invokeMediaRewardedListener(rewardVerify)
            }

            // Skipping and finishing both mark the video as play-completed.
            override fun onSkippedVideo() {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告跳过播放")
                setMobVideoPlayCompleted(true)
            }

            override fun onVideoComplete() {
                MobMediaLogger.i(classTarget, "ohayoo激励视频广告播放完毕")
                setMobVideoPlayCompleted(true)
            }

            // Playback errors are reported with the same code and message as a show failure.
            override fun onVideoError() {
                MobMediaLogger.e(classTarget, "ohayoo激励视频广告播放异常")
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 22006, "ohayoo激励视频广告播放异常")
            }

        })
    }

    private fun checkRewardVideoPromotion() {
        runBackgroundThread {
        }
    }

    /**
     * Stamps the response time, records a successful response, and hands this wrapper to the
     * caller as the loaded media.
     */
    private fun handleRewardVideoMediaResult(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        mediaResponseTime = SystemClock.elapsedRealtime()
        mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
        mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(this))
    }

}
