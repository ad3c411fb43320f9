/*
 * Adapts a Kuaishou reward video ad to the aggregation layer's reward video wrapper.
 * requestMediaRewardVideo asks the Kuaishou load manager for the scene's ads, keeps the first one
 * through handleKsMediaLoad and stamps the response time. show then attaches an interaction
 * listener and plays the ad on the main thread. The listener reports show and click actions, marks
 * playback complete and records the reward. When the page closes, it reports whether the reward
 * was granted and then invokes the close listener.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.os.SystemClock
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.rewardVideo.RewardVideoMediaWrapper

/**
 * 快手激励视频广告
 */
internal class KSRewardVideoMedia(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo?
) : RewardVideoMediaWrapper() {

    private val classTarget = KSRewardVideoMedia::class.java.simpleName

    override val platformName: String = "KS"

    /**
     * Stays -1 until a load stores an ad; afterwards it holds SystemClock.elapsedRealtime from
     * that moment, comparable only with other values from that clock.
     */
    override var mediaResponseTime: Long = -1L

    override var responseFromCache: Boolean = false

    private var rewardVideoAd: KsRewardVideoAd? = null

    /**
     * Set only by onRewardVerify and never reset, so it backs both checkRewardVerify and the
     * report sent when the page closes.
     */
    private var awardVerify = false

    /**
     * The price is the configured slot price, not one returned by the ad SDK, and it is what a win
     * reports.
     */
    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Usable only when an ad is held, the SDK reports it enabled, and the base wrapper has not
     * marked it shown.
     */
    override fun checkMediaValidity(): Boolean = rewardVideoAd?.isAdEnable == true && !showState

    override fun checkRewardVerify(): Boolean = awardVerify

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        rewardVideoAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        // A loss reports the winner's price rather than this slot's own.
        rewardVideoAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? = rewardVideoAd?.mediaExtraInfo

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun show(activity: Activity) {
        // Without a loaded ad nothing is shown and no callback follows.
        val ad = rewardVideoAd ?: return
        ad.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
            override fun onVideoPlayStart() {
                handleKsMediaAction("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdClicked() {
                handleKsMediaAction("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onVideoPlayEnd() {
                setMobVideoPlayCompleted(true)
            }

            override fun onRewardVerify() {
                MobMediaLogger.i(classTarget, "快手激励视频广告奖励下发")
                awardVerify = true
                invokeMediaRewardedListener(true)
            }

            override fun onPageDismiss() {
                // Reports false when the page closes before onRewardVerify fired.
                MobMediaReportHelper.reportMediaAwardVerifyEvent(awardVerify, mobSlotConfig, mediaRequestInfo)
                invokeMediaCloseListener()
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, code, "快手激励视频广告播放异常: Extra=$extra")
            }

            override fun onVideoSkipToEnd(playDuration: Long) {
            }

            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
            }

            override fun onExtraRewardVerify(extraRewardType: Int) {
            }
        })
        runMainThread {
            // Posted to the main thread after the listener is set, in portrait orientation.
            ad.showRewardVideoAd(activity, KsVideoPlayConfig.Builder().showLandscape(false).build())
        }
    }

    fun requestMediaRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        // When no scene is produced the request stops here and nothing is loaded.
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onRewardVideoResult(list: MutableList<KsRewardVideoAd>?) {
            }

            override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
                // Only the first ad is taken; a null or empty list passes null on. The lambda
                // stores the ad and the response time.
                handleKsMediaLoad(this@KSRewardVideoMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "激励视频") { rewardVideoAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
            }
        })
    }
}
