/*
 * Loads and shows a KS interstitial ad for the mob framework. requestMediaInterstitial turns the
 * slot into a scene, loads interstitial ads and keeps the first one with its response time,
 * reporting through the shared helpers. show attaches an interaction listener that sends show and
 * click to the shared action handler and close to the close listener, then displays the ad on the
 * main thread. The cache flag and request info are plain state that the framework sets and reads
 * back.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.os.SystemClock
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.interstitial.InterstitialMediaWrapper

/**
 * 快手插屏广告
 */
internal class KSInterstitialMedia(
    private val mobSlotConfig: MobSlotConfig,
    private var mediaRequestInfo: MediaRequestInfo?
) : InterstitialMediaWrapper() {

    /**
     * Set by a successful load and cleared by destroy(); show() and the validity check both depend
     * on it.
     */
    private var interstitialAd: KsInterstitialAd? = null

    /**
     * -1 until a load succeeds, then the elapsedRealtime of that response; no setter exists here,
     * so only the load changes it.
     */
    private var mediaResponseTime = -1L

    private var responseFromCache = false

    override fun getMobSlotConfig(): MobSlotConfig = mobSlotConfig

    override fun getMediaRequestInfo(): MediaRequestInfo? = mediaRequestInfo

    override fun setMediaRequestInfo(mediaRequestInfo: MediaRequestInfo?) {
        this.mediaRequestInfo = mediaRequestInfo
    }

    override fun getPlatformName(): String = "KS"

    override fun getMediaResponseTime(): Long = mediaResponseTime

    override fun getResponseFromCache(): Boolean = responseFromCache

    override fun setResponseFromCache(responseFromCache: Boolean) {
        this.responseFromCache = responseFromCache
    }

    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Also asks the SDK whether the ad is still enabled; a null ad gives false because null ==
     * true is false.
     */
    override fun checkMediaValidity(): Boolean = interstitialAd?.isAdEnable == true && !getShowState()

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        // Both bidding calls send nothing unless tacticsType is "Bidding"; a win reports
        // getECPM(), a loss the winner's price.
        interstitialAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        interstitialAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? = interstitialAd?.mediaExtraInfo

    /**
     * Clearing the ad after the base teardown makes later show() calls return early and
     * checkMediaValidity false; handleKsMediaFailed also ends in destroy().
     */
    override fun destroy() {
        super.destroy()
        interstitialAd = null
    }

    override fun show(activity: Activity) {
        // Without a loaded ad, show does nothing and no listener is invoked.
        val ad = interstitialAd ?: return
        // The listener is attached on every show call, before the SDK display call, so the show
        // and click callbacks of that display reach this media.
        ad.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
            override fun onAdShow() {
                handleKsMediaAction("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdClicked() {
                handleKsMediaAction("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdClosed() {
                invokeMediaCloseListener()
            }

            // Playback errors are only reported as slot exceptions with the SDK code and extra
            // value; this callback does not invoke the close listener.
            override fun onVideoPlayError(code: Int, extra: Int) {
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, code, "快手插屏广告播放异常: Extra=$extra")
            }

            override fun onPageDismiss() {
            }

            override fun onVideoPlayEnd() {
            }

            override fun onVideoPlayStart() {
            }

            override fun onSkippedAd() {
            }
        })
        // The SDK display call is run through runMainThread, with landscape display turned off in
        // the play config.
        runMainThread {
            ad.showInterstitialAd(activity, KsVideoPlayConfig.Builder().showLandscape(false).build())
        }
    }

    fun requestMediaInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        // A non-numeric slot ID ends here after requestKsScene has already reported the failure.
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onRequestResult(adNumber: Int) {
            }

            override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
                // handleKsMediaLoad runs this save block before the success callback, so both the
                // ad and its response time are set when the caller receives the media.
                handleKsMediaLoad(this@KSInterstitialMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "插屏") { interstitialAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
            }
        })
    }
}
