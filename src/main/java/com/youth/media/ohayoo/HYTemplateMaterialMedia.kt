/*
 * Adapts one native ad from the mediation service behind LGAdManager to the
 * TemplateMaterialMediaWrapper interface, so the shared template dialog or splash screen can
 * render it. requestMediaTemplateMaterial must run first. It stores the slot request parameters
 * and loads a single ad. On success it keeps the ad in feedAd and hands this object to the
 * request's result wrapper; on an error or an empty list it reports the failure and calls destroy.
 * After that, the material getters read fields of feedAd, show picks a dialog or a splash activity
 * from the slot's show type, and registerViewForInteraction attaches show, click, download and
 * video callbacks that forward to the listeners inserted beforehand.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.templateMaterial.TemplateMaterialMediaWrapper
import com.youth.mob.basic.media.templateMaterial.activity.MobTemplateMaterialSplashActivity
import com.youth.mob.basic.media.templateMaterial.dialog.MobTemplateMaterialDialog

class HYTemplateMaterialMedia : TemplateMaterialMediaWrapper {

    /**
     * Slot settings from the constructor. They supply the platform name, price, slot id and show
     * type, plus the log that request and response results are written to.
     */
    override val mobSlotConfig : MobSlotConfig

    private val classTarget = HYTemplateMaterialMedia::class.java.simpleName

    override var mediaRequestInfo : MediaRequestInfo? = null

    /**
     * Set to SystemClock.elapsedRealtime() when a non-empty ad list arrives. It stays -1 while no
     * ad has loaded.
     */
    override var mediaResponseTime = -1L

    private var mediaVideoView : View? = null

    /**
     * The single loaded ad. It is null before the load callback, after a failed load, and after
     * release or destroy; in those states every getter falls back to an empty string, null or the
     * default enum value.
     */
    private var feedAd : LGMediationAdNativeAd? = null

    /**
     * Kept from the last request so show can read splashLimitClickArea. It is null until
     * requestMediaTemplateMaterial runs, and show then passes false.
     */
    private var slotRequestParams: SlotRequestParams? = null

    /**
     * Receivers for download and video events, set through the insert methods. Every callback
     * checks them for null, so events that arrive before insertion or after release are only
     * logged.
     */
    private var mobMediaDownloadListener: MobMediaDownloadListener? = null

    private var mobMediaVideoPlayListener : MobMediaVideoPlayListener? = null

    constructor(
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo : MediaRequestInfo?
    ): super() {
        this.mobSlotConfig = mobSlotConfig
        this.mediaRequestInfo = mediaRequestInfo
    }

    override var responseFromCache : Boolean = false

    override fun getPlatformName(): String? {
        return mobSlotConfig.slotPlatform
    }

    override fun getECPM(): Int {
        return mobSlotConfig.slotPrice
    }

    override fun checkMediaValidity(): Boolean {
        // Valid only while an ad is held and getShowState() reports false, so an ad that has
        // already been shown is not offered again.
        return feedAd != null && !this.getShowState()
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

    override fun resume() {
    }

    /**
     * Destroys the ad and clears all references but, unlike destroy, does not detach
     * mediaVideoView from its parent.
     */
    override fun release() {
        super.release()
        feedAd?.destroy()
        mediaVideoView = null
        feedAd = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }

    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
        feedAd = null
        // Removes the video view from its parent ViewGroup before dropping the reference, so the
        // view does not stay in the layout.
        if (mediaVideoView?.parent != null && mediaVideoView?.parent is ViewGroup) {
            (mediaVideoView?.parent as? ViewGroup)?.removeView(mediaVideoView)
        }
        mediaVideoView = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }

    override fun getTitle(): String {
        return feedAd?.feedAdInfo?.title ?: ""
    }

    override fun getDescription(): String {
        return feedAd?.feedAdInfo?.description ?: ""
    }

    override fun getIcon(): String {
        return feedAd?.feedAdInfo?.iconUrl ?: ""
    }

    override fun getImage(): String {
        // Falls back to the icon when the ad has no images. A null or empty imageList yields
        // iconUrl, otherwise the first image is used; if both are missing the result is an empty
        // string.
        return (if (feedAd?.feedAdInfo?.imageList.isNullOrEmpty()) feedAd?.feedAdInfo?.iconUrl else feedAd?.feedAdInfo?.imageList?.first()) ?: ""
    }

    override fun getImages(): ArrayList<String> {
        // Builds a new list of the image URLs. It is empty when there is no ad or no image list.
        val imagesArray = arrayListOf<String>()
        feedAd?.feedAdInfo?.imageList?.map {
            imagesArray.add(it)
        }
        return imagesArray
    }

    override fun getRecommendActionText(): String {
        // Interaction type 4, the value getMaterialActionType maps to ACTION_DOWNLOAD, gets the
        // download label. Every other type, including a missing ad, gets the details label.
        return if (feedAd?.interactionType == 4) {
            "立即下载"
        } else {
            "查看详情"
        }
    }

    override fun getMaterialShowType(): MobMaterialShowType {
        // Several image modes share one display type. For example, mode 16 gives
        // TYPE_LARGE_PICTURE like 3, and 15 gives TYPE_VIDEO like 5. An unlisted mode or a missing
        // ad gives TYPE_NORMAL.
        return when (feedAd?.adImageMode) {
            2 -> {
                MobMaterialShowType.TYPE_SMALL_PICTURE
            }
            3, 16 -> {
                MobMaterialShowType.TYPE_LARGE_PICTURE
            }
            4 -> {
                MobMaterialShowType.TYPE_GROUP_PICTURES
            }
            5, 15 -> {
                MobMaterialShowType.TYPE_VIDEO
            }
            else -> {
                MobMaterialShowType.TYPE_NORMAL
            }
        }
    }

    override fun getMaterialActionType(): MobMaterialActionType {
        // A null ad or an unlisted interaction type yields ACTION_UNKNOWN.
        return when (feedAd?.interactionType) {
            4 -> {
                MobMaterialActionType.ACTION_DOWNLOAD
            }
            3 -> {
                MobMaterialActionType.ACTION_DEEP_LINK
            }
            2 -> {
                MobMaterialActionType.ACTION_INFO
            }
            5 -> {
                MobMaterialActionType.ACTION_CALL_PHONE
            }
            else -> {
                MobMaterialActionType.ACTION_UNKNOWN
            }
        }
    }

    override fun getAppName(): String? {
        return feedAd?.nativeAdAppInfo?.appName
    }

    override fun getPublisher(): String? {
        return feedAd?.nativeAdAppInfo?.developerName
    }

    override fun getVersionName(): String? {
        return feedAd?.nativeAdAppInfo?.appVersion
    }

    override fun getPackageName(): String? {
        return null
    }

    override fun getPrivacyLink(): String? {
        return feedAd?.nativeAdAppInfo?.privacyUrl
    }

    override fun getPermissionLink(): String? {
        return feedAd?.nativeAdAppInfo?.permissionUrl
    }

    override fun getPermissionInterpretMap(): Map<String, String>? {
        return feedAd?.nativeAdAppInfo?.permissionsMap
    }

    override fun getOriginalObject(): Any? {
        return feedAd
    }

    override fun requestMediaExtraInfo(): Map<String, Any>? {
        return null
    }

    override fun show(activity: Activity) {
        // The slot's show type selects the host. The dialog receives this wrapper directly. For
        // the splash activity, the wrapper is stored in MobMediaParams before the activity is
        // started.
        when (mobSlotConfig.slotShowType) {
            "TemplateMaterialDialog" -> {
                MobTemplateMaterialDialog(activity, this).show()
            }
            "TemplateMaterialSplash" -> {
                MobMediaParams.setTemplateMaterialMediaWrapper(this)
                MobTemplateMaterialSplashActivity.startTemplateMaterialSplashActivity(activity, slotRequestParams?.splashLimitClickArea ?: false)
            }
            else -> {
                // Any other show type is reported with code 10008 and then thrown as
                // IllegalArgumentException, so callers of show must expect an exception for a
                // misconfigured slot.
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

    override fun registerViewForInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        // Relies on feedAd from a successful load. With no ad, none of the callbacks below are
        // attached and the call has no effect.
        feedAd?.setNativeAdListener(object : LGMediationAdNativeAd.NativeCallback {
            override fun onAdShow() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告展示")
                // Stores the ad's ecpm in the slot config at display time, before the show
                // listeners and the report run.
                mobSlotConfig.putData(feedAd?.ecpm)
                invokeMediaShowListener()
                // checkShowReportState gates only the show report. checkShowMediaInfo still runs
                // on every onAdShow, and the click path follows the same pattern.
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo)
                }
                checkShowMediaInfo("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdClicked() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告点击")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo)
                }
                checkShowMediaInfo("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                MobMediaLogger.i(classTarget, "onRenderFail() called with: view = $view, msg = $msg, code = $code")
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                MobMediaLogger.i(classTarget, "onRenderSuccess() called with: width = $width, height = $height")
            }
        })
        // 下载类广告才监听下载状态
        if (feedAd?.interactionType == 4) {
            feedAd?.setAppDownloadListener(appDownloadListener)
        }
        // 视频类广告才监听视频播放状态
        if (mediaView != null && (feedAd?.adImageMode == 5 || feedAd?.adImageMode == 15)) {
            // Video callbacks are attached only when a media view is passed and the image mode is
            // 5 or 15, the modes that map to TYPE_VIDEO in getMaterialShowType.
            handelMaterialVideoView()
        }
    }

    /**
     * Created once per wrapper and attached only to download ads. Each callback logs the event and
     * forwards the byte counts and names unchanged to mobMediaDownloadListener.
     */
    private val appDownloadListener = object : LGMediationAdNativeAd.NativeAdAppDownloadListener {
        override fun onIdle() {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告未开始下载")
            mobMediaDownloadListener?.downloadIdle()
        }

        override fun onDownloadActive(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料信息流广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
            mobMediaDownloadListener?.downloadActive(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadPaused(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
            mobMediaDownloadListener?.downloadPaused(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadFailed(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
            mobMediaDownloadListener?.downloadFailed(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
            mobMediaDownloadListener?.downloadFinished(totalBytes, fileName, appName)
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告安装完成: FileName=$fileName, AppName=$appName")
            mobMediaDownloadListener?.appInstalled(fileName, appName)
        }
    }

    /**
     * Attaches video callbacks that log each event and turn it into a call on
     * mobMediaVideoPlayListener. A playback error is also reported as a slot exception with code
     * -1.
     */
    private fun handelMaterialVideoView() {
        feedAd?.setVideoCallback(object : LGMediationAdNativeAd.VideoCallback {
            override fun onVideoLoad() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频加载成功")
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频播放进度: Duration=$duration, Current=$current")
                // Converts milliseconds to whole seconds remaining. Duration 15000 and current
                // 4200 give 10800 / 1000 = 10, because Long division truncates. abs keeps the
                // value non-negative if current exceeds duration.
                mobMediaVideoPlayListener?.videoPlayCountDown(Math.abs(duration - current).div(1000).toInt())
            }

            override fun onVideoStart() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频开始播放")
                mobMediaVideoPlayListener?.videoPlayStart()
            }

            override fun onVideoPause() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频暂停播放")
                mobMediaVideoPlayListener?.videoPlayPause()
            }

            override fun onVideoResume() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频继续播放")
                mobMediaVideoPlayListener?.videoPlayResume()
            }

            override fun onVideoError(code: Int, extra: Int) {
                MobMediaLogger.e(classTarget, "ohayoo模板物料广告视频加载失败: Code=$code, Extra=$extra")
                mobMediaVideoPlayListener?.videoPlayError()
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, -1, "穿山甲模板物料广告视频播放异常: Extra=$extra")
            }

            override fun onVideoCompleted() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频播放完成")
                mobMediaVideoPlayListener?.videoPlayCompleted()
            }
        })
    }

    fun requestMediaTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        // Saved before the load so that show can later read splash settings from it.
        slotRequestParams = mediaRequestParams.getSlotRequestParams()
        val lgMediationAdNativeAdDTO = LGMediationAdNativeAdDTO()
        lgMediationAdNativeAdDTO.context = mediaRequestParams.getActivity()
        lgMediationAdNativeAdDTO.codeID = mediaRequestParams.getMobSlotConfig().slotId
        // Requests one ad, and onNativeAdLoad keeps only the first element of the list anyway.
        lgMediationAdNativeAdDTO.adCount = 1
        // Only the accepted width is passed; the height is given as 0.
        lgMediationAdNativeAdDTO.expectedImageSize = LGMediationAdBaseConfigAdDTO.ExpectedImageSize(mediaRequestParams.getSlotRequestParams().getImageAcceptedWidth(), 0)
        lgMediationAdNativeAdDTO.videoPlayOrientation = 1
        // Video ads are requested muted, with playback orientation set to 1.
        lgMediationAdNativeAdDTO.mMuted = true
        lgMediationAdNativeAdDTO.gdtVideoOption = BuilderHelper.getGdtVideoAdOption(true)
        lgMediationAdNativeAdDTO.baiduRequestParameters = BuilderHelper.getBaiDuAdRequestParameters()
        // Extra user data is attached only when a partner user id exists and the order cash-back
        // amount is positive. For id u1, version name 2 and amount 50, the string is a JSON array
        // holding media_uid "u1_2" and reward_gold "50".
        if (!MobMediaConstants.partnerUserId.isNullOrEmpty() && mediaRequestParams.getSlotRequestParams().getMediaOrderCashBackAmount() > 0) {
            lgMediationAdNativeAdDTO.userData = "[{\"name\":\"media_uid\",\"value\":\"${MobMediaConstants.partnerUserId ?: ""}_${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, " +
                    "{\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.getSlotRequestParams().getMediaOrderCashBackAmount()}\"}]"
        }
        // 插入广告位请求时间
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        // Each callback writes the response result to the slot log and invokes the request's
        // result wrapper, with either an error code or this wrapper.
        LGAdManager.getMediationAdService().loadNativeAd(mediaRequestParams.getActivity(), lgMediationAdNativeAdDTO, object : LGMediationAdService.MediationNativeAdListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                MobMediaLogger.e(classTarget, "ohayoo模板物料广告请求失败: Code=$errorCode Message=$errorMsg")
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                mediaRequestParams.getRequestResultWrapper().invoke(
                    MobMediaRequestResultWrapper(null, errorCode, errorMsg)
                )
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, errorCode, errorMsg)
                // Clears the ad and listeners only after the failure has been delivered to the
                // result wrapper and reported.
                destroy()
            }

            override fun onNativeAdLoad(feedAdList: List<LGMediationAdNativeAd>?) {
                // A null or empty list is treated as a failure with code 22004 and goes through
                // the same steps as onError, ending in destroy.
                if (feedAdList.isNullOrEmpty()) {
                    MobMediaLogger.e(classTarget, "ohayoo模板物料广告请求异常")
                    // 插入sdk广告位请求结果
                    mobSlotConfig.mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.getRequestResultWrapper().invoke(
                        MobMediaRequestResultWrapper(
                            null,
                            22004,
                            "ohayoo模板物料广告请求接口返回空对象: SlotId=${mobSlotConfig.slotId}"
                        )
                    )
                    MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, 22004, "ohayoo模板物料广告请求接口返回空对象")
                    destroy()
                    return
                }
                // Only the first ad is kept. mediaResponseTime is stamped before the result
                // wrapper receives this object, so it is already set when the caller gets the
                // wrapper.
                this@HYTemplateMaterialMedia.feedAd = feedAdList.first()
                mediaResponseTime = SystemClock.elapsedRealtime()
                // 插入sdk广告位请求结果
                mobSlotConfig.mobSlotLog?.insertSlotResponseResult(true)
                mediaRequestParams.getRequestResultWrapper().invoke(
                    MobMediaRequestResultWrapper(this@HYTemplateMaterialMedia)
                )
            }
        })
    }
}
