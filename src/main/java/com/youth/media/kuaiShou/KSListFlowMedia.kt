/*
 * Provides a KS list-feed media that holds either a template feed ad or a self-rendered native ad,
 * chosen by slot type at request time. Template slots load a KsFeedAd whose SDK view
 * registerTemplateInteraction places into the host container; other slots load a KsNativeAd into a
 * KSNativeMaterial, which backs the material getters and registerMaterialInteraction. Bidding,
 * extra info and the original object prefer the native ad and fall back to the feed ad. Each
 * successful load records its response time, and release clears both holders.
 */
package com.youth.media.kuaiShou

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.ListFlowMediaWrapper
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

/**
 * 快手列表流广告：ListFlow 为自渲染素材，TemplateMaterial 为模板
 */
internal class KSListFlowMedia(
    private val mobSlotConfig: MobSlotConfig,
    private var mediaRequestInfo: MediaRequestInfo?
) : ListFlowMediaWrapper() {

    /**
     * Holds the self-rendered ad; only the non-template branch of requestMediaListFlow assigns its
     * nativeAd.
     */
    private val material = KSNativeMaterial()

    /**
     * Set only for TemplateMaterial slots by the feed-ad callback; cleared in release().
     */
    private var feedAd: KsFeedAd? = null

    /**
     * -1 until a load succeeds; the framework may also overwrite it through setMediaResponseTime.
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

    override fun setMediaResponseTime(mediaResponseTime: Long) {
        this.mediaResponseTime = mediaResponseTime
    }

    override fun getResponseFromCache(): Boolean = responseFromCache

    override fun setResponseFromCache(responseFromCache: Boolean) {
        this.responseFromCache = responseFromCache
    }

    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Valid when either kind of ad is stored and the media has not been shown yet.
     */
    override fun checkMediaValidity(): Boolean = (material.nativeAd != null || feedAd != null) && !getShowState()

    /**
     * The native ad is tried first; for a template slot it is not assigned, so the feed ad
     * receives the result, and nothing is sent unless tacticsType is "Bidding".
     */
    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        (material.nativeAd ?: feedAd).sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    /**
     * A loss reports the winner's price to the same ad chosen by the native-first fallback.
     */
    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        (material.nativeAd ?: feedAd).sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    /**
     * Null when neither ad is stored.
     */
    override fun requestMediaExtraInfo(): Map<String, Any>? = (material.nativeAd ?: feedAd)?.mediaExtraInfo

    override fun getTitle(): String = material.title

    override fun getDescription(): String = material.description

    override fun getIcon(): String = material.icon

    override fun getImage(): String = material.image

    override fun getImages(): ArrayList<String> = material.images

    override fun getRecommendActionText(): String = material.actionText

    override fun getMaterialShowType(): MobMaterialShowType = material.showType

    override fun getMaterialActionType(): MobMaterialActionType = material.actionType

    /**
     * Reports which kind of ad was loaded, checking the native ad first; with neither stored it is
     * TYPE_UNKNOWN.
     */
    override fun getListFlowReadType(): MobListFlowReadType {
        return when {
            material.nativeAd != null -> MobListFlowReadType.TYPE_MATERIAL
            feedAd != null -> MobListFlowReadType.TYPE_TEMPLATE
            else -> MobListFlowReadType.TYPE_UNKNOWN
        }
    }

    override fun getAppName(): String? = material.appName

    override fun getPublisher(): String? = material.publisher

    override fun getVersionName(): String? = material.versionName

    override fun getPrivacyLink(): String? = material.privacyLink

    override fun getPermissionLink(): String? = material.permissionLink

    override fun getPermissionInterpretMap(): Map<String, String>? = null

    override fun getFunctionDescLink(): String? = null

    override fun getPackageName(): String? = material.packageName

    /**
     * Returns the raw SDK ad, preferring the native one; null when neither is stored.
     */
    override fun getOriginalObject(): Any? = material.nativeAd ?: feedAd

    override fun resume() {
    }

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        material.mobMediaDownloadListener = mobMediaDownloadListener
    }

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        material.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    /**
     * Self-rendered path: click and creative views are joined into one list before being handed to
     * the material's register call with this media and the slot data.
     */
    override fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        material.register(this, viewContainer, mediaView, clickViews + creativeViews, mobSlotConfig, mediaRequestInfo)
    }

    /**
     * Template path: returns early for self-rendered slots, because feedAd is only set for
     * TemplateMaterial slots.
     */
    override fun registerTemplateInteraction(viewContainer: ViewGroup) {
        val ad = feedAd ?: return
        // SDK show and click go through the shared action handler, and a dislike is treated as a
        // close of this media.
        ad.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                handleKsMediaAction("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdShow() {
                handleKsMediaAction("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onDislikeClicked() {
                invokeMediaCloseListener()
            }

            override fun onDownloadTipsDialogShow() {
            }

            override fun onDownloadTipsDialogDismiss() {
            }
        })
        // If the feed view is still attached to a parent, for example from an earlier
        // registration, it is detached first, because ViewGroup.addView throws when the child
        // already has a parent.
        val feedView = ad.getFeedView(viewContainer.context)
        (feedView.parent as? ViewGroup)?.removeView(feedView)
        // Clearing the container first leaves the feed view as its only child.
        viewContainer.removeAllViews()
        viewContainer.addView(feedView)
    }

    override fun release() {
        super.release()
        material.release()
        // Without feedAd, the template branch of the validity check, read type, bidding calls and
        // original object no longer finds an ad.
        feedAd = null
    }

    fun requestMediaListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // A non-numeric slot ID stops here after requestKsScene has reported failure and destroyed
        // this media.
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        // The slot type selects the SDK call: TemplateMaterial loads config feed ads, any other
        // type loads native ads for self-rendering.
        if (mobSlotConfig.slotType == MobSlotConfig.TemplateMaterial) {
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
                override fun onError(code: Int, msg: String?) {
                    handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
                }

                override fun onFeedAdLoad(list: MutableList<KsFeedAd>?) {
                    // Only the first feed ad is kept, and its arrival time is recorded inside the
                    // save block, before the success callback runs.
                    handleKsMediaLoad(this@KSListFlowMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "模板信息流") { feedAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
                }
            })
        } else {
            KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
                override fun onError(code: Int, msg: String?) {
                    handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
                }

                override fun onNativeAdLoad(list: MutableList<KsNativeAd>?) {
                    // Same flow for the native branch, storing the ad in the material instead of
                    // feedAd.
                    handleKsMediaLoad(this@KSListFlowMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "自渲染信息流") { material.nativeAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
                }
            })
        }
    }
}
