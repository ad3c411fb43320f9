/*
 * Shows a mixed-type ad for a position, using a cached MobMixedMedia when one with a slot config
 * exists and otherwise requesting a new one. requestMixedMedia enters the cache path, and a cache
 * miss falls through to a network request whose success or failure listener either reports failure
 * or hands the ad to the show step. The show step attaches the show, click, close and reward
 * listeners, then calls show(). On close it works out the reward result and media extra, passes
 * them to awardVerifyCallback on the main thread, releases the ad and, for cached ads, gives it
 * back to the cache. The loading view, request type and mediaRequestCanceled come from the base
 * class and are reset on each finishing path.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.helper.ModuleMediaFakeCloseHelper
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

class MobMixedMediaLoaderHelper : ModuleMediaLoaderBase() {

    val classTarget = MobMixedMediaLoaderHelper::class.java.simpleName

    /**
     * Only queues a preload under the "MixedMedia" key, and a later request can pick up the result
     * through loadCachedMobMixedMedia.
     */
    fun preloadMobMixedMedia(positionId: String) {
        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId)
    }

    /**
     * failedCallback is only reached on the network path, so a cache hit never reports failure.
     */
    fun requestMixedMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = true,
        ignoreSpecialMedia: Boolean = true,
        mediaShowListener: (() -> Unit)? = null,
        failedCallback: ((Int, String) -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)? = null
    ) {
        requestCachedMobMixedMedia(
            activity, sceneId, positionId, showLoading, mediaShowListener, failedCallback, awardVerifyCallback
        )
    }

    private fun requestCachedMobMixedMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = true,
        mediaShowListener: (() -> Unit)? = null,
        failedCallback: ((Int, String) -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)? = null
    ) {
        // Marks a request as running before the cache lookup so that the base class state covers
        // the cache path too.
        changeMediaRequestType("media")

        val cachedMobMixedMedia = ModuleMediaCacheManager.loadCachedMobMixedMedia(positionId, true)
        YouthLogger.v(
            classTarget,
            "加载缓存的厂商广告数据: SceneId=$sceneId, PositionId=$positionId, YouthMediaExtra=${(cachedMobMixedMedia?.toYouthMediaExtra()).toJson()}"
        )

        // A cached ad without mobSlotConfig counts as a miss, the same as a null result, and goes
        // to the network request.
        if (cachedMobMixedMedia?.mobSlotConfig != null) {
            // true is passed as recycleAble, so after close this ad is released and then handed
            // back to the cache for the position.
            handleMobMixeMediaShow(
                cachedMobMixedMedia,
                activity,
                sceneId,
                positionId,
                true,
                mediaShowListener,
                awardVerifyCallback
            )
            if (showLoading) {
                hideMediaLoadingView()
            }
            // Cleared once showing has started, not when the ad closes, because the close arrives
            // later through the listener.
            changeMediaRequestType("")
        } else {
            handleRequestMobMixedMedia(
                activity,
                sceneId,
                positionId,
                showLoading,
                mediaShowListener,
                failedCallback,
                awardVerifyCallback
            )
        }
    }

    /**
     * Network path: shows the loading view, builds a MobMixedMedia, and leaves all results to the
     * listeners set below before the load starts.
     */
    private fun handleRequestMobMixedMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = true,
        mediaShowListener: (() -> Unit)? = null,
        failedCallback: ((Int, String) -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)? = null
    ) {
        YouthLogger.v(classTarget, "请求加载网络广告数据($sceneId,$positionId)")
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        changeMediaRequestType("Media")

        // In the clean version the caller's positionId is swapped for a configured reward-video
        // pid, so the requested slot can differ from positionId, which is still passed on to the
        // show step.
        val finalPid = if (AppConfigHelper.isCleanVersion()) {
            ModuleMediaConfigHelper.loadClearVersionRewardVideoPid()
        } else {
            positionId
        }

        val mixedMedia = MobMixedMedia(finalPid)
        mixedMedia.setMediaRequestFailedListener { code, message ->
            YouthLogger.e(classTarget, "中青混合类型广告请求失败: Code=$code, Message=$message")
            // After a cancel the loading view and caller are left alone, but the ad is still
            // released below.
            if (!mediaRequestCanceled) {
                if (showLoading) {
                    hideMediaLoadingView()
                }
                changeMediaRequestType("")
                // Posted to the main thread so the caller gets the failure there, whichever thread
                // the listener runs on.
                runMainThread {
                    failedCallback?.invoke(code, message)
                }
            }
            mixedMedia.release()
        }
        mixedMedia.setMediaRequestSuccessListener {
            YouthLogger.e(classTarget, "中青混合类型广告请求成功")
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "中青混合类型广告加载已经取消，释放广告对象~")
                mixedMedia.release()
            } else if (mixedMedia.mobSlotConfig == null) {
                YouthLogger.e(classTarget, "中青混合类型广告请求异常: Code=-1, Message=请求异常")
                if (!mediaRequestCanceled) {
                    if (showLoading) {
                        hideMediaLoadingView()
                    }
                    changeMediaRequestType("")
                    runMainThread {
                        failedCallback?.invoke(-1, "请求异常")
                    }
                }
                mixedMedia.release()
            } else {
                // false is passed as recycleAble: a freshly loaded ad is released on close but
                // never put into the cache.
                handleMobMixeMediaShow(
                    mixedMedia,
                    activity,
                    sceneId,
                    positionId,
                    false,
                    mediaShowListener,
                    awardVerifyCallback
                )
                if (showLoading) {
                    hideMediaLoadingView()
                }
                changeMediaRequestType("")
            }
        }
        // Called only after both listeners are set, so neither outcome of the load can be missed.
        mixedMedia.loadMixedMedia(activity, ModuleMediaRequestHelper.loadMixedMediaRequestParams())
    }

    private fun handleMobMixeMediaShow(
        mobMixedMedia: MobMixedMedia,
        activity: Activity,
        sceneId: String,
        positionId: String,
        recycleAble: Boolean,
        mediaShowListener: (() -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)? = null
    ) {
        mobMixedMedia.setMediaShowListener {
            YouthLogger.e(classTarget, "中青混合类型广告展示")
            // Reports the show for the scene and notifies the caller, then runs the helper check
            // on the main thread.
            mobMixedMedia.reportMediaShow(sceneId)
            mediaShowListener?.invoke()
            runMainThread {
                ModuleMediaFakeCloseHelper.checkRewardVideoShowFakeClose(mobMixedMedia)
            }
        }
        mobMixedMedia.setMediaClickListener {
            YouthLogger.e(classTarget, "中青混合类型广告点击")
            mobMixedMedia.reportMediaClick(sceneId)
        }
        mobMixedMedia.setMediaCloseListener {
            YouthLogger.e(classTarget, "中青混合类型广告关闭")
            // The helper state is cleared before any close handling runs.
            ModuleMediaFakeCloseHelper.clear()
            runMainThread {
                // Closes the placeholder dialog that was opened before show() for interstitial
                // ads.
                if (mobMixedMedia.actualMediaType == "Interstitial") {
                    dismissModulePlaceholderDialog()
                }
                var youthMediaExtra = mobMixedMedia.toYouthMediaExtra(sceneId)
                // 无OHY且非激励视频时，直接按奖励已验证回调
                if (!YouthMobMedia.existOHY && mobMixedMedia.actualMediaType != "RewardVideo") {
                    awardVerifyCallback?.invoke(true, mobMixedMedia.clickState, youthMediaExtra)
                } else {
                    // If a browse extra is waiting and the slot platform matches the literal, that
                    // extra, given this ad's positionId, replaces youthMediaExtra and is set to
                    // null so it is used only once. browseSpecialMediaExtra is checked before the
                    // native one.
                    if (
                        BrowseMediaManager.browseSpecialMediaExtra != null
                        && "OhayooADN" == mobMixedMedia.mobSlotConfig?.slotPlatform
                    ) {
                        BrowseMediaManager.browseSpecialMediaExtra?.let {
                            it.positionId = mobMixedMedia.positionId
                            youthMediaExtra = it.toYouthMediaExtra(mobMixedMedia.mobSlotConfig)
                        }
                        BrowseMediaManager.browseSpecialMediaExtra = null
                    } else if (
                        BrowseMediaManager.nativeBrowseSpecialMediaExtra != null
                        && "OhayooADN" == mobMixedMedia.mobSlotConfig?.slotPlatform
                    ) {
                        BrowseMediaManager.nativeBrowseSpecialMediaExtra?.let {
                            it.positionId = mobMixedMedia.positionId
                            youthMediaExtra = it.toYouthMediaExtra(mobMixedMedia.mobSlotConfig)
                        }
                        BrowseMediaManager.nativeBrowseSpecialMediaExtra = null
                    }
                    YouthLogger.e(
                        classTarget,
                        "awardVerifyCallback verify =${mobMixedMedia.checkRewardVerify()} " +
                                "youthMediaExtra=$youthMediaExtra"
                    )
                    // checkRewardVerify is called again here, apart from the call in the log line
                    // above.
                    awardVerifyCallback?.invoke(
                        mobMixedMedia.checkRewardVerify(),
                        mobMixedMedia.clickState,
                        youthMediaExtra
                    )
                }
                // The release comes after the callback, and recycling comes after the release,
                // only for ads that came from the cache.
                mobMixedMedia.release()
                if (recycleAble) {
                    ModuleMediaCacheManager.recycleMobMixedMedia(positionId, mobMixedMedia)
                }
            }
        }
        mobMixedMedia.setMediaRewardedListener {
            YouthLogger.e(classTarget, "中青混合类型广告奖励下发: RewardVerify=$it")
            ModuleMediaFakeCloseHelper.checkRewardVideoShowFakeClose(mobMixedMedia)
        }
        mobMixedMedia.setMediaPromotionRewardListener { _, _ ->
            ModuleMediaFakeCloseHelper.checkRewardVideoShowFakeClose(mobMixedMedia)
        }
        // For interstitials the placeholder dialog is opened before show(), and the close listener
        // above dismisses it.
        if (mobMixedMedia.actualMediaType == "Interstitial") {
            // 主动展示占位图Dialog
            showModulePlaceholderDialog(activity)
        }
        // Called last, after every listener is attached, so no show, click, close or reward event
        // arrives before its handler is set.
        mobMixedMedia.show(activity)
    }
}
