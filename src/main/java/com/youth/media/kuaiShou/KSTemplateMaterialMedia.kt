/*
 * Serves a Kuaishou native ad as template material that the aggregation layer renders itself.
 * requestMediaTemplateMaterial loads native ads and stores the first one in a KSNativeMaterial,
 * which every material getter reads from. The getters therefore return empty or null values until
 * a load succeeds and again after release. show picks a dialog or a splash activity from the
 * slot's show type, and registerViewForInteraction passes the caller's views to the material's
 * register.
 */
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

    private val material = KSNativeMaterial()

    override fun getPlatformName(): String = "KS"

    override fun getECPM(): Int = mobSlotConfig.slotPrice

    /**
     * Unlike the reward and splash wrappers, there is no SDK enabled check: a held ad that has not
     * been shown counts as valid.
     */
    override fun checkMediaValidity(): Boolean = material.nativeAd != null && !getShowState()

    override fun handleBiddingSuccess(maxFailedPrice: Int) {
        material.nativeAd.sendKsBiddingResult(mediaRequestInfo, true, getECPM())
    }

    override fun handleBiddingFailed(biddingFailedType: BiddingFailedType, biddingFailedReason: BiddingFailedReason, biddingSuccessPrice: Int, biddingSuccessPlatform: String) {
        material.nativeAd.sendKsBiddingResult(mediaRequestInfo, false, biddingSuccessPrice)
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? = material.nativeAd?.mediaExtraInfo

    override fun getTitle(): String = material.title

    override fun getDescription(): String = material.description

    override fun getIcon(): String = material.icon

    override fun getImage(): String = material.image

    override fun getImages(): ArrayList<String> = material.images

    override fun getRecommendActionText(): String = material.actionText

    override fun getMaterialShowType(): MobMaterialShowType = material.showType

    override fun getMaterialActionType(): MobMaterialActionType = material.actionType

    override fun getAppName(): String? = material.appName

    override fun getPublisher(): String? = material.publisher

    override fun getVersionName(): String? = material.versionName

    override fun getPackageName(): String? = material.packageName

    override fun getPrivacyLink(): String? = material.privacyLink

    override fun getPermissionLink(): String? = material.permissionLink

    /**
     * No permission explanation map is offered for this platform's ads.
     */
    override fun getPermissionInterpretMap(): Map<String, String>? = null

    /**
     * Exposes the raw Kuaishou ad, or null before loading and after release.
     */
    override fun getOriginalObject(): Any? = material.nativeAd

    /**
     * Nothing to resume for this ad type.
     */
    override fun resume() {
    }

    override fun show(activity: Activity) {
        // The slot's show type decides the display; any value other than the two below is a
        // configuration error.
        when (mobSlotConfig.slotShowType) {
            MobSlotConfig.typeTemplateMaterialDialog -> MobTemplateMaterialDialog(activity, this).show()
            MobSlotConfig.typeTemplateMaterialSplash -> {
                // The wrapper is passed through a shared static that must be set before the
                // activity starts.
                MobMediaParams.setTemplateMaterialMediaWrapper(this)
                MobTemplateMaterialSplashActivity.startTemplateMaterialSplashActivity(activity, false)
            }
            else -> {
                // Error 10008 is reported first and the exception is thrown after it, so callers
                // of show must expect an IllegalArgumentException for a misconfigured slot.
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 10008, "中青聚合广告位中包含不合法的广告展示类型配置: " +
                        "SlotType=${mobSlotConfig.slotType}, ShowType=${mobSlotConfig.slotShowType}")
                throw IllegalArgumentException("中青聚合广告位中包含不合法的广告展示类型配置!")
            }
        }
    }

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        // Stored on the material rather than on the ad, so a listener set after registration is
        // still what the registered lambda returns.
        material.mobMediaDownloadListener = mobMediaDownloadListener
    }

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        material.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    override fun registerViewForInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        // Click and creative views are joined into one new list, click views first, and registered
        // alike; a view in both lists appears twice.
        material.register(this, viewContainer, mediaView, clickViews + creativeViews, mobSlotConfig, mediaRequestInfo)
    }

    override fun release() {
        // The base wrapper is released before the material drops the ad and listeners.
        super.release()
        material.release()
    }

    fun requestMediaTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        val scene = requestKsScene(mediaRequestParams, mediaRequestInfo) ?: return
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                handleKsMediaFailed(mediaRequestParams, mediaRequestInfo, code, msg)
            }

            override fun onNativeAdLoad(list: MutableList<KsNativeAd>?) {
                // Only the first ad is kept; the lambda stores it in the material and stamps the
                // response time.
                handleKsMediaLoad(this@KSTemplateMaterialMedia, list?.firstOrNull(), mediaRequestParams, mediaRequestInfo, "模板素材") { material.nativeAd = it; mediaResponseTime = SystemClock.elapsedRealtime() }
            }
        })
    }
}
