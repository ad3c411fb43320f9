/*
 * Wraps an Ohayoo mediation splash ad as a SplashMediaWrapper. requestMediaSplash builds the
 * request, attaches a load listener and loads on the main thread. It reports exactly one result
 * through mediaRequestParams.requestResultWrapper: success on render with a non-null ad, or
 * failure on load error, show failure or a null render. Once loaded, the ad is shown either into a
 * caller's ViewGroup or through MobMediaSplashActivity. The interaction callback then drives the
 * show, click and close listeners, and shared flags make sure close fires only once.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.getDp2px
import com.youth.mob.basic.helper.getScreenHeightPixels
import com.youth.mob.basic.helper.getScreenWidthPixels
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityLifecycle
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.media.view.splash.SplashMediaWrapper
import com.youth.mob.basic.media.view.splash.activity.MobMediaSplashActivity

class HYSplashMedia(
    private val activity: Activity,
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo?
) : SplashMediaWrapper() {

    override val platformName: String
        get() = mobSlotConfig.slotPlatform

    /**
     * Reports the configured slot price, not the eCPM returned by the loaded ad; that value is
     * only pushed into mobSlotConfig in onAdShow.
     */
    override fun getECPM(): Int = mobSlotConfig.slotPrice

    private val classTarget: String = HYSplashMedia::class.java.simpleName

    /**
     * Stays -1 until handleSplashMediaResult stamps it with elapsedRealtime on a successful
     * render.
     */
    override var mediaResponseTime: Long = -1L

    override var responseFromCache: Boolean = false

    private var splashAd: LGMediationAdSplashAd? = null

    /**
     * Guards invokeMediaCloseListener so that onAdDismiss, onAdSkip and the post-click activity
     * resume together fire it at most once.
     */
    private var closeCallbackState: Boolean = false

    /**
     * Set in onAdClicked and read in activityResumed. A resume only counts as a close after the
     * user has clicked through.
     */
    private var mediaClickedState: Boolean = false

    private var mobMediaActivityLifecycle: MobMediaActivityLifecycle? = null

    /**
     * The ad counts as usable only after a successful render has stored splashAd, and only while
     * showState is still false. destroy() nulls splashAd, so any failure path also makes this
     * false.
     */
    override fun checkMediaValidity(): Boolean {
        return splashAd != null && !showState
    }

    override fun destroy() {
        super.destroy()
        // The callback is detached before destroy so that no further show, click or close events
        // reach this wrapper.
        splashAd?.run {
            setInteractionCallback(null)
            destroy()
        }
        splashAd = null
    }

    override fun show(viewGroup: ViewGroup) {
        splashAd?.run {
            // The resume watcher is only created when the container's context is an Activity.
            // Otherwise only dismiss and skip can close the ad. Example: click opens a landing
            // page, the user returns, activityResumed sees clicked=true and close not yet sent, so
            // it fires close, and a later onAdDismiss is ignored.
            viewGroup.context?.let {
                if (it is Activity) {
                    mobMediaActivityLifecycle = object : MobMediaActivityLifecycle(it) {
                        override fun activityResumed() {
                            super.activityResumed()
                            MobMediaLogger.e(classTarget, "ohayoo开屏广告Activity页面Resume：$mediaClickedState")
                            if (mediaClickedState && !closeCallbackState) {
                                closeCallbackState = true
                                invokeMediaCloseListener()
                            }
                        }
                    }
                }
            }
            // The container is cleared first so the splash view is its only child.
            viewGroup.removeAllViews()
            showSplashAd(viewGroup)
        }
    }

    override fun show(activity: Activity) {
        splashAd?.run {
            // The instance is handed over through MobMediaParams.splashMediaWrapper before the
            // activity is started. Nothing happens if no ad has loaded.
            MobMediaParams.splashMediaWrapper = this@HYSplashMedia
            MobMediaSplashActivity.startMediaSplashActivity(activity)
        }
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? {
        return null
    }

    override fun handleBiddingSuccess(maxFailedPrice: Int) {

    }

    override fun handleBiddingFailed(
        biddingFailedType: BiddingFailedType,
        biddingFailedReason: BiddingFailedReason,
        biddingSuccessPrice: Int,
        biddingSuccessPlatform: String
    ) {

    }

    /**
     * 广告请求
     */
    fun requestMediaSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        LGMediationAdSplashAdDTO().apply {
            context = activity
            codeID = mediaRequestParams.mobSlotConfig.slotId
            val screenWidthPixels = getScreenWidthPixels()
            val screenHeightPixels = getScreenHeightPixels()
            // -1F means the caller gave no size. Then screen pixels are used, else the dp value is
            // converted with getDp2px. Example: width left at -1F uses getScreenWidthPixels(),
            // while height 600F becomes getDp2px(600F).
            val splashViewAcceptedWidth =
                if (mediaRequestParams.slotRequestParams.splashViewAcceptedWidth != -1F) getDp2px(
                    mediaRequestParams.slotRequestParams.splashViewAcceptedWidth
                ) else screenWidthPixels
            val splashViewAcceptedHeight =
                if (mediaRequestParams.slotRequestParams.splashViewAcceptedHeight != -1F) getDp2px(
                    mediaRequestParams.slotRequestParams.splashViewAcceptedHeight
                ) else screenHeightPixels
            expectedImageSize = LGMediationAdBaseConfigAdDTO.ExpectedImageSize(
                splashViewAcceptedWidth.toInt(), splashViewAcceptedHeight.toInt()
            )
            preLoad = true
            timeOut = 5000
            defaultAdRitId = BuilderHelper.ohySplashDefaultRid
            mMuted = true
            // mMuted is set just above, so the GDT video option is always built muted.
            gdtVideoOption = BuilderHelper.getGdtVideoAdOption(mMuted)
            baiduRequestParameters = BuilderHelper.getBaiDuAdRequestParameters()
            val partnerUserId = MobMediaConstants.partnerUserId
            // User data is attached only when a partner user id exists and the cash-back amount is
            // positive. Example: id "u1", version name "2.0", amount 10 gives media_uid "u1_2.0"
            // and reward_gold "10".
            if (!partnerUserId.isNullOrEmpty() && mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount > 0) {
                userData =
                    "[{\"name\":\"media_uid\",\"value\":\"$partnerUserId${"_"}${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, {\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount}\"}]"
            }
        }.apply {
            // Only registered on the ad after a successful render, so these events apply to the
            // shown ad.
            val privateInteractionCallback = object : LGMediationAdSplashAd.InteractionCallback {
                override fun onAdShow() {
                    // 广告展示的回调
                    MobMediaLogger.e(classTarget, "ohayoo开屏广告展示")
                    // The ad's own eCPM is recorded before listeners run, so they see it.
                    // Reporting depends on checkShowReportState, while checkShowMediaInfo runs
                    // every time.
                    mobSlotConfig.putData(splashAd?.ecpm)
                    invokeMediaShowListener()
                    if (checkShowReportState()) {
                        MobMediaReportHelper.reportMediaActionEvent(
                            "show",
                            mobSlotConfig,
                            mediaRequestInfo
                        )
                    }
                    checkShowMediaInfo(
                        "show",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }

                override fun onAdClicked() {
                    // 广告点击的回调
                    MobMediaLogger.e(classTarget, "ohayoo开屏广告点击")
                    // Must be set before the landing page can pause the activity, so that the
                    // later resume is treated as a close.
                    mediaClickedState = true
                    invokeMediaClickListener()
                    if (checkClickReportState()) {
                        MobMediaReportHelper.reportMediaActionEvent(
                            "click",
                            mobSlotConfig,
                            mediaRequestInfo
                        )
                    }
                    checkShowMediaInfo(
                        "click",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }

                // A show failure is sent through the same result callback as a load failure, then
                // destroy() clears the ad.
                override fun onAdShowFail(code: Int, msg: String?) {
                    MobMediaLogger.e(classTarget, "ohayoo开屏广告渲染失败: Code=$code, Message=${msg ?: ""}")
                    val mobSlotLog = mobSlotConfig.mobSlotLog
                    mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaRequestResultWrapper(
                            null, code, msg ?: ""
                        )
                    )
                    MobMediaReportHelper.reportSlotExceptionEvent(
                        mobSlotConfig, mediaRequestInfo, code, msg ?: ""
                    )
                    destroy()
                }

                override fun onAdDismiss() {
                    // 广告关闭的回调
                    MobMediaLogger.e(classTarget, "ohayoo开屏广告关闭: Type=dismiss")
                    if (!closeCallbackState) {
                        closeCallbackState = true
                        invokeMediaCloseListener()
                    }
                }

                override fun onAdSkip() {
                    // 广告跳过的回调
                    MobMediaLogger.e(classTarget, "ohayoo开屏广告关闭: Type=skip")
                    if (!closeCallbackState) {
                        closeCallbackState = true
                        invokeMediaCloseListener()
                    }
                }
            }
            val privateMediationSplashAdListener =
                object : LGMediationAdService.MediationSplashAdListener {
                    // A load failure logs a failed response, reports the error code upward and as
                    // an exception event, then releases the ad.
                    override fun onError(code: Int, msg: String?) {
                        MobMediaLogger.e(classTarget, "ohayoo开屏广告加载失败: Code=$code, Message=${msg ?: ""}")
                        val mobSlotLog = mobSlotConfig.mobSlotLog
                        mobSlotLog?.insertSlotResponseResult(false)
                        mediaRequestParams.requestResultWrapper.invoke(
                            MobMediaRequestResultWrapper(
                                null, code, msg ?: ""
                            )
                        )
                        MobMediaReportHelper.reportSlotExceptionEvent(
                            mobSlotConfig, mediaRequestInfo, code, msg ?: ""
                        )
                        destroy()
                    }

                    // Only logs; success is not reported until onSplashRenderSuccess.
                    override fun onSplashAdLoad(hySplashAd: LGMediationAdSplashAd?) {
                        MobMediaLogger.e(
                            classTarget,
                            "ohayoo开屏广告加载成功; splashAd = ${splashAd.toString()}.toString()}"
                        )
                    }

                    override fun onSplashRenderSuccess(hySplashAd: LGMediationAdSplashAd?) {
                        MobMediaLogger.e(
                            classTarget,
                            "ohayoo开屏广告曝光成功; splashAd = ${splashAd.toString()}.toString()}"
                        )
                        // A render callback with no ad object is treated as a failure with code
                        // 22004, handled like onError.
                        if (hySplashAd == null) {
                            MobMediaLogger.e(classTarget, "ohayoo开屏广告请求结果异常，返回广告对象为Null")
                            val mobSlotLog = mobSlotConfig.mobSlotLog
                            mobSlotLog?.insertSlotResponseResult(false)
                            mediaRequestParams.requestResultWrapper.invoke(
                                MobMediaRequestResultWrapper(
                                    null, 22004, "ohayoo开屏广告请求接口返回空对象"
                                )
                            )
                            MobMediaReportHelper.reportSlotExceptionEvent(
                                mobSlotConfig, mediaRequestInfo, 22004, "ohayoo开屏广告请求接口返回空对象"
                            )
                            destroy()
                        } else {
                            // The ad is stored and given the interaction callback before success
                            // is reported, so checkMediaValidity is already true when the caller
                            // receives this wrapper.
                            splashAd = hySplashAd
                            splashAd?.setInteractionCallback(privateInteractionCallback)
                            handleSplashMediaResult(mediaRequestParams)
                        }
                    }
                }
            // Request time is logged just before loading; each outcome path later records the
            // response result.
            mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
            // The load call is made on the main thread; the DTO itself (this@apply) is passed as
            // the request.
            runMainThread {
                LGAdManager.getMediationAdService()
                    .loadSplashAd(
                        activity, this@apply, privateMediationSplashAdListener
                    )
            }

        }
    }

    /**
     * The success path: stamps the response time, logs a successful response and passes this
     * wrapper as the result.
     */
    private fun handleSplashMediaResult(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        mediaResponseTime = SystemClock.elapsedRealtime()
        val mobSlotLog = mobSlotConfig.mobSlotLog
        mobSlotLog?.insertSlotResponseResult(true)
        mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(this@HYSplashMedia))
    }
}
