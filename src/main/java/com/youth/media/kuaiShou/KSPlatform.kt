/*
 * Connects the Kuaishou ad SDK to the IPlatform contract. initial builds an SdkConfig from the app
 * id and params, sets the two recommendation switches, then starts SDK init, whose callback
 * records the outcome. Two volatile flags carry the shared state: initialing blocks a second start
 * while init is pending, and initialSuccess gates every request method. Each request method, once
 * init has succeeded, creates a fresh format-specific KS media object and passes it the whole
 * request. If init has not succeeded, the request is answered at once with code 24002 rather than
 * waiting, so initial's onSuccess must fire before any ad can be requested.
 */
package com.youth.media.kuaiShou

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia

/**
 * 快手联盟平台
 */
internal class KSPlatform : IPlatform {

    // 平台初始化状态
    @Volatile
    private var initialSuccess = false

    // 是否初始化中
    @Volatile
    private var initialing : Boolean = false

    // 类标识
    private val classTarget         = KSPlatform::class.java.simpleName

    // 平台名称
    override val platformName       = "KS"

    // 平台SDK版本号
    override val platformVersion: String
        get() = KsAdSDK.getSDKVersion()

    /*
     * 初始化SDK
     */
    override fun initial(
        platformInitialInfo: PlatformInitialInfo,
        platformInitialParams: PlatformInitialParams
    ) {
        // 初始化快手广告SDK
        MobMediaLogger.e(
            classTarget,
            "初始化快手广告SDK: ${platformInitialInfo.platformAppId}"
        )

        // 是否初始化过并且判断标记避免多次初始化
        if (initialSuccess || initialing)
            // The caller's platformInitialCallback is not invoked on this early return. After
            // onFail both flags are false again, so a later call goes through and retries init.
            return

        // 设置初始化中标记
        initialing = true

        // 构建初始化配置信息
        val config = SdkConfig.Builder()
            .appId(platformInitialInfo.platformAppId)
            .debug(platformInitialParams.debugMode)
            .showNotification(platformInitialParams.allowShowNotify)
            .canReadNearbyWifiList(platformInitialParams.allowUseDevicePrivacyParams)
            .customController(InitialBuilderCustomController(platformInitialParams))
            .setInitCallback(object : KsInitCallback {
                // Registers this instance in MobMediaConstants.platforms under "KS" and clears the
                // shared initializing entry before the local flags change.
                override fun onSuccess() {
                    MobMediaConstants.platforms["KS"]                  = this@KSPlatform
                    MobMediaConstants.platformInitializingMaps["KS"]  = false

                    // 清除初始化中标记
                    initialing = false

                    // 初始化成功
                    initialSuccess = true

                    // 记录初始化成功日志
                    MobMediaLogger.e(classTarget, "快手联盟广告SDK初始化成功")
                    // Reported only after initialSuccess is true, so a listener that reacts to
                    // true can request ads immediately without hitting the 24002 branch.
                    platformInitialParams.platformInitialCallback?.invoke("KS", true)
                }

                // Unlike onSuccess, this path does not put the instance into
                // MobMediaConstants.platforms, and resetting both flags leaves the platform ready
                // for another initial call.
                override fun onFail(code: Int, message: String?) {
                    // 清除初始化中标记
                    initialing = false

                    // 初始化失败
                    initialSuccess = false

                    // 记录初始化失败信息
                    MobMediaLogger.e(classTarget, "快手联盟广告SDK初始化失败: Code=$code, Message=${message ?: ""}")
                    platformInitialParams.platformInitialCallback?.invoke("KS", false)
                    // Here the shared initializing entry is cleared after the callback has run,
                    // the reverse of the order used in onSuccess.
                    MobMediaConstants.platformInitializingMaps["KS"] = false

                    // 上报初始化结果
                    MobMediaReportHelper.reportSlotExceptionEvent(
                        slotResponseInfo = null,
                        slotRequestInfo = null,
                        failReason = 24001,
                        failMessage = "快手联盟广告SDK初始化失败: Code=$code, Message=${message ?: ""}"
                    )
                }
            })
            .build()

        // 是否开启个性化推荐
        if (!platformInitialParams.limitPersonalizedRecommendation){
            // Personalized recommendation is on exactly when limitPersonalizedRecommendation is
            // false. Both switches are applied before KsAdSDK.init is called.
            KsAdSDK.setPersonalRecommend(true)
        }else{
            KsAdSDK.setPersonalRecommend(false)
        }

        // 是否开启程序化推荐
        if (!platformInitialParams.limitProgrammaticRecommendation){
            // Same mapping for limitProgrammaticRecommendation: false turns programmatic
            // recommendation on, true turns it off.
            KsAdSDK.setProgrammaticRecommend(true)
        }else{
            KsAdSDK.setProgrammaticRecommend(false)
        }

        // 开始初始化
        KsAdSDK.init(MobMediaConstants.application, config)
    }

    /*
     * 请求开屏广告
     */
    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        // 是否初始化成功
        if (initialSuccess){
            // Splash is the only format whose media object also receives the activity.
            KSSplashMedia(mediaRequestParams.activity, mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaSplash(mediaRequestParams)
        }else{
            // The failure result holds no media, code 24002 and a fixed message. Every request
            // method uses this same shape when init has not succeeded.
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 请求列表流广告
     */
    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // 是否初始化成功
        if (initialSuccess) {
            // A new media object is built for each request, so no ad state is kept on the platform
            // between calls.
            KSListFlowMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaListFlow(mediaRequestParams)
        }else{
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 请求激励视频广告
     */
    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        // 是否初始化成功
        if (initialSuccess){
            KSRewardVideoMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaRewardVideo(mediaRequestParams)
        }else{
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 请求插屏广告
     */
    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        // 是否初始化成功
        if (initialSuccess){
            KSInterstitialMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaInterstitial(mediaRequestParams)
        }else{
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 请求沉浸式Feed流广告
     */
    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        // 是否初始化成功
        if (initialSuccess){
            KSDrawFeedMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaDrawFeed(mediaRequestParams)
        }else{
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 请求模板物料广告
     */
    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        // 是否初始化成功
        if (initialSuccess){
            // Template material follows the same gate-then-delegate pattern as the other five
            // formats.
            KSTemplateMaterialMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaTemplateMaterial(mediaRequestParams)
        }else{
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaRequestResultWrapper(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    /*
     * 更新用户特征值（未使用）
     */
    override fun updateUserCharacteristicValue(value: String?) {}
}
