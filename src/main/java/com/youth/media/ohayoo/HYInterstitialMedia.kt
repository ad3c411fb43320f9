/*
 * Wraps an interstitial ad from the LG mediation ad service so the program can use it through the
 * InterstitialMediaWrapper contract. requestMediaInterstitial builds the load request from the
 * slot config and request params, then hands two listeners to the SDK. A load error or a null ad
 * is reported as a failure and tears the wrapper down. A cached ad gets the interaction callback
 * attached and is returned as this wrapper through the request's result callback. The stored ad is
 * shared state: it is set on load, read by the validity check and show, and cleared by destroy.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.os.SystemClock

import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.interstitial.InterstitialMediaWrapper

/**
 * #Description LG HY interstitial media
 *
 */
class HYInterstitialMedia(private val mobSlotConfig: MobSlotConfig, private var mediaRequestInfo: MediaRequestInfo?) : InterstitialMediaWrapper() {

    /**
     * Log tag used by every log call in both listeners.
     */
    private val classTarget = HYInterstitialMedia::class.java.simpleName

    /**
     * Ohayoo interstitial AD
     */
    private var interstitialAd: LGMediationAdInterstitialFullAd? = null

    /**
     * Stays -1 until a cached ad is reported as a success, then holds SystemClock.elapsedRealtime
     * milliseconds from that moment.
     */
    private var mediaResponseTime: Long = -1L
    /**
     * Only changed through setResponseFromCache, which nothing in this class calls.
     */
    private var responseFromCache = false

    /**
     * Obtain the ad slot configuration
     */
    override fun getMobSlotConfig(): MobSlotConfig {
        return mobSlotConfig
    }

    /**
     * Obtain parameter information related to media requests
     */
    override fun getMediaRequestInfo(): MediaRequestInfo? {
        return mediaRequestInfo
    }

    /**
     * Set parameter information related to media requests
     */
    override fun setMediaRequestInfo(mediaRequestInfo: MediaRequestInfo?) {
        this.mediaRequestInfo = mediaRequestInfo
    }

    /**
     * Get the name of the third party platform
     */
    override fun getPlatformName(): String {
        return mobSlotConfig.slotPlatform
    }

    /**
     * Get third platform response time
     */
    override fun getMediaResponseTime(): Long {
        return mediaResponseTime
    }

    fun setMediaResponseTime(time: Long) {
        mediaResponseTime = time
    }

    /**
     * Whether the current material is loaded from the cache
     */
    override fun getResponseFromCache(): Boolean {
        return responseFromCache
    }

    override fun setResponseFromCache(responseFromCache: Boolean) {
        this.responseFromCache = responseFromCache
    }

    /**
     * Get the current material price
     */
    override fun getECPM(): Int {
        // The price comes from the slot config, not from the loaded ad; the ad's own ecpm is only
        // written into the slot config when the ad is shown.
        return mobSlotConfig.slotPrice
    }

    /**
     * Check whether the current material is valid
     */
    override fun checkMediaValidity(): Boolean {
        // Elvis binds tighter than &&, so this means: an ad is stored, the SDK reports it ready (a
        // null isReady counts as not ready), and it has not been shown yet. After destroy the
        // field is null, so this returns false.
        return interstitialAd != null && interstitialAd?.isReady ?: false && !getShowState()
    }

