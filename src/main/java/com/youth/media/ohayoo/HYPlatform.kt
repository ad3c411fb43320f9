/*
 * Connects the LGSDKCore/LGAdManager ad SDK to the IPlatform contract. initial() stores the splash
 * default rid at once, then on the main thread registers logging callbacks, builds a privacy
 * config, and calls init and start. On success, the init callback records this instance in
 * MobMediaConstants.platforms, clears the platformInitializingMaps flag and reports true. Each
 * request method checks LGSDKCore.isSdkInitSuccess() and either hands the params to a per-format
 * media object, or fails through the requestResultWrapper with code 22002 plus an exception
 * report. Draw-feed requests are always rejected with 21003.
 */
package com.youth.media.ohayoo

import com.bytedance.applog.AppLog
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig
import com.ss.union.game.sdk.core.LGSDKCore
import com.ss.union.game.sdk.core.applog.header.AppLogHeaderHelper
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaRequestResultWrapper
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia
import com.youth.mob.basic.media.view.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.view.splash.ISplashMedia

import com.ss.union.game.sdk.ad.LGAdManager
import com.ss.union.game.sdk.common.privacy.AdLocation

import org.json.JSONObject

/**
 * Description : SDK入口
 *
 */
class HYPlatform : IPlatform {

    /**
     * Key under which this platform is stored in MobMediaConstants.platforms and
     * platformInitializingMaps, and the name passed to the init callback.
     */
    override val platformName = "OHY"

