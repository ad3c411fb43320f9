/*
 * Wraps one feed-style ad behind the ListFlowMediaWrapper contract, in one of two modes chosen by
 * slotType. "ListFlow" loads a self-rendered TTFeedAd through TTAdSdk, and "TemplateMaterial"
 * loads an LGMediationAdNativeAd through LGAdManager's mediation service. requestMediaListFlow is
 * the entry point: each path first polls a queue in OhaMediaCacheHelper keyed by slotId, or else
 * loads from the network, keeps the first ad and queues the rest for later requests. Success is
 * then handed back through requestResultWrapper, and the host registers its views so that SDK
 * callbacks reach the inherited show and click listeners, the report helpers and the optional
 * download and video listeners. Every failure path invokes the wrapper with a null media and then
 * calls destroy.
 */
package com.youth.media.ohayoo

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil
import com.youth.media.ohayoo.cache.OhaMediaCacheHelper
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.view.MobMediaViewHelper
import com.youth.mob.basic.manager.helper.MobMediaCommonParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.ListFlowMediaWrapper
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs

/**
 * Each instance holds at most one ad: feedAd for material slots or nativeExpressAd for template
 * slots. The content getters below read only feedAd, so for a template slot they return empty
 * strings or null. mobSlotConfig is fixed for the instance's life, while mediaRequestInfo can be
 * replaced through setMediaRequestInfo.
 */