    /**
     * Destroy medium
     */
    override fun destroy() {
        // The base teardown runs first, then the SDK ad is released and the field cleared, so
        // later show calls do nothing.
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * Display interstitial ads
     */
    override fun show(activity: Activity) {
        // Does nothing when no ad is stored, for example after a failed load or after destroy.
        interstitialAd?.showInterstitialFullAd(activity)
    }

    /**
     * Request to load interstitial advertising data
     */
    fun requestMediaInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        val lgMediationAdInterstitialFullAdDTO = LGMediationAdInterstitialFullAdDTO()
        lgMediationAdInterstitialFullAdDTO.context = mediaRequestParams.activity
        lgMediationAdInterstitialFullAdDTO.codeID = mediaRequestParams.mobSlotConfig.slotId
        lgMediationAdInterstitialFullAdDTO.videoPlayOrientation = 1
        lgMediationAdInterstitialFullAdDTO.userID = MobMediaConstants.partnerUserId
        lgMediationAdInterstitialFullAdDTO.mMuted = true
        lgMediationAdInterstitialFullAdDTO.gdtVideoOption = BuilderHelper.getGdtVideoAdOption(true)
        lgMediationAdInterstitialFullAdDTO.baiduRequestParameters = BuilderHelper.getBaiDuAdRequestParameters()
        // userData is set only for a non-empty partner user id and a positive cash-back amount.
        // For example, id "u1", version name "2.0" and amount 50 give media_uid "u1_2.0" and
        // reward_gold "50".
        if (!MobMediaConstants.partnerUserId.isNullOrEmpty()
                && mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount > 0) {
            lgMediationAdInterstitialFullAdDTO.userData = "[{\"name\":\"media_uid\",\"value\":\"${MobMediaConstants.partnerUserId ?: ""}_${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, {\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount}\"}]"
        }
        // Attached only once the ad is cached, so show and click events flow through here only for
        // ads that reached the success path.
        val adListener = object : LGMediationAdInterstitialFullAd.InteractionCallback {
            override fun onInterstitialFullShow() {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u5c55\u793a")
                // Stores the SDK-side ecpm of the shown ad in the slot config; this is null if the
                // field has already been cleared.
                mobSlotConfig.putData(interstitialAd?.ecpm)
                invokeMediaShowListener()
                // The show report is sent only when checkShowReportState allows it, while
                // checkShowMediaInfo runs on every show; clicks below follow the same pattern.
                if (checkShowReportState()) { MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo, false, getPromotionCvrStatus()) }
                checkShowMediaInfo("show", getMobSlotConfig(), mediaRequestInfo)
            }

            override fun onInterstitialFullClick() {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u70b9\u51fb")
                invokeMediaClickListener()
                if (checkClickReportState()) { MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo, false, getPromotionCvrStatus()) }
                checkShowMediaInfo("click", getMobSlotConfig(), mediaRequestInfo)
            }

            override fun onInterstitialFullClosed() {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u5173\u95ed")
                // Closing only notifies the listeners; no report event is sent.
                invokeMediaCloseListener()
            }

            // Video completion and skipping are only logged and reach no listener.
            override fun onVideoComplete() {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u89c6\u9891\u64ad\u653e\u5b8c\u6210")
            }

            override fun onSkippedVideo() {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u8df3\u8fc7\u89c6\u9891\u64ad\u653e\u56de\u8c03")

            }
        }
        val mediationListener = object : LGMediationAdService.MediationInterstitialFullAdListener {
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25: Code=$code, Message=${message?:""}")
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                // The request's result callback gets a null media with the SDK code and message
                // (empty if null). The failure is then reported and the wrapper destroyed, so a
                // failed load leaves nothing to show.
                mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, code, message?:""))
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, code, message?:"")
                destroy()
            }

            override fun onInterstitialFullAdLoad(fullInterstitialAd: LGMediationAdInterstitialFullAd?) {
                // A load that returns no ad is handled like an error, using the fixed code 22004.
                if (fullInterstitialAd == null) {
                    MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u7ed3\u679c\u5f02\u5e38\uff0c\u8fd4\u56de\u7684\u5e7f\u544a\u5bf9\u8c61\u4e3aNull")
                    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22004, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u63a5\u53e3\u8fd4\u56de\u7a7a\u5bf9\u8c61"))
                    MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 22004, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u63a5\u53e3\u8fd4\u56de\u7a7a\u5bf9\u8c61")
                    destroy()
                    return
                }
                // Storing the ad does not report success yet; that waits for the cached callback.
                interstitialAd = fullInterstitialAd
            }

            override fun onInterstitialFullCached(fullInterstitialAd: LGMediationAdInterstitialFullAd?) {
                MobMediaLogger.e(classTarget, "ohayoo\u63d2\u5c4f\u5e7f\u544a\u7269\u6599\u7f13\u5b58\u6210\u529f")
                // The interaction callback is set on the ad passed to this cached callback, and
                // then the request is completed as a success.
                fullInterstitialAd?.setInteractionCallback(adListener)
                handleInterstitialMediaResult(mediaRequestParams)
            }
        }
        // The request time is logged before loading starts; each listener branch later logs the
        // matching response result.
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        LGAdManager.getMediationAdService().loadInterstitialFullAd(mediaRequestParams.activity, lgMediationAdInterstitialFullAdDTO, mediationListener)
    }

    private fun handleInterstitialMediaResult(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        // This timestamp becomes the value of getMediaResponseTime.
        setMediaResponseTime(SystemClock.elapsedRealtime())
        // Record the slot response result
        mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
        // Returns this wrapper, not the SDK ad, so callers go through show and checkMediaValidity.
        mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(mobMedia = this))
    }
    /**
     * Bidding win and loss notices change no state here, so getECPM keeps returning the configured
     * slot price.
     */
    override fun handleBiddingSuccess(maxFailedPrice: Int) {
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
    }
    /**
     * This media supplies no extra info.
     */
    override fun requestMediaExtraInfo(): MutableMap<String, Any>? = null
}
