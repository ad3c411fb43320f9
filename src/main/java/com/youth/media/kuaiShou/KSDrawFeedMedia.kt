/*
 * Wraps one KS native ad as a draw-feed media for the mob framework. requestMediaDrawFeed builds a
 * scene from the slot, loads native ads and, through the shared helpers, stores the first result
 * in a KSNativeMaterial before reporting success or failure to the request callback. The material
 * getters, view registration and listener slots all delegate to that material, so they read from
 * whatever ad the load saved. Bidding outcomes go to the stored ad, and release clears the
 * material after the base release.
 */
package com.youth.media.kuaiShou

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.media.MobMediaWrapper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType

/**
 * 快手沉浸式信息流广告（自渲染素材）
 */
internal class KSDrawFeedMedia(
    private val mobSlotConfig: MobSlotConfig,
    private val mediaRequestInfo: MediaRequestInfo?
) : MobMediaWrapper(), IDrawFeedMedia {

    /**
     * Single holder used by the getters, registration and release; in this class its nativeAd is
     * assigned only by the load callback in requestMediaDrawFeed.
     */
    private val material = KSNativeMaterial()

    override fun getMobSlotConfig(): MobSlotConfig = mobSlotConfig

    override fun getMediaRequestInfo(): MediaRequestInfo? = mediaRequestInfo

    override fun getPlatformName(): String = "KS"

    /**
     * Reads slotPrice at each call instead of caching it, so updates to that config object, such
     * as a Bidding price change, show up here.
     */
    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Usable only while an ad is stored and the media has not been shown; once getShowState()
     * turns true the media counts as spent.
     */
    override fun checkMediaValidity(): Boolean = material.nativeAd != null && !getShowState()

    /**
     * sendKsBiddingResult accepts a null ad and does nothing unless the request's tacticsType is
     * "Bidding"; a win reports this media's own eCPM.
     */
    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        material.nativeAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    /**
     * A loss reports the winning price biddingSuccessPrice to the stored ad.
     */
    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        material.nativeAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    /**
     * The safe call yields null before any ad has loaded.
     */
    override fun requestMediaExtraInfo(): Map<String, Any>? = material.nativeAd?.mediaExtraInfo

    override fun getTitle(): String = material.title

    override fun getDescription(): String = material.description

    override fun getIcon(): String = material.icon

    override fun getImage(): String = material.image

    override fun getAppName(): String? = material.appName

    override fun getPublisher(): String? = material.publisher

    override fun getVersionName(): String? = material.versionName

    override fun getPrivacyLink(): String? = material.privacyLink

    override fun getPermissionLink(): String? = material.permissionLink

    override fun getFunctionDescLink(): String? = null

    override fun getDrawFeedShowType(): MobMaterialShowType = material.showType

    override fun getMaterialActionType(): MobMaterialActionType = material.actionType

    /**
     * Always the material read type, since this class only loads self-rendered native ads.
     */
    override fun getDrawFeedReadType(): MobDrawFeedReadType = MobDrawFeedReadType.TYPE_MATERIAL

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        material.mobMediaDownloadListener = mobMediaDownloadListener
    }

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        material.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    override fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        // Click and creative views are concatenated into one list for the material's register
        // call, together with this media and the slot data.
        material.register(this, viewContainer, mediaView, clickViews + creativeViews, mobSlotConfig, mediaRequestInfo)
    }

    override fun release() {
        super.release()
        material.release()
    }

    fun requestMediaDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        // Returns early for a non-numeric slot ID; requestKsScene has then already reported
        // failure 24003 and destroyed this media.
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onNativeAdLoad(list: MutableList<KsNativeAd>?) {
                // Only the first returned ad is kept; a null or empty list reaches
                // handleKsMediaLoad as null and fails with 24004.
                handleKsMediaLoad(this@KSDrawFeedMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "沉浸式信息流") { material.nativeAd = it }
            }
        })
    }
}
