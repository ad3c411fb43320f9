/*
 * Wraps one SDK SplashAD as a splash media that the mediation layer can request, price, show and
 * dismiss. requestMediaSplash builds the SDK ad and starts a fetch, and the listener callbacks
 * report one success or failure through the request's result wrapper. For bidding requests, the
 * price is read back from the SDK and checked against a floor, and win or loss notices are sent
 * back to the SDK. Showing either draws into a given ViewGroup or hands this wrapper to a
 * dedicated splash activity. destroy releases the SDK ad and the lifecycle observer; after that,
 * validity checks fail and show does nothing.
 */
package com.youth.media.youLiangHui

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityLifecycle
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.media.view.splash.SplashMediaWrapper
import com.youth.mob.basic.media.view.splash.activity.MobMediaSplashActivity

internal class YLHSplashMedia(private val activity: Activity, override val mobSlotConfig: MobSlotConfig, override var mediaRequestInfo: MediaRequestInfo?) : SplashMediaWrapper() {
    override val platformName: String = "YLH"
    override var responseFromCache: Boolean = false
    override var mediaResponseTime: Long = -1L
    /**
     * For bidding requests, checkSplashMediaRule overwrites slotPrice with the SDK's ecpm, so from
     * then on this returns the SDK bid rather than the configured price.
     */
    override fun getECPM(): Int = mobSlotConfig.slotPrice
    /**
     * Set on the first click and never reset; onADDismissed uses it to decide whether a pause
     * should suppress the close callback.
     */
    internal var mediaClickedState = false
    /**
     * Only updated once show(ViewGroup) has registered a lifecycle observer on an Activity
     * context; otherwise it stays false.
     */
    internal var activityPaused = false

    private val classTarget = this::class.java.simpleName

    private var splashAd: SplashAD? = null

    private var mobMediaActivityLifecycle: MobMediaActivityLifecycle? = null

    /**
     * Set in requestMediaSplash so that show(ViewGroup) uses the same display mode as the fetch
     * that loaded the ad.
     */
    private var fullScreenShow = false

    /**
     * Guards the result callback: onADLoaded, onADPresent and onADExposure can each arrive first,
     * and only the first one reports a result.
     */
    @Volatile
    internal var invokeSuccessCallback = false