    /**
     * Returns before the SDK finishes: the result arrives later through
     * platformInitialParams.platformInitialCallback, from onInitSuccess or onInitFailed.
     */
    override fun initial(platformInitialInfo: PlatformInitialInfo, platformInitialParams: PlatformInitialParams) {
        MobMediaLogger.e(classTarget, "初始化ohayoo广告SDK: ${platformInitialInfo.platformAppId}")
        // Runs synchronously, outside the main-thread block, so the value is set as soon as
        // initial() is called; a null rid becomes an empty string.
        BuilderHelper.ohySplashDefaultRid = platformInitialParams.ohySplashDefaultRid ?: ""
        // Listeners and global callbacks are registered here, before LGSDKCore.init and start, so
        // they are in place when the SDK begins reporting.
        runMainThread {
            // Copies the partner channel, user id and WeChat id from MobMediaConstants into the
            // app-log headers.
            AppLogHeaderHelper.setChannel(MobMediaConstants.partnerChannel)
            AppLogHeaderHelper.setSdkOpenId(MobMediaConstants.partnerUserId)
            AppLogHeaderHelper.setCommonHeader("wechat_open_id", MobMediaConstants.partnerWeChartId)
            // The anti-addiction trigger only writes a log line; nothing else happens.
            LGSDKCore.getRealNameManager().setAntiAddictionGlobalCallback {
                MobMediaLogger.d(classTarget, "防沉迷全局回调 onTriggerAntiAddiction(), exit")
            }
            LGSDKCore.getRealNameManager().setGlobalRealNameAuthCallback(object : LGRealNameCallback{
                override fun onSuccess() {
                    MobMediaLogger.d(classTarget, "实名制全局回调 onSuccess isRealNameValid")
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    MobMediaLogger.d(classTarget, "实名制全局回调 onFail errorCode : $errorCode--errorMsg = $errorMsg")
                }
            })
            // Only states 1 (playable) and 2 (not playable) are logged; any other state is
            // ignored.
            LGSDKCore.setLGAntiAddictionResultCallback { state ->
                when (state) {
                    1 -> {
                        MobMediaLogger.d(classTarget, "触发防沉迷逻辑可玩")
                    }
                    2 -> {
                        MobMediaLogger.d(classTarget, "触发防沉迷逻辑不可玩")
                    }
                }
            }
            // When AB config arrives, the code queries the "test_target" key with a group of
            // "default" and only logs the result, or an empty string if it is null.
            LGSDKCore.registerAbConfigGetListener { changed, abConfig ->
                MobMediaLogger.e(classTarget, "ab config get. changed = $changed abConfig = $abConfig")
                val ext = JSONObject()
                // JSONObject.put declares a checked JSONException, so the call is wrapped and any
                // failure is swallowed; ext then stays empty.
                try {
                    ext.put("group", "default")
                } catch (throwable : Throwable) {
                    //ignore
                }
                val result = AppLog.getAbConfig("test_target", ext)
                MobMediaLogger.e(classTarget, "abResult = ${result?.toString() ?: ""}")
            }
            LGSDKCore.registerOaIdListener { oaid ->
                MobMediaLogger.e(classTarget, "OaId = $oaid")
            }

            // Built before init so the onInitAdPrivacyConfig callback below can capture it and
            // hand it to the mediation service.
            val adPrivacyConfig = getAdPrivacyConfig(platformInitialParams)
            LGSDKCore.init(MobMediaConstants.application, object : LGSdkInitCallback {

                override fun onInitAdPrivacyConfig() {
                    LGAdManager.getMediationAdService().setAdPrivacyConfig(adPrivacyConfig)
                }

                // Success path: registering the platform and clearing the initializing flag come
                // before the callback, so a callback that looks up MobMediaConstants.platforms
                // finds this instance.
                override fun onInitSuccess(deviceID: String, installID: String, ssID: String, uuID: String) {
                    MobMediaLogger.e(classTarget, "ohayoo广告SDK初始化成功, deviceID = $deviceID installID = $installID ssID = $ssID uuID = $uuID")

                    /** 1、缓存 sdk 标识映射关系 */
                    MobMediaConstants.platforms[platformName] = this@HYPlatform
                    // False marks that initialization is no longer in progress, whatever the
                    // outcome.
                    MobMediaConstants.platformInitializingMaps[platformName] = false

                    /** 2、回调初始化结果 */
                    platformInitialParams.platformInitialCallback?.invoke(platformName,true)
                }

                // On failure the instance is never added to MobMediaConstants.platforms; the
                // callback fires first, then the flag is cleared, then error 22001 is reported
                // with no slot config or request info.
                override fun onInitFailed(code: Int, message: String) {
                    MobMediaLogger.e(classTarget, "sdk init failed, code = $code message = $message")
                    platformInitialParams.platformInitialCallback?.invoke(platformName,false)
                    MobMediaConstants.platformInitializingMaps[platformName] = false

                    /** 异常上报 */
                    MobMediaReportHelper.reportSlotExceptionEvent(null, null, 22001, "ohayoo 广告SDK初始化失败: Code=$code, Message=$message")
                }
            })
            // Called after init, from the same main-thread block.
            LGSDKCore.start(MobMediaConstants.application)
        }

    }

    /**
     * Builds an anonymous AdPrivacyConfig. Location, MAC address, external storage, phone state
     * and Wi-Fi state are denied. Android ID is allowed. App-list access follows
     * allowUseDevicePrivacyParams. Device identifiers come from MobMediaConstants, with null
     * mapped to "".
     */
    private fun getAdPrivacyConfig(platformInitialParams: PlatformInitialParams): AdPrivacyConfig {
        val localConfig = object : AdPrivacyConfig() {

            override fun isProgrammaticRecommend(): Boolean {
                return super.isProgrammaticRecommend()
            }

            // Each call also turns the personal-ads switch off on the mediation service before
            // reporting that personal ads are not limited.
            override fun isLimitPersonalAds(): Boolean {
                LGAdManager.getMediationAdService().configPersonalAdsSwitchIsOn(false)
                return false
            }

            override fun isCanUseLocation(): Boolean = false

            override fun appList(): Boolean = platformInitialParams.allowUseDevicePrivacyParams

            override fun getAppList(): MutableList<String> {
                return super.getAppList()
            }

            override fun isCanUseMacAddress(): Boolean = false

            override fun getMacAddress(): String = ""

            override fun getLocation(): AdLocation? = null

            override fun isCanUseAndroidId(): Boolean = true

            override fun getAndroidId(): String = MobMediaConstants.deviceAndroidId ?: ""

            // Always a one-element list; when deviceImei is null the list holds a single empty
            // string rather than being empty.
            override fun getDevImeis(): MutableList<String> = arrayListOf(MobMediaConstants.deviceImei ?: "")

            override fun getDevImei(): String = MobMediaConstants.deviceImei ?: ""

            override fun isCanUseWriteExternal(): Boolean = false

            override fun isCanUsePhoneState(): Boolean = false

            override fun isCanUseWifiState(): Boolean = false

            override fun isCanUseOaid(): Boolean {
                return super.isCanUseOaid()
            }

            override fun getDevOaid(): String = MobMediaConstants.deviceOaid ?: ""

        }
        return localConfig
    }