class HYListFlowMedia(
    private val mobSlotConfig: MobSlotConfig,
    private var mediaRequestInfo: MediaRequestInfo?
) : ListFlowMediaWrapper() {

    /**
     * Log tag used by every MobMediaLogger call in this class.
     */
    private val classTarget = HYListFlowMedia::class.java.simpleName

    /**
     *  聚合广告SlotConfig配置
     * */
    override fun getMobSlotConfig(): MobSlotConfig {
        return mobSlotConfig
    }

    /**
     *  聚合广告MediaRequestInfo配置
     * */
    override fun getMediaRequestInfo(): MediaRequestInfo? {
        return mediaRequestInfo
    }

    override fun setMediaRequestInfo(mediaRequestInfo: MediaRequestInfo?) {
        this.mediaRequestInfo = mediaRequestInfo
    }

    /**
     *  获取聚合广告平台名称
     * */
    override fun getPlatformName(): String? {
        // The platform name is taken from the slot config, not from the loaded ad.
        return this.getMobSlotConfig().slotPlatform
    }

    /**
     *  广告请求响应时间
     * */
    private var mediaResponseTime: Long = -1

    /**
     *  获取广告的请求响应时间
     * */
    override fun getMediaResponseTime(): Long {
        // Holds -1 until a result handler stamps SystemClock.elapsedRealtime(). For template ads,
        // onRenderSuccess stamps it again, so after a successful render the value is the render
        // time.
        return mediaResponseTime
    }

    /**
     *  设置广告请求的响应时间
     * */
    override fun setMediaResponseTime(mediaResponseTime: Long) {
        this.mediaResponseTime = mediaResponseTime
    }

    /**
     *  聚合广告是否来源于缓存池
     * */
    private var responseFromCache: Boolean = false

    override fun getResponseFromCache(): Boolean {
        // Stays false unless setResponseFromCache is called. The cache branches in
        // requestMaterialMedia and requestTemplateMedia do not call it.
        return responseFromCache
    }

    override fun setResponseFromCache(responseFromCache: Boolean) {
        this.responseFromCache = responseFromCache
    }

    /**
     *   获取聚合广告的ECPM
     * */
    override fun getECPM(): Int {
        // The ECPM is the configured slotPrice, not a value read from the ad. The price data the
        // SDK reports is only stored into the config through putData at show time.
        return this.getMobSlotConfig().slotPrice
    }

    /**
     *   检查广告是否有效
     * */
    override fun checkMediaValidity(): Boolean {
        // Only ListFlow and TemplateMaterial slots can be valid. Beyond that, an ad counts as
        // valid only while feedAd or nativeExpressAd is held and it has not been shown yet.
        if (this.getMobSlotConfig().slotType != "ListFlow"
            && this.getMobSlotConfig().slotType != "TemplateMaterial") {
            return false
        }

        return (feedAd != null || nativeExpressAd != null) && !this.getShowState()
    }

    /**
     *   释放广告素材资源
     * */
    override fun release() {
        // Calls super first, then destroys whichever SDK ad is held and drops the views, the
        // activity and both listeners. Afterwards checkMediaValidity returns false and the getters
        // fall back to empty values. Unlike destroy, this neither logs nor detaches mediaVideoView
        // from its parent.
        super.release()
        nativeExpressContainer = null
        mediaVideoView = null
        feedAd?.destroy()
        nativeExpressAd?.destroy()
        feedAd = null
        nativeExpressAd = null
        activity = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }

    /**
     *   销毁广告数据和相关变量
     * */
    override fun destroy() {
        super.destroy()
        // Logs only while a material ad is still held, so a second destroy call stays silent.
        if (feedAd != null){
            MobMediaLogger.e(this.classTarget, "销毁ohayoo自渲染广告结果: ${feedAd?.hashCode() ?: 0}")
        }
        activity = null
        feedAd?.destroy()
        feedAd = null
        nativeExpressAd?.destroy()
        nativeExpressAd = null
        nativeExpressContainer = null

        // The video view is taken out of its ViewGroup parent before the reference is cleared, so
        // it does not stay attached to the host layout.
        if (mediaVideoView?.parent != null) {
            if (mediaVideoView?.parent is ViewGroup) {
                (mediaVideoView?.parent as? ViewGroup)?.removeView(mediaVideoView)
            }
        }
        mediaVideoView = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }

    /**
     *  广告Activity
     * */
    var activity: Activity? = null

    /**
     *  ohayoo原始广告数据
     * */
    private var feedAd: TTFeedAd? = null

    /**
     *  素材视频播放View
     * */
    private var mediaVideoView: View? = null

    /**
     *  获取聚合广告的标题
     * */
    override fun getTitle(): String {
        // With no feedAd, for example on a template slot or after destroy, the title, description
        // and icon all come back as an empty string.
        return this.feedAd?.title ?: ""
    }

    /**
     *  获取聚合广告的描述
     * */
    override fun getDescription(): String {
        return this.feedAd?.description ?: ""
    }

    /**
     *  获取聚合广告的ICON
     * */
    override fun getIcon(): String {
        return this.feedAd?.icon?.imageUrl ?: ""
    }

    /**
     *  获取聚合广告的图片
     * */
    override fun getImage(): String {
        // Falls back to the icon URL when there is no image list; otherwise the first image wins.
        // For example, two images give the first URL, an empty list gives the icon URL, and no
        // feedAd gives an empty string.
        if (this.feedAd?.imageList.isNullOrEmpty()){
            return this.feedAd?.icon?.imageUrl ?: ""
        }
        return this.feedAd?.imageList?.first()?.imageUrl ?: ""
    }

    /**
     *  获取聚合广告的图片列表->用于组图广告素材
     * */
    override fun getImages(): ArrayList<String> {
        // Builds a new list on every call, in the SDK's imageList order. The list is empty when
        // there is no feedAd or no images.
        val imgArray = ArrayList<String>()
        this.feedAd?.imageList?.forEach {
            imgArray.add(it.imageUrl)
        }
        return imgArray
    }

    /**
     *  获取聚合广告的推荐行为文案
     * */
    override fun getRecommendActionText(): String {
        // Only interactionType 4 gets the download wording. Every other value gets the details
        // wording, including -1 when no feedAd is held. This matches getMaterialActionType, where
        // 4 maps to ACTION_DOWNLOAD.
        return when (this.feedAd?.interactionType ?: -1) {
            4 -> "立即下载"
            else -> "查看详情"
        }
    }

    /**
     *  获取聚合广告的展示类型
     * */
    override fun getMaterialShowType(): MobMaterialShowType {
        // Several image modes share a show type: 3 and 16 both give TYPE_LARGE_PICTURE, and 5 and
        // 15 both give TYPE_VIDEO. Any unlisted mode, or -1 with no feedAd, gives TYPE_NORMAL.
        return when (this.feedAd?.imageMode ?: -1) {
            2 -> MobMaterialShowType.TYPE_SMALL_PICTURE
            3, 16 -> MobMaterialShowType.TYPE_LARGE_PICTURE
            4 -> MobMaterialShowType.TYPE_GROUP_PICTURES
            5, 15 -> MobMaterialShowType.TYPE_VIDEO
            else -> MobMaterialShowType.TYPE_NORMAL
        }
    }

    /**
     *  获取聚合广告的行为类型
     * */
    override fun getMaterialActionType(): MobMaterialActionType {
        // Any interactionType outside the four listed, or a missing feedAd, gives ACTION_UNKNOWN.
        return when (this.feedAd?.interactionType ?: -1) {
            2 -> MobMaterialActionType.ACTION_INFO
            5 -> MobMaterialActionType.ACTION_CALL_PHONE
            4 -> MobMaterialActionType.ACTION_DOWNLOAD
            3 -> MobMaterialActionType.ACTION_DEEP_LINK
            else -> MobMaterialActionType.ACTION_UNKNOWN
        }
    }

    /**
     *  获取聚合广告的解析素材类型
     * */
    override fun getListFlowReadType(): MobListFlowReadType {
        // Uses the same slotType test as requestMediaListFlow, so TYPE_MATERIAL goes with feedAd
        // and TYPE_TEMPLATE goes with nativeExpressAd.
        if (this.getMobSlotConfig().slotType == "ListFlow") {
            return MobListFlowReadType.TYPE_MATERIAL
        } else if (this.getMobSlotConfig().slotType == "TemplateMaterial") {
            return MobListFlowReadType.TYPE_TEMPLATE
        }
        return MobListFlowReadType.TYPE_UNKNOWN
    }

    /**
     *  广告素材中APP的名称
     * */
    override fun getAppName(): String? {
        // Each compliance getter reads feedAd.complianceInfo. Each returns null when feedAd or its
        // complianceInfo is missing.
        return this.feedAd?.complianceInfo?.appName
    }

    /**
     *  广告素材中APP的开发者
     * */
    override fun getPublisher(): String? {
        return this.feedAd?.complianceInfo?.developerName
    }

    /**
     *  广告素材中APP的版本号
     * */
    override fun getVersionName(): String? {
        return this.feedAd?.complianceInfo?.appVersion
    }

    /**
     *  广告素材中APP的隐私政策链接
     * */
    override fun getPrivacyLink(): String? {
        return this.feedAd?.complianceInfo?.privacyUrl
    }

    /**
     *  广告素材中APP的权限管理链接
     * */
    override fun getPermissionLink(): String? {
        return this.feedAd?.complianceInfo?.permissionUrl
    }

    override fun getPermissionInterpretMap(): Map<String, String>? {
        return this.feedAd?.complianceInfo?.permissionsMap
    }


    /**
     *  获取广告数据的功能介绍链接
     * */
    override fun getFunctionDescLink(): String? {
        return this.feedAd?.complianceInfo?.functionDescUrl
    }

    /**
     *  广告素材中APP的包名
     * */
    override fun getPackageName(): String? {
        // Always null here; the package name is not read from the ad.
        return null
    }

    /**
     *  媒体广告原始对象
     * */
    override fun getOriginalObject(): Any? {
        // Chooses by slotShowType, not slotType. Any show type other than the two listed yields
        // null, even when an ad is loaded.
        return when (this.getMobSlotConfig().slotShowType) {
            "ListFlowTemplate" -> nativeExpressAd
            "ListFlowMaterial" -> feedAd
            else -> null
        }
    }

    /**
     *  提交Bidding竞价失败回调
     * */
    override fun handleBiddingFailed(
        biddingFailedType: BiddingFailedType,
        biddingFailedReason: BiddingFailedReason,
        biddingSuccessPrice: Int,
        biddingSuccessPlatform: String
    ) {}

    /**
     *  提交Bidding竞价成功回调
     * */
    override fun handleBiddingSuccess(maxFailedPrice: Int) {}

    /**
     *  获取广告额外扩展数据
     * */
    override fun requestMediaExtraInfo(): Map<String, Any>? {
        return null
    }

    override fun resume() {}

    /**
     *  广告下载监听器
     * */
    private var mobMediaDownloadListener: MobMediaDownloadListener? = null

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        // One listener serves both relays: appDownloadListener for template ads and
        // gmAppDownloadListener for material ads. Download events that arrive before this is set
        // are only logged.
        this.mobMediaDownloadListener = mobMediaDownloadListener
    }

    /**
     *  广告视频播放监听器
     * */
    private var mobMediaVideoPlayListener: MobMediaVideoPlayListener? = null

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        // Used by both handelMaterialVideoView and handelTemplateVideoView. While it is null,
        // video events are only logged.
        this.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    /**
     *  聚合模板渲染广告容器
     * */
    var nativeExpressContainer: ViewGroup? = null

    /**
     *  注册素材广告行为
     * */
    override fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        // Lets MobMediaViewHelper remove its special view from the container before the container
        // is wrapped.
        MobMediaViewHelper.removeSpecialView(viewContainer)
        // Interaction is registered on a TTNativeAdView, so the host container is wrapped in one,
        // and the wrapper takes the container's place in the layout.
        val nativeAdView = TTNativeAdView(viewContainer.context)
        val parent = viewContainer.parent
        // Without a ViewGroup parent, the container is not moved into nativeAdView.
        if (parent != null && parent is ViewGroup) {
            // The index must be read before removeView. The layoutParams must be read before the
            // addView below, because adding the container to nativeAdView gives it new
            // MATCH_PARENT by WRAP_CONTENT params. The saved params then let nativeAdView sit in
            // the same slot with the old sizing. For example, a container at index 2 of its parent
            // is replaced by nativeAdView at index 2.
            val index = parent.indexOfChild(viewContainer)
            parent.removeView(viewContainer)

            // 复制原容器的布局参数
            val params = viewContainer.layoutParams

            // 将原容器添加到新容器中
            nativeAdView.addView(viewContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // 给新容器设置ID
            nativeAdView.id = viewContainer.id

            // 将新容器添加到原容器的父容器中，并保持原有的index和布局参数
            parent.addView(nativeAdView, index, params)
        }

        // Sets the video listener on feedAd on every registration, whatever its image mode. The
        // template path, by contrast, checks adImageMode first.
        handelMaterialVideoView()

        // Download events of the material ad are relayed through gmAppDownloadListener to
        // mobMediaDownloadListener.
        feedAd?.setDownloadListener(gmAppDownloadListener)

        // Prefers the container's own context when it is an Activity; otherwise it uses the
        // activity saved by the last request. A context that only wraps an Activity is not
        // unwrapped, so it also falls back.
        val _activity = if (viewContainer.context is Activity) viewContainer.context as Activity else this.activity
        // viewBinder must be assigned before this call. If it or the chosen activity is null,
        // registration is skipped, and feedAd delivers no show or click callback.
        if (viewBinder != null && _activity != null) {
            feedAd?.registerViewForInteraction(_activity,
                nativeAdView,
                clickViews,
                creativeViews,
                creativeViews,
                this.getInteractionListener(),
                viewBinder)
        }
    }

    /**
     * A new listener is built for each registration. Both click callbacks, the ordinary one and
     * the creative one, end in the same onClick, so the host sees a single kind of click.
     */
    private fun getInteractionListener(): TTNativeAd.AdInteractionListener {
        return object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ttNativeAd: TTNativeAd?) {
                onClick()
            }
            override fun onAdCreativeClick(view: View?, ttNativeAd: TTNativeAd?) {
                onClick()
            }
            private fun onClick() {
                MobMediaLogger.i(classTarget, "ohayoo物料广告点击")
                invokeMediaClickListener()
                // The click always reaches invokeMediaClickListener. It is reported only while the
                // inherited checkClickReportState returns true.
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", getMobSlotConfig(), getMediaRequestInfo())
                }
            }
            override fun onAdShow(ttNativeAd: TTNativeAd?) {
                MobMediaLogger.i(classTarget, "ohayoo物料广告展示")
                // Before the show is relayed, AdUtil turns the ECPM info of feedAd's
                // mediationManager into a string and stores it in the slot config. Code reading
                // the config on show therefore sees the served ad's price data.
                getMobSlotConfig().putData(AdUtil.convertEcpmInfoToString(feedAd?.mediationManager))
                invokeMediaShowListener()
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", getMobSlotConfig(), getMediaRequestInfo())
                }
            }
        }
    }

    /**
     *  注册模板广告行为
     * */
    override fun registerTemplateInteraction(viewContainer: ViewGroup) {
        // Only stores the container. The ad is drawn into it later from onRenderSuccess, so this
        // must run before rendering finishes, or the ad is not shown there.
        nativeExpressContainer = viewContainer
        // Video callbacks are attached only when adImageMode is 5 or 15, the video modes; other
        // template ads deliver no play events to mobMediaVideoPlayListener.
        if (nativeExpressAd != null && (nativeExpressAd!!.adImageMode == 5 || nativeExpressAd!!.adImageMode == 15)) {
            handelTemplateVideoView()
        }
    }

    /**
     *  处理物料广告视频播放过程
     * */
    private fun handelMaterialVideoView() {
        // Each callback forwards to mobMediaVideoPlayListener when it is set. The load event is
        // only logged. Errors are also reported as a slot exception carrying the SDK error code
        // and the extra code.
        feedAd?.setVideoAdListener(object : TTFeedAd.VideoAdListener {
            override fun onVideoLoad(ad: TTFeedAd?) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频加载成功")
            }
            override fun onVideoError(errorCode: Int, extraCode: Int) {
                MobMediaLogger.e(classTarget, "ohayoo自渲染广告视频加载失败: Code=${errorCode}, Extra=${extraCode}")
                mobMediaVideoPlayListener?.videoPlayError()
                MobMediaReportHelper.reportSlotExceptionEvent(getMobSlotConfig(), getMediaRequestInfo(), errorCode, "ohayoo自渲染广告视频播放异常: Extra=$extraCode")
            }
            override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频开始播放")
                mobMediaVideoPlayListener?.videoPlayStart()
            }
            override fun onVideoAdPaused(ad: TTFeedAd?) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频暂停播放")
                mobMediaVideoPlayListener?.videoPlayPause()
            }
            override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频继续播放")
                mobMediaVideoPlayListener?.videoPlayResume()
            }
            override fun onProgressUpdate(current: Long, duration: Long) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频播放进度: Duration=${duration}, Current=${current}")
                // The countdown is |duration - current| divided by 1000 and truncated; for
                // example, duration 15000 and current 4200 give 10. abs keeps the value
                // non-negative if current runs past duration.
                mobMediaVideoPlayListener?.videoPlayCountDown((abs(duration - current) / 1000).toInt())
            }

            override fun onVideoAdComplete(ad: TTFeedAd?) {
                MobMediaLogger.i(classTarget, "ohayoo自渲染广告视频播放完成")
                mobMediaVideoPlayListener?.videoPlayCompleted()
            }
        })
    }

    /**
     *  处理模板广告视频播放过程
     * */
    private fun handelTemplateVideoView() {
        // Relays the same events as the material video listener, except that errors are only
        // logged and forwarded, not reported as a slot exception.
        nativeExpressAd?.setVideoCallback(object : LGMediationAdNativeAd.VideoCallback {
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

            override fun onVideoCompleted() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频播放完成")
                mobMediaVideoPlayListener?.videoPlayCompleted()
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频 errorCode:$errorCode extraCode: $extraCode")
                mobMediaVideoPlayListener?.videoPlayError()
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频播放进度: Duration=${duration}, Current=${current}")
                // Uses the same countdown formula as the material path: duration 30000 and current
                // 29500 give 0.
                mobMediaVideoPlayListener?.videoPlayCountDown((abs(duration - current) / 1000).toInt())
            }

            override fun onVideoLoad() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告视频加载成功")
            }
        })
    }

    /**
     * Relays template ad download events unchanged to mobMediaDownloadListener. It is attached to
     * nativeExpressAd in handleTemplateMediaResult, and being a field, the same object is reused
     * for every cached or fresh template ad of this instance.
     */
    private val appDownloadListener = object : LGMediationAdNativeAd.NativeAdAppDownloadListener {
        override fun onIdle() {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告未开始下载")
            mobMediaDownloadListener?.downloadIdle()
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadActive(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadPaused(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadFailed(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadFinished(totalBytes, fileName, appName)
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo模板物料广告安装完成: FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.appInstalled(fileName, appName)
        }
    }

    /**
     * The material-ad counterpart of appDownloadListener, set on feedAd in
     * registerMaterialInteraction. Both relays feed the same mobMediaDownloadListener, and while
     * that is null they only log.
     */
    private val gmAppDownloadListener = object : TTAppDownloadListener {
        override fun onIdle() {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告未开始下载")
            mobMediaDownloadListener?.downloadIdle()
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadActive(totalBytes, currBytes, fileName, appName)
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadPaused(totalBytes, currBytes, fileName, appName)

        }
        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadFailed(totalBytes, currBytes, fileName, appName)
        }
        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.downloadFinished(totalBytes, fileName, appName)
        }
        override fun onInstalled(fileName: String?, appName: String?) {
            MobMediaLogger.i(classTarget, "ohayoo信息流广告安装完成: FileName=${fileName}, AppName=${appName}")
            mobMediaDownloadListener?.appInstalled(fileName, appName)

        }
    }

    /**
     *  请求广告聚合列表数据
     * */
    fun requestMediaListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // Dispatches on slotType: "ListFlow" goes to the self-rendered path and "TemplateMaterial"
        // to the template path. Any other type fails at once with code 10008, is reported as a
        // slot exception and destroys this instance, with no network call.
        if (this.getMobSlotConfig().slotType == "ListFlow") {
            this.requestMaterialMedia(mediaRequestParams)
        } else if (this.getMobSlotConfig().slotType == "TemplateMaterial") {
            this.requestTemplateMedia(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    10008,
                    "中青聚合广告位中包含不合法的广告展示类型配置: SlotType=${this.getMobSlotConfig().slotType}, ShowType=${this.getMobSlotConfig().slotShowType}"
                )
            )

            MobMediaReportHelper.reportSlotExceptionEvent(
                this.getMobSlotConfig(),
                this.getMediaRequestInfo(), 10008, "中青聚合广告位中包含不合法的广告展示类型配置: SlotType=${this.getMobSlotConfig().slotType}, ShowType=${this.getMobSlotConfig().slotShowType}"
            )
            // Destroying after the callback means this instance holds nothing once the caller has
            // been told of the failure.
            this.destroy()
        }
    }

    private fun requestMaterialMedia(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {

        // Saved for createAdNative below, and as the fallback Activity in
        // registerMaterialInteraction.
        activity = mediaRequestParams.activity

        // A non-empty queue for this slotId skips the network: the oldest cached ad is polled and
        // reported as the result at once. For example, if a load of 3 ads left 2 in the queue, the
        // next two requests for the slot are served from it and the third loads again.
        if (OhaMediaCacheHelper.materialMediaCache.get(this.getMobSlotConfig().slotId)?.isEmpty() == false) {
            MobMediaLogger.e(classTarget, "ohayoo自渲染广告缓存池不为空: SlotKey=${this.getMobSlotConfig().getKey()}, CacheSize=${OhaMediaCacheHelper.materialMediaCache.get(this.getMobSlotConfig().slotId)?.size}")
            this.feedAd = OhaMediaCacheHelper.materialMediaCache[this.getMobSlotConfig().slotId]?.poll()
            MobMediaLogger.e(classTarget, "从ohayoo自渲染广告缓存池中获取到广告对象: SlotKey=${this.getMobSlotConfig().getKey()}, HashCode=${this.feedAd?.hashCode() ?: 0}")
            this.handleMaterialMediaResult(mediaRequestParams)
            return
        }

        if (this.getMobSlotConfig().slotType != "ListFlow"
            && this.getMobSlotConfig().slotType != "TemplateMaterial") {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    10008,
                    "中青聚合广告位中包含不合法的广告展示类型配置: SlotType=${this.getMobSlotConfig().slotType}, ShowType=${this.getMobSlotConfig().slotShowType}"
                )
            )
            this.destroy()
            return
        }

        // The ad count is at least 1: a slotMediaRequestCount of 3 asks for 3, while 0 or a
        // missing request info asks for 1. Autoplay is on unless videoAutoPlay is exactly "NEVER".
        val googleAdSlot = AdSlot.Builder()
            .setCodeId(this.getMobSlotConfig().slotId)
            .setImageAcceptedSize(mediaRequestParams.slotRequestParams.imageAcceptedWidth, mediaRequestParams.slotRequestParams.imageAcceptedHeight)
            .setAdCount(1.coerceAtLeast(this.getMediaRequestInfo()?.slotMediaRequestCount ?: 1))
            .setIsAutoPlay(mediaRequestParams.slotRequestParams.videoAutoPlay != "NEVER")

        // The user ID goes on the slot only when the partner user ID is non-empty.
        if (MobMediaConstants.getPartnerUserId()?.isNotEmpty() == true) {
            googleAdSlot.setUserID(MobMediaConstants.getPartnerUserId() ?: "")
        }

        // User data is sent only with a partner user ID and a positive cash-back amount. media_uid
        // is the user ID joined to the partner version name by an underscore, and reward_gold
        // carries the amount, for example 50 as "50".
        if (!MobMediaConstants.getPartnerUserId().isNullOrEmpty() && mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount > 0) {
            googleAdSlot.setUserData("[{\"name\":\"media_uid\",\"value\":\"${MobMediaConstants.getPartnerUserId() ?: ""}_${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, {\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount}\"}]")
        }

        // The load is asynchronous. Each of onError and onFeedAdLoad ends the request by invoking
        // requestResultWrapper, and each failure branch destroys this instance.
        TTAdSdk.getAdManager().createAdNative(activity)?.loadFeedAd(googleAdSlot.build(), object : TTAdNative.FeedAdListener {

            // The caller gets -1 and a fixed message; the SDK's own code and message appear only
            // in the log.
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(classTarget, "ohayoo科技信息流广告请求失败 code: $code msg:$message")
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaRequestResultWrapper(
                        null,
                        -1,
                        "ohayoo科技信息流广告请求失败"
                    )
                )
                destroy()
            }

            override fun onFeedAdLoad(recyclerAdDatas: MutableList<TTFeedAd>?) {
                // A null or empty list counts as a failure with code 25004, so this path never
                // hands back an instance without a feedAd.
                if (recyclerAdDatas.isNullOrEmpty()) {
                    MobMediaLogger.e(classTarget, "ohayoo科技信息流广告准备失败，返回广告列表为Null")
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaRequestResultWrapper(
                            null,
                            25004,
                            "ohayoo科技信息流广告请求接口返回空列表"
                        )
                    )
                    destroy()
                    return
                }
                MobMediaLogger.e(classTarget, "ohayoo科技信息流广告加载成功")

                // Every ad after the first is appended to the shared queue for this slotId, and
                // the queue is created on first use. These ads serve later requests through the
                // cache branch above.
                recyclerAdDatas.forEachIndexed { index, ttFeedAd ->
                    if (index >= 1) {
                        if (OhaMediaCacheHelper.materialMediaCache.containsKey(getMobSlotConfig().slotId)) {
                            OhaMediaCacheHelper.materialMediaCache[getMobSlotConfig().slotId]?.offer(ttFeedAd)
                        } else {
                            val linkQueue = ConcurrentLinkedQueue<TTFeedAd>()
                            linkQueue.offer(ttFeedAd)
                            OhaMediaCacheHelper.materialMediaCache[getMobSlotConfig().slotId] = linkQueue
                        }
                    }
                }

                // The first ad is assigned before handleMaterialMediaResult runs, so the caller
                // receives an instance that already holds its ad.
                this@HYListFlowMedia.feedAd = recyclerAdDatas.first()

                handleMaterialMediaResult(mediaRequestParams)
            }
        })
    }

    private fun requestTemplateMedia(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {

        activity = mediaRequestParams.activity

        // Uses the same cache shortcut as the material path, but with templateMediaCache. A cached
        // ad still goes through handleTemplateMediaResult, so it gets listeners and a render()
        // call just like a freshly loaded one.
        if (OhaMediaCacheHelper.templateMediaCache.get(this.getMobSlotConfig().slotId)?.isEmpty() == false) {
            MobMediaLogger.e(classTarget, "ohayoo自渲染广告缓存池不为空: SlotKey=${this.getMobSlotConfig().getKey()}, CacheSize=${OhaMediaCacheHelper.templateMediaCache.get(this.getMobSlotConfig().slotId)?.size}")
            this.nativeExpressAd = OhaMediaCacheHelper.templateMediaCache.get(this.getMobSlotConfig().slotId)?.poll()
            MobMediaLogger.e(classTarget, "从ohayoo自渲染广告缓存池中获取到广告对象: SlotKey=${this.getMobSlotConfig().getKey()}, HashCode=${this.nativeExpressAd?.hashCode() ?: 0}")
            this.handleTemplateMediaResult(mediaRequestParams)
            return
        }

        // Asks for one ad at the accepted width with 0 as height, muted, with orientation value 1,
        // and with the per-network options built by BuilderHelper.
        val lgAdMediationAdSlotAd = LGMediationAdNativeAdDTO()
        lgAdMediationAdSlotAd.context = mediaRequestParams.activity
        lgAdMediationAdSlotAd.codeID = mediaRequestParams.mobSlotConfig.slotId
        lgAdMediationAdSlotAd.adCount = 1
        lgAdMediationAdSlotAd.expectedImageSize = LGMediationAdBaseConfigAdDTO.ExpectedImageSize(
            mediaRequestParams.slotRequestParams.imageAcceptedWidth,
            0)
        lgAdMediationAdSlotAd.videoPlayOrientation = 1
        lgAdMediationAdSlotAd.mMuted = true
        lgAdMediationAdSlotAd.gdtVideoOption = BuilderHelper.getGdtVideoAdOption(true)
        lgAdMediationAdSlotAd.baiduRequestParameters = BuilderHelper.getBaiDuAdRequestParameters()

        // Uses the same user-data rule and format as the material path. There is no separate user
        // ID call here.
        if (!MobMediaConstants.getPartnerUserId().isNullOrEmpty() && mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount > 0) {
            lgAdMediationAdSlotAd.userData = "[{\"name\":\"media_uid\",\"value\":\"${MobMediaConstants.getPartnerUserId() ?: ""}_${MobMediaCommonParamsHelper.getPartnerVersionName()}\"}, {\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.slotRequestParams.mediaOrderCashBackAmount}\"}]"
        }

        // The request time is stamped in mobSlotLog before loading. Each callback below then
        // stamps the response result, failed or successful.
        this.getMobSlotConfig().mobSlotLog?.insertSlotRequestTime()

        LGAdManager.getMediationAdService().loadNativeAd(mediaRequestParams.activity,
            lgAdMediationAdSlotAd,
            object : LGMediationAdService.MediationNativeAdListener {
                override fun onNativeAdLoad(feedAdList: MutableList<out LGMediationAdNativeAd>?) {

                    // A null or empty list fails with code 22004. It is reported as a slot
                    // exception and destroys the instance.
                    if (feedAdList.isNullOrEmpty()) {
                        MobMediaLogger.e(classTarget, "ohayoo模板物料广告请求异常")
                        getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(false)
                        mediaRequestParams.requestResultWrapper.invoke(
                            MobMediaRequestResultWrapper(
                                null,
                                22004,
                                "ohayoo模板物料广告请求接口返回空对象: SlotId=${getMobSlotConfig().slotId}"
                            )
                        )
                        MobMediaReportHelper.reportSlotExceptionEvent(getMobSlotConfig(), getMediaRequestInfo(),
                            22004, "ohayoo模板物料广告请求接口返回空对象")
                        destroy()
                        return
                    }

                    // As in the material path, ads after the first are queued per slotId for later
                    // requests.
                    feedAdList.forEachIndexed { index, mediationAdNativeAd ->
                        if (index >= 1) {
                            if (OhaMediaCacheHelper.templateMediaCache.containsKey(getMobSlotConfig().slotId)) {
                                OhaMediaCacheHelper.templateMediaCache[getMobSlotConfig().slotId]?.offer(mediationAdNativeAd)
                            } else {
                                val linkQueue = ConcurrentLinkedQueue<LGMediationAdNativeAd>()
                                linkQueue.offer(mediationAdNativeAd)
                                OhaMediaCacheHelper.templateMediaCache[getMobSlotConfig().slotId] = linkQueue
                            }
                        }
                    }

                    // The first ad is kept by this instance and becomes the subject of
                    // handleTemplateMediaResult.
                    this@HYListFlowMedia.nativeExpressAd = feedAdList.first()

                    handleTemplateMediaResult(mediaRequestParams)
                }

                // Unlike the material path, the SDK's code and message are passed through to the
                // caller and the report. A null message becomes an empty string.
                override fun onError(code: Int, message: String?) {
                    MobMediaLogger.e(classTarget, "ohayoo模板物料广告请求失败: Code=${code} Message=${message ?: ""}")
                    getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(false)
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaRequestResultWrapper(
                            null,
                            code,
                            message ?: ""
                        )
                    )

                    MobMediaReportHelper.reportSlotExceptionEvent(getMobSlotConfig(), getMediaRequestInfo(), code,
                        message ?: "")
                    destroy()
                }
            }
        )
    }

    /**
     *  处理自渲染素材广告请求结果
     * */
    private fun handleMaterialMediaResult(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        MobMediaLogger.e(classTarget, "处理ohayoo自渲染渲染广告结果: HashCode=${this.feedAd?.hashCode() ?: 0}")
        // Stamps the response time and a successful response, then hands this instance to the
        // caller. For a cached ad, the time is when the cache was polled, not when the ad was
        // loaded.
        this.setMediaResponseTime(SystemClock.elapsedRealtime())
        this.getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(true)
        mediaRequestParams.requestResultWrapper.invoke(
            MobMediaRequestResultWrapper(this)
        )
    }

    /**
     *  处理模板渲染素材广告请求结果
     * */
    private fun handleTemplateMediaResult(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // The caller receives this instance before rendering starts. Listeners are attached next
        // and render() is called last, so the callbacks are in place when the render reports back.
        MobMediaLogger.e(classTarget, "处理ohayoo模板渲染渲染广告结果: HashCode=${this.nativeExpressAd?.hashCode() ?: 0}")
        this.setMediaResponseTime(SystemClock.elapsedRealtime())
        this.getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(true)
        mediaRequestParams.requestResultWrapper.invoke(
            MobMediaRequestResultWrapper(this)
        )

        this.nativeExpressAd?.setAppDownloadListener(appDownloadListener)

        nativeExpressAd?.setNativeAdListener(object : LGMediationAdNativeAd.NativeCallback {
            override fun onAdShow() {
                MobMediaLogger.i(classTarget, "ohayoo模板渲染广告展示: HashCode=${nativeExpressAd?.hashCode() ?: 0}")
                // Stores the SDK's ecpm for this ad in the slot config before relaying the show.
                // This plays the same role as the AdUtil conversion in the material listener.
                this@HYListFlowMedia.getMobSlotConfig().putData(nativeExpressAd?.ecpm)
                invokeMediaShowListener()
                if (this@HYListFlowMedia.checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", getMobSlotConfig(), getMediaRequestInfo())
                }

                // Unlike the material listener, shows and clicks here also pass through the
                // inherited checkShowMediaInfo, after the report check.
                checkShowMediaInfo("show", getMobSlotConfig(), getMediaRequestInfo())
            }

            override fun onAdClicked() {
                MobMediaLogger.i(classTarget, "ohayoo模板物料广告点击")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", getMobSlotConfig(), getMediaRequestInfo())
                }

                checkShowMediaInfo("click", getMobSlotConfig(), getMediaRequestInfo())
            }

            // A render failure becomes a failed result with the SDK code and message. It is
            // reported as a slot exception and destroys the instance.
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                MobMediaLogger.i(classTarget, "ohayoo模板渲染广告渲染失败() called with: view = $view, msg = $msg, code = $code")
                getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(false)
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaRequestResultWrapper(null, code, msg ?: "")
                )
                MobMediaReportHelper.reportSlotExceptionEvent(getMobSlotConfig(), getMediaRequestInfo(), code, msg ?: "")
                destroy()
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                MobMediaLogger.i(classTarget, "ohayoo模板渲染广告渲染成功 called with: width = $width, height = $height")
                // The ad is drawn only if registerTemplateInteraction has already stored a
                // container. Otherwise success is recorded but nothing is shown here.
                nativeExpressContainer?.let { container ->
                    nativeExpressAd?.showNativeAd(container)
                }
                // The response time and result are stamped again here. After a successful render,
                // mediaResponseTime therefore reflects when the render finished.
                setMediaResponseTime(SystemClock.elapsedRealtime())
                getMobSlotConfig().mobSlotLog?.insertSlotResponseResult(true)
            }
        })

        this.nativeExpressAd?.render()
    }

    /**
     *  ohayoo自渲染广告专用ViewBinder
     * */
    var viewBinder: MediationViewBinder? = null

    /**
     * The template ad held by this instance. It comes from templateMediaCache or a fresh load, and
     * release and destroy destroy and clear it.
     */
    private var nativeExpressAd: LGMediationAdNativeAd? = null
}