    /**
     * Valid only while the SDK ad exists, the SDK still reports it valid, and getShowState says it
     * has not been shown.
     */
    override fun checkMediaValidity(): Boolean {
        return splashAd != null && splashAd?.isValid == true && !getShowState()
    }

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        if (mediaRequestInfo?.getTacticsType() == "Bidding") {
            val biddingParams = HashMap<String, Any>()
            // Example: an ECPM of 1000 with the fallback ratio 0.15 gives (1000 * 0.85).toInt() =
            // 850.
            val slotPrice = (getECPM() * (1 - (MobMediaConstants.getMobGlobalConfigs()?.loadBiddingPricePremiumRatio() ?: 0.15))).toInt()
            // The reported loss price is never below the discounted own price; a maxFailedPrice of
            // 700 becomes 850, while 900 stays 900.
            val maxSlotPrice = maxFailedPrice.coerceAtLeast(slotPrice)
            biddingParams["expectCostPrice"] = getECPM()
            biddingParams["highestLossPrice"] = maxSlotPrice
            MobMediaLogger.e(classTarget, "上报广点通开屏广告竞价成功: Price=$maxSlotPrice")
            splashAd?.sendWinNotification(biddingParams)
        }
    }

    /**
     * Does nothing for non-bidding requests. biddingSuccessPlatform is not used.
     */
    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        if (mediaRequestInfo?.getTacticsType() == "Bidding") {
            val biddingParams = HashMap<String, Any>()
            // The winner's price is marked up by the premium ratio; 1000 with the fallback 0.15
            // reports winPrice 1150.
            val slotPrice = (biddingSuccessPrice * (1 + (MobMediaConstants.getMobGlobalConfigs()?.loadBiddingPricePremiumRatio() ?: 0.15))).toInt()
            biddingParams["winPrice"] = slotPrice
            MobMediaLogger.e(classTarget, "上报广点通开屏广告竞价失败: Price=${biddingParams["winPrice"]}")
            // Failure types and reasons not matched here leave adnId or lossReason out of the map.
            when (biddingFailedType) {
                BiddingFailedType.LossToADX -> {
                    biddingParams["adnId"] = 3
                }
                BiddingFailedType.LossToOwnSlot -> {
                    biddingParams["adnId"] = 1
                }
                BiddingFailedType.LossToOwnBidding -> {
                    biddingParams["adnId"] = 4
                }
                BiddingFailedType.LossToOtherPartner -> {
                    biddingParams["adnId"] = 2
                }
                else -> {}
            }
            when (biddingFailedReason) {
                BiddingFailedReason.Other -> {
                    biddingParams["lossReason"] = 10001
                }
                BiddingFailedReason.LowPrice -> {
                    biddingParams["lossReason"] = 1
                }
                BiddingFailedReason.RequestError -> {
                    biddingParams["lossReason"] = 2
                }
                BiddingFailedReason.NoCompetition -> {
                    biddingParams["lossReason"] = 101
                }
                else -> {}
            }
            splashAd?.sendLossNotification(biddingParams)
        }
    }

    override fun requestMediaExtraInfo(): Map<String, Any?>? {
        return splashAd?.extraInfo
    }

    /**
     * Clearing splashAd makes checkMediaValidity false and turns both show overloads into no-ops.
     */
    override fun destroy() {
        super.destroy()
        mobMediaActivityLifecycle?.unregisterActivityLifecycle()
        mobMediaActivityLifecycle = null
        splashAd = null
    }

    /**
     * Returns silently if the ad was destroyed or never created.
     */
    override fun show(viewGroup: ViewGroup) {
        if (splashAd == null) return
        if (viewGroup.context != null && viewGroup.context is Activity) {
            // Tracks whether the hosting activity is paused, which decides if dismissal closes the ad
            mobMediaActivityLifecycle = object : MobMediaActivityLifecycle(viewGroup.context) {
                override fun onActivityPaused(activity: Activity) {
                    activityPaused = true
                }

                override fun onActivityResumed(activity: Activity) {
                    activityPaused = false
                }
            }
        }
        // Must match the fetch mode chosen in requestMediaSplash.
        if (fullScreenShow) {
            splashAd?.showFullScreenAd(viewGroup)
        } else {
            splashAd?.showAd(viewGroup)
        }
    }

    /**
     * The wrapper is stored before the splash activity is started, so it is already registered
     * when that activity launches.
     */
    override fun show(activity: Activity) {
        if (splashAd == null) return
        MobMediaParams.setSplashMediaWrapper(this)
        MobMediaSplashActivity.startMediaSplashActivity(activity)
    }

    fun requestMediaSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        // Any negative fetch delay from the request params is clamped to 0 before it is passed to
        // SplashAD.
        splashAd = SplashAD(activity, mobSlotConfig.slotId, object : SplashADListener {
            // Missing error fields fall back to code -1 and an empty message. destroy runs last,
            // so the failure is reported before the ad is released.
            override fun onNoAD(error: AdError?) {
                MobMediaLogger.e(classTarget, "优量汇开屏广告请求失败: Code=${error?.errorCode ?: -1}, Message=${error?.errorMsg ?: ""}")
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                mediaRequestParams.getRequestResultWrapper().invoke(MobMediaRequestResultWrapper(null, error?.errorCode ?: -1, error?.errorMsg ?: ""))
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, error?.errorCode ?: -1, error?.errorMsg ?: "")
                // handleBiddingFailed repeats this same tactics check, so the loss notice goes out
                // only for bidding requests.
                if (mediaRequestInfo?.getTacticsType() == "Bidding") {
                    handleBiddingFailed(BiddingFailedType.LossToOtherPartner, BiddingFailedReason.RequestError, 0, "")
                }
                destroy()
            }

            // For a bidding request below the floor, checkSplashMediaRule has already reported
            // failure and destroyed the ad.
            override fun onADLoaded(expireTimestamp: Long) {
                if (!invokeSuccessCallback) {
                    invokeSuccessCallback = true
                    if (checkSplashMediaRule(splashAd, mediaRequestParams)) {
                        handleSplashMediaResult(mediaRequestParams)
                    }
                }
            }

            // When this callback is the first to report success, it returns before logging the
            // presentation.
            override fun onADPresent() {
                if (!invokeSuccessCallback) {
                    invokeSuccessCallback = true
                    if (checkSplashMediaRule(splashAd, mediaRequestParams)) {
                        handleSplashMediaResult(mediaRequestParams)
                        return
                    }
                }
                MobMediaLogger.e(classTarget, "优量汇开屏广告展示")
            }

            // Show listeners, reporting and show info run only when an earlier callback already
            // delivered the result; a first-arriving exposure that passes the rule returns early.
            override fun onADExposure() {
                if (!invokeSuccessCallback) {
                    invokeSuccessCallback = true
                    if (checkSplashMediaRule(splashAd, mediaRequestParams)) {
                        handleSplashMediaResult(mediaRequestParams)
                        return
                    }
                }
                MobMediaLogger.e(classTarget, "优量汇开屏广告曝光")
                invokeMediaShowListener()
                // Gated by checkShowReportState so the show event is reported at most as that
                // state allows.
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo)
                }
                checkShowMediaInfo("show", mobSlotConfig, mediaRequestInfo)
            }

            // Records the click before notifying, so a later dismissal can see it.
            override fun onADClicked() {
                mediaClickedState = true
                MobMediaLogger.e(classTarget, "优量汇开屏广告点击")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo)
                }
                checkShowMediaInfo("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onADTick(millisUntilFinished: Long) {
                MobMediaLogger.e(classTarget, "优量汇开屏广告倒计时: $millisUntilFinished")
            }

            // After a click, a dismissal while the host activity is paused does not fire the close
            // listener. Without a click, close always fires.
            override fun onADDismissed() {
                MobMediaLogger.e(classTarget, "优量汇开屏广告关闭: Click=$mediaClickedState, Pause=${activityPaused}")
                if (mediaClickedState) {
                    if (activityPaused) return
                    invokeMediaCloseListener()
                    MobMediaLogger.e(classTarget, "优量汇开屏广告执行广告关闭: Click=$mediaClickedState, Pause=${activityPaused}")
                } else {
                    invokeMediaCloseListener()
                    MobMediaLogger.e(classTarget, "优量汇开屏广告执行广告关闭: Click=$mediaClickedState, Pause=${activityPaused}")
                }
            }
        }, if (mediaRequestParams.getSlotRequestParams().getSplashFetchDelay() >= 0) mediaRequestParams.getSlotRequestParams().getSplashFetchDelay().toInt() else 0)
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        // Full-screen and normal fetches are separate SDK calls, and the flag records which one
        // was used.
        if (mediaRequestParams.getSlotRequestParams().getSplashFullScreenShow()) {
            fullScreenShow = true
            splashAd?.fetchFullScreenAdOnly()
        } else {
            fullScreenShow = false
            splashAd?.fetchAdOnly()
        }
    }

    /**
     * Non-bidding requests always pass. Bidding requests pass only when the SDK ecpm reaches the
     * minimum price, which defaults to 1.
     */
    private fun checkSplashMediaRule(splashAd: SplashAD?, mediaRequestParams: MediaRequestParams<ISplashMedia>): Boolean {
        if (splashAd == null) return false
        if (mediaRequestInfo?.getTacticsType() == "Bidding") {
            mobSlotConfig.slotPrice = splashAd.ecpm
            MobMediaLogger.e(classTarget, "广点开屏广告Bidding广告位价格为: Price=${splashAd.ecpm}")
            // Example: an ecpm of 80 against a minimum of 100 fails. The request gets error 10009,
            // and a loss notice goes out with the minimum price as the winner's price (115 at the
            // fallback ratio). Then the ad is destroyed.
            if (mobSlotConfig.slotPrice < (mediaRequestInfo?.getBiddingMinimumPrice() ?: 1)) {
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
                mediaRequestParams.getRequestResultWrapper().invoke(MobMediaRequestResultWrapper(null, 10009, "Bidding广告价格未超过底价"))
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 10009, "Bidding广告价格未超过底价")
                handleBiddingFailed(BiddingFailedType.LossToOtherPartner, BiddingFailedReason.LowPrice, mediaRequestInfo?.getBiddingMinimumPrice() ?: 1, "")
                destroy()
                return false
            }
        }
        return true
    }

    /**
     * Stamps the response time with elapsedRealtime, which measures time since boot and is
     * unaffected by wall-clock changes. It then delivers this wrapper as the successful result.
     */
    private fun handleSplashMediaResult(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        mediaResponseTime = SystemClock.elapsedRealtime()
        mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
        mediaRequestParams.getRequestResultWrapper().invoke(MobMediaRequestResultWrapper(this))
    }
}