    /**
     * Does nothing for any input: the branch is empty and no other code runs.
     */
    override fun updateUserCharacteristicValue(value: String?) {
        if (value.isNullOrEmpty()) {
        }
    }

    /**
     * Example: if init has not succeeded, the caller receives a wrapper with null media and code
     * 22002, and the same code is sent to MobMediaReportHelper together with the slot config and
     * request info.
     */
    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        if (LGSDKCore.isSdkInitSuccess()) {
            // Splash is the only format whose media object is given the request's activity.
            HYSplashMedia(mediaRequestParams.activity, mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo)
                .requestMediaSplash(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22002, "ohayoo开屏广告请求失败，ohayoo广告SDK未初始化成功"))
            MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 22002, "ohayoo广告SDK未初始化成功就请求广告")
        }
    }

    /**
     * Same gate as requestSplash; the media object gets only the slot config and request info.
     */
    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        if (LGSDKCore.isSdkInitSuccess()) {
            HYListFlowMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo).requestMediaListFlow(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22002, "ohayoo信息流广告请求失败，ohayoo广告SDK未初始化成功"))
            MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 22002, "ohayoo广告SDK未初始化成功就请求广告")
        }
    }

    /**
     * Same init gate; on failure the wrapper message names the reward-video format.
     */
    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        if (LGSDKCore.isSdkInitSuccess()) {
            HYRewardVideoMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo).requestMediaRewardVideo(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22002, "ohayoo激励视频广告请求失败，ohayoo广告SDK未初始化成功"))
            MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 22002, "ohayoo广告SDK未初始化成功就请求广告")
        }
    }

    /**
     * Same init gate; here the wrapper message and the report message are the same string.
     */
    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        if (LGSDKCore.isSdkInitSuccess()) {
            HYInterstitialMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo).requestMediaInterstitial(
                mediaRequestParams
            )
        } else {
            mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22002, "ohayoo广告SDK未初始化成功就请求广告"))
            MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 22002, "ohayoo广告SDK未初始化成功就请求广告")
        }
    }

    /**
     * Runs no init check: every draw-feed request fails at once with 21003 and an exception
     * report.
     */
    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 21003, "ohayoo广告SDK暂不支持Draw信息流广告"))
        MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 21003, "ohayoo广告SDK暂不支持Draw信息流广告")
    }

    /**
     * Same init gate and 22002 failure path as the other supported formats.
     */
    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        if (LGSDKCore.isSdkInitSuccess()) {
            HYTemplateMaterialMedia(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo).requestMediaTemplateMaterial(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(MobMediaRequestResultWrapper(null, 22002, "ohayoo广告SDK未初始化成功就请求广告"))
            MobMediaReportHelper.reportSlotExceptionEvent(mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, 22002, "ohayoo广告SDK未初始化成功就请求广告")
        }
    }

    /**
     * A fixed version string, returned by the getter on every access.
     */
    override val platformVersion: String get() {
        return "1033"
    }

    /**
     * Simple class name used as the log tag; it is an instance property set at construction, so it
     * is ready before any method runs.
     */
    private val classTarget = HYPlatform::class.java.simpleName

}
