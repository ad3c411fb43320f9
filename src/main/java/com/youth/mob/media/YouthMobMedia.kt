/*
 * Entry point that stores the partner's settings in MobMediaConstants, starts activity tracking,
 * then fetches the aggregation config and hands it to the dispatcher. initial must run before any
 * ad request, because the constants and the dispatcher's config are filled here. The fetch runs on
 * a background thread. Its result, or null on any exception, is passed to handleMediaConfig on the
 * main thread in either case.
 */
package com.youth.mob.media

import android.app.Application
import android.provider.Settings
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.MobMediaDispatcher
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityTracker
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.runBackgroundThread
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 聚合广告入口：初始化、拉取配置并启动平台
 */
object YouthMobMedia {

    private val classTarget = YouthMobMedia::class.java.simpleName

    /**
     * 聚合配置中是否有Ohayoo平台
     */
    val existOHY: Boolean
        get() = MobMediaDispatcher.mobMediaConfig?.mobPlatformConfigs?.any { it.platformKey == IPlatform.PLATFORM_OHY } == true

    /**
     * 用户同意协议后调用
     * @param mediaServerUrl 聚合服务地址
     */
    fun initial(
        application: Application,
        mediaServerUrl: String,
        partnerChannel: String?,
        partnerUserId: String?,
        platformInitialParams: PlatformInitialParams
    ) {
        // Constants are written before tracking starts and before the fetch, so code reached from
        // either sees them.
        MobMediaConstants.application = application
        MobMediaConstants.mediaServerUrl = mediaServerUrl
        MobMediaConstants.partnerChannel = partnerChannel
        MobMediaConstants.partnerUserId = partnerUserId
        MobMediaConstants.debugMode = platformInitialParams.debugMode
        if (platformInitialParams.allowUseDevicePrivacyParams) {
            // Read only when the host allows device privacy params; otherwise deviceAndroidId
            // keeps its prior value.
            MobMediaConstants.deviceAndroidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        }
        // 试玩检测只关注应用外的页面
        if (!MobMediaConstants.ignoreMediaActivityPackage.contains(application.packageName)) {
            // The contains check keeps repeated initial calls from adding duplicates.
            MobMediaConstants.ignoreMediaActivityPackage.add(application.packageName)
        }
        // The tracker supplies currentActivity, which PromotionToastPopupWindow needs for its
        // anchor.
        MobMediaActivityTracker.register(application)
        runBackgroundThread {
            val configJson = try {
                // A malformed server address throws here and falls into the catch, so it gives a
                // null config instead of a crash. A missing user id or channel is sent as an empty
                // parameter.
                val url = HttpUrl.get("$mediaServerUrl/mob/config").newBuilder()
                    .addQueryParameter("user_id", partnerUserId ?: "")
                    .addQueryParameter("channel", partnerChannel ?: "")
                    .build()
                // use closes the response. A non-success status still returns its body text,
                // because only exceptions map to null.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()?.string() }
            } catch (e: Exception) {
                MobMediaLogger.e(classTarget, "聚合广告配置请求失败: ${e.message}")
                null
            }
            runMainThread {
                // The dispatcher is always called once, even with null, so it can settle its state
                // either way.
                MobMediaDispatcher.handleMediaConfig(configJson, platformInitialParams)
            }
        }
    }

    /**
     * 上报广告位置使用场景
     */
    fun reportMediaUsedScenarios(positionId: String, cached: Boolean) {
        MobMediaReportHelper.reportMediaUsedScenarios(positionId, cached)
    }
}
