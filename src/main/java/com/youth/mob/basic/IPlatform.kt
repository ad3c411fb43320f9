/*
 * Declares what each ad platform adapter must provide: a name that identifies the platform, a
 * version string, an initial call that receives startup info and configuration, one request method
 * per ad slot kind, and a setter for a user characteristic string. Each request method takes a
 * MediaRequestParams typed to the media interface that kind of request deals in. For example,
 * splash requests carry MediaRequestParams<ISplashMedia> and reward video requests carry
 * MediaRequestParams<IRewardVideoMedia>, so callers cannot pass params of one slot kind to the
 * request method of another.
 */
package com.youth.mob.basic

import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia

/**
 * 媒体平台接口
 */
interface IPlatform {

    /**
     * Platform keys; they are the same strings listed as the allowed values of
     * MobSlotConfig.slotPlatform, so a slot config's platform can be compared against these
     * constants.
     */
    companion object {
        const val PLATFORM_CSJ = "CSJ" //穿山甲
        const val PLATFORM_YLH = "YLH" //优量汇
        const val PLATFORM_KS = "KS" //快手
        const val PLATFORM_BQT = "BQT"
        const val PLATFORM_OHY = "OHY" //Ohayoo
    }

    /**
     * 平台名称，标记平台唯一
     */
    val platformName: String

    /**
     * 平台版本
     */
    val platformVersion: String

    /**
     * 平台初始化设置
     * @param platformInitialInfo [PlatformInitialInfo] 平台启动相关必要信息
     * @param platformInitialParams [PlatformInitialParams] 平台传入的配置信息
     */
    fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams)

    /**
     * 开屏请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>)

    /**
     * 列表流请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>)

    /**
     * 信息流沉浸式请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>)

    /**
     * 模板素材请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>)

    /**
     * 插屏请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>)

    /**
     * 激励请求
     * @param mediaRequestParams [MediaRequestParams]
     */
    fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>)

    /**
     * 更新用户特征
     */
    fun updateUserCharacteristicValue(value: String?)
}
