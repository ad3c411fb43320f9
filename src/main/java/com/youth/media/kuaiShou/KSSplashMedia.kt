/*
 * Adapts a Kuaishou splash ad to the splash wrapper. requestMediaSplash loads an ad for the scene
 * and stores it with its response time. The ad can then be shown in two ways: into a caller's
 * container, where the SDK view replaces all children, or through MobMediaSplashActivity, which
 * receives this object via a static field in MobMediaParams. Show error, show end and skip all go
 * through handleSplashClose, so the close listener fires at most once per instance.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.media.view.splash.ISplashMedia
import com.youth.mob.basic.media.view.splash.SplashMediaWrapper
import com.youth.mob.basic.media.view.splash.activity.MobMediaSplashActivity

/**
 * 快手开屏广告
 */
internal class KSSplashMedia(
    private val activity: Activity,
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo?
) : SplashMediaWrapper() {

    private val classTarget = KSSplashMedia::class.java.simpleName

    override val platformName: String = "KS"

    override var mediaResponseTime: Long = -1L

    override var responseFromCache: Boolean = false

    private var splashAd: KsSplashScreenAd? = null

    /**
     * Latched to true by the first close event and never cleared, so later error, end or skip
     * callbacks are ignored.
     */
    private var closeCallbackState = false

    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Valid only while an ad is held, the SDK reports it enabled, and it has not been shown yet.
     */
    override fun checkMediaValidity(): Boolean = splashAd?.isAdEnable == true && !showState

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        splashAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        // A loss reports the winning bid's price; a win reports this slot's configured price.
        splashAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? = splashAd?.mediaExtraInfo

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun show(viewGroup: ViewGroup) {
        // If no ad is held or the SDK returns no view, the container is left untouched.
        val view = splashAd?.getView(viewGroup.context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdShowStart() {
                handleKsMediaAction("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdClicked() {
                handleKsMediaAction("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdShowError(code: Int, extra: String?) {
                MobMediaLogger.e(classTarget, "快手开屏广告展示失败: Code=$code, Message=${extra ?: ""}")
                handleSplashClose()
            }

            override fun onAdShowEnd() {
                handleSplashClose()
            }

            override fun onSkippedAd() {
                handleSplashClose()
            }

            override fun onDownloadTipsDialogShow() {
            }

            override fun onDownloadTipsDialogDismiss() {
            }

            override fun onDownloadTipsDialogCancel() {
            }
        }) ?: return
        // Existing children are cleared so the splash view fills the container alone at
        // match-parent size.
        viewGroup.removeAllViews()
        viewGroup.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun show(activity: Activity) {
        splashAd ?: return
        // The static hand-off is set before the activity starts; a later call on another instance
        // overwrites it.
        MobMediaParams.splashMediaWrapper = this
        MobMediaSplashActivity.startMediaSplashActivity(activity)
    }

    private fun handleSplashClose() {
        // For example, onAdShowEnd followed by onSkippedAd invokes the close listener once.
        if (!closeCallbackState) {
            closeCallbackState = true
            invokeMediaCloseListener()
        }
    }

    fun requestMediaSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        // When no scene is produced the request stops here and nothing is loaded.
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onRequestResult(adNumber: Int) {
            }

            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                handleKsMediaLoad(this@KSSplashMedia, ad, mediaRequestParams, mediaRequestInfo, "开屏") { splashAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
            }
        })
    }
}
