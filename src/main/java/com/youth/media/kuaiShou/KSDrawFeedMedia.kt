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

    private var nativeAd: KsNativeAd? = null

    private var mobMediaDownloadListener: MobMediaDownloadListener? = null

    private var mobMediaVideoPlayListener: MobMediaVideoPlayListener? = null

    override fun getMobSlotConfig(): MobSlotConfig = mobSlotConfig

    override fun getMediaRequestInfo(): MediaRequestInfo? = mediaRequestInfo

    override fun getPlatformName(): String = "KS"

    override fun getECPM(): Int = mobSlotConfig.slotPrice

    override fun checkMediaValidity(): Boolean = nativeAd != null && !getShowState()

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        nativeAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        nativeAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? = nativeAd?.mediaExtraInfo

    override fun getTitle(): String = nativeAd?.appName ?: ""

    override fun getDescription(): String = nativeAd?.adDescription ?: ""

    override fun getIcon(): String = nativeAd?.appIconUrl ?: ""

    override fun getImage(): String = nativeAd.imageUrls().firstOrNull() ?: getIcon()

    override fun getAppName(): String? = nativeAd?.appName

    override fun getPublisher(): String? = nativeAd?.corporationName

    override fun getVersionName(): String? = nativeAd?.appVersion

    override fun getPrivacyLink(): String? = nativeAd?.appPrivacyUrl

    override fun getPermissionLink(): String? = nativeAd?.permissionInfoUrl

    override fun getFunctionDescLink(): String? = null

    override fun getDrawFeedShowType(): MobMaterialShowType = nativeAd.toMaterialShowType()

    override fun getMaterialActionType(): MobMaterialActionType = nativeAd.toMaterialActionType()

    override fun getDrawFeedReadType(): MobDrawFeedReadType = MobDrawFeedReadType.TYPE_MATERIAL

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        this.mobMediaDownloadListener = mobMediaDownloadListener
    }

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        this.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    override fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        registerKsNativeAd(nativeAd, viewContainer, mediaView, clickViews + creativeViews, mobSlotConfig, mediaRequestInfo,
            { mobMediaDownloadListener }, { mobMediaVideoPlayListener })
    }

    override fun release() {
        super.release()
        nativeAd = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }

    fun requestMediaDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onNativeAdLoad(list: MutableList<KsNativeAd>?) {
                handleKsMediaLoad(this@KSDrawFeedMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "沉浸式信息流") { nativeAd = it }
            }
        })
    }
}
