/*
 * Plugs the Youlianghui ad SDK into the aggregation layer. initial sets the SDK's global privacy
 * options, initializes it, registers this platform in MobMediaConstants and reports success.
 * Splash and reward video requests each build a fresh media object that loads and reports on its
 * own. List flow, draw feed, interstitial and template material requests fail at once with code
 * 21003.
 */
package com.youth.media.youLiangHui

import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.managers.status.SDKStatus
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
 * 优量汇平台
 */
internal class YLHPlatform : IPlatform {

    // 类标识
    private val classTarget = YLHPlatform::class.java.simpleName

    // 平台名称
    override val platformName = IPlatform.PLATFORM_YLH

    // 平台SDK版本号
    override val platformVersion: String
        get() = SDKStatus.getIntegrationSDKVersion()

    /*
     * 初始化SDK
     */
    override fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams) {
        MobMediaLogger.e(classTarget, "初始化优量汇广告SDK: ${platformInitialInfo.platformAppId}")
        // 个性化推荐：0 开启，1 关闭
        GlobalSetting.setPersonalizedState(if (platformInitialParams.limitPersonalizedRecommendation) 1 else 0)
        // Collecting app install status is allowed only when the host permits device privacy
        // parameters.
        GlobalSetting.setEnableCollectAppInstallStatus(platformInitialParams.allowUseDevicePrivacyParams)
        // The SDK is initialized with the application object held in MobMediaConstants and the
        // platform's app id.
        GDTAdSdk.init(MobMediaConstants.application, platformInitialInfo.platformAppId)

        // Registration and clearing the initializing flag happen after init returns; the callback
        // then receives true, since no path here reports false.
        MobMediaConstants.platforms[platformName] = this
        MobMediaConstants.platformInitializingMaps[platformName] = false
        MobMediaLogger.e(classTarget, "优量汇广告SDK初始化成功")
        platformInitialParams.platformInitialCallback?.invoke(platformName, true)
    }

    /*
     * 请求开屏广告
     */
    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        // Each request gets its own media object, so a loaded ad is never shared between requests.
        YLHSplashMedia(mediaRequestParams.activity, mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
            .requestMediaSplash(mediaRequestParams)
    }

    /*
     * 请求激励视频广告
     */
    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        YLHRewardVideoMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
            .requestMediaRewardVideo(mediaRequestParams)
    }

    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        handleUnsupportedMedia(mediaRequestParams, "信息流")
    }

    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        handleUnsupportedMedia(mediaRequestParams, "Draw信息流")
    }

    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        handleUnsupportedMedia(mediaRequestParams, "插屏")
    }

    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        handleUnsupportedMedia(mediaRequestParams, "模板物料")
    }

    private fun <T> handleUnsupportedMedia(mediaRequestParams: MediaRequestParams<T>, name: String) {
        // The caller's result callback receives no media and code 21003 first; the same code and
        // message are then reported as a slot exception.
        mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 21003, "优量汇广告SDK暂不支持${name}广告"))
        MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 21003, "优量汇广告SDK暂不支持${name}广告")
    }

    /*
     * 更新用户特征值（未使用）
     */
    override fun updateUserCharacteristicValue(value: String?) {}
}
