package com.youth.media.kuaiShou

import android.app.Activity
import android.os.SystemClock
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
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.templateMaterial.TemplateMaterialMediaWrapper
import com.youth.mob.basic.media.templateMaterial.activity.MobTemplateMaterialSplashActivity
import com.youth.mob.basic.media.templateMaterial.dialog.MobTemplateMaterialDialog

/**
 * 快手模板素材广告（自渲染素材，弹窗或开屏页面展示）
 */
internal class KSTemplateMaterialMedia(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo?
) : TemplateMaterialMediaWrapper() {

    override var mediaResponseTime: Long = -1L

    override var responseFromCache: Boolean = false

    private var nativeAd: KsNativeAd? = null

    private var mobMediaDownloadListener: MobMediaDownloadListener? = null

    private var mobMediaVideoPlayListener: MobMediaVideoPlayListener? = null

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

    override fun getImage(): String = getImages().firstOrNull() ?: getIcon()

    override fun getImages(): ArrayList<String> = nativeAd.imageUrls()

    override fun getRecommendActionText(): String = nativeAd?.actionDescription ?: ""

    override fun getMaterialShowType(): MobMaterialShowType = nativeAd.toMaterialShowType()

    override fun getMaterialActionType(): MobMaterialActionType = nativeAd.toMaterialActionType()

    override fun getAppName(): String? = nativeAd?.appName

    override fun getPublisher(): String? = nativeAd?.corporationName

    override fun getVersionName(): String? = nativeAd?.appVersion

    override fun getPackageName(): String? = nativeAd?.appPackageName

    override fun getPrivacyLink(): String? = nativeAd?.appPrivacyUrl

    override fun getPermissionLink(): String? = nativeAd?.permissionInfoUrl

    override fun getPermissionInterpretMap(): Map<String, String>? = null

    override fun getOriginalObject(): Any? = nativeAd

    override fun resume() {
    }

    override fun show(activity: Activity) {
        when (mobSlotConfig.slotShowType) {
            MobSlotConfig.typeTemplateMaterialDialog -> MobTemplateMaterialDialog(activity, this).show()
            MobSlotConfig.typeTemplateMaterialSplash -> {
                MobMediaParams.setTemplateMaterialMediaWrapper(this)
                MobTemplateMaterialSplashActivity.startTemplateMaterialSplashActivity(activity, false)
            }
            else -> {
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 10008, "中青聚合广告位中包含不合法的广告展示类型配置: " +
                        "SlotType=${mobSlotConfig.slotType}, ShowType=${mobSlotConfig.slotShowType}")
                throw IllegalArgumentException("中青聚合广告位中包含不合法的广告展示类型配置!")
            }
        }
    }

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

    fun requestMediaTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onNativeAdLoad(list: MutableList<KsNativeAd>?) {
                handleKsMediaLoad(this@KSTemplateMaterialMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "模板素材") { nativeAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
            }
        })
    }
}
