/*
 * Shows an interstitial ad for a given position, either reusing one from ModuleMediaCacheManager
 * or loading a new MobInterstitialMedia. requestInterstitial checks the cache and reports the
 * usage scenario, then takes one of two paths. The cached path attaches listeners and shows the ad
 * at once. The fresh path optionally shows a loading view, loads with the shared slot parameters,
 * and on its result either shows the ad or reports failure. Both paths wire show and click
 * reporting to sceneId and forward close events to closeCallback; the mediaRequestCanceled flag
 * decides whether a finished fresh request is still used.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.interstitial.MobInterstitialMedia

class MobInterstitialLoaderHelper : ModuleMediaLoaderBase() {
    private val classTarget = MobInterstitialLoaderHelper::class.java.simpleName
    /**
     * Built once per helper in init and passed to every fresh load, so all requests from this
     * helper share the same size and cash-back settings.
     */
    private val defaultSlotRequestParams = SlotRequestParams()

    init {
        defaultSlotRequestParams.run {
            // 设置广告展示容器的宽度
            viewAcceptedWidth = (YouthResUtils.screenWidth - getDp2px(32)).getTransformPixels()
            // 设置广告展示容器的高度
            viewAcceptedHeight = viewAcceptedWidth / 16f * 9f
            // 设置返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
    }


    fun requestInterstitial(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        closeCallback: ((MobInterstitialMedia) -> Unit)? = null
    ) {
        val cached = ModuleMediaCacheManager.checkMobInterstitialCache(positionId)
        // The report carries whether a cached ad existed, and is sent before either path runs.
        YouthMobMedia.reportMediaUsedScenarios(positionId, cached)

        if (cached) {
            // The cached path does not use showLoading or failedCallback unless it falls back to a
            // fresh request.
            handleCheckedInterstitial(activity, sceneId, positionId, showLoading, failedCallback, closeCallback)
        } else {
            handleRequestInterstitial(activity, sceneId, positionId, showLoading, failedCallback, closeCallback)
        }
    }


    private fun handleCheckedInterstitial(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        closeCallback: ((MobInterstitialMedia) -> Unit)? = null
    ) {
        // A null result, even after the cache check passed, sends control to a fresh request, so
        // the caller still gets an ad or a failure callback.
        val cacheInterstitial = ModuleMediaCacheManager.loadCachedMobInterstitial(positionId, false)
        if (cacheInterstitial != null) {
            cacheInterstitial.apply {
                // 监听广告展示
                setMediaShowListener {
                    cacheInterstitial.reportMediaShow(sceneId)
                    YouthLogger.e(classTarget, "中青看点信息流广告展示")
                }
                // 监听广告点击
                setMediaClickListener {
                    cacheInterstitial.reportMediaClick(sceneId)
                    YouthLogger.e(classTarget, "中青看点信息流广告点击")
                }
                // 监听广告关闭
                setMediaCloseListener {
                    closeCallback?.invoke(cacheInterstitial)
                    YouthLogger.e(classTarget, "乐活插屏广告关闭")
                }
                // Listeners are attached before show is posted to the main thread, so the first
                // show event is reported.
                runMainThread {
                    show(activity)
                }
            }
        } else {
            handleRequestInterstitial(activity, sceneId, positionId, showLoading, failedCallback, closeCallback)
        }
    }

    private fun handleRequestInterstitial(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        closeCallback: ((MobInterstitialMedia) -> Unit)? = null
    ) {
        if (showLoading) {
            showMediaLoadingView(activity)
        }

        // 创建广告请求对象
        val requestInterstitial = MobInterstitialMedia(
            if (AppConfigHelper.isCleanVersion()) {
                ModuleMediaConfigHelper.loadClearVersionInterstitialPid()
            } else {
                positionId
            }
        )

        // 监听广告请求失败
        requestInterstitial.setMediaRequestFailedListener { errorCode, errorMessage ->
            YouthLogger.e(classTarget, "乐活插屏广告请求失败: Code=${errorCode}, Message=${errorMessage}")
            // If the request was canceled, the loading view and failedCallback are skipped, but
            // the ad object is still released below.
            if (mediaRequestCanceled.not()) {
                if (showLoading) {
                    hideMediaLoadingView() // 关闭加载状态
                }
                runMainThread {
                    // 请求失败
                    failedCallback?.invoke(errorCode, errorMessage)
                }
            }
            requestInterstitial.release() // 释放资源
        }

        // 监听广告请求成功
        requestInterstitial.setMediaRequestSuccessListener {
            YouthLogger.e(classTarget, "乐活插屏广告请求成功")
            // A successful load that arrives after cancellation is released without attaching
            // listeners or showing.
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "乐活插屏广告加载已经取消，回收广告对象~")
                requestInterstitial.release() // 释放资源
            } else {
                requestInterstitial.apply {
                    // 监听广告展示
                    setMediaShowListener {
                        requestInterstitial.reportMediaShow(sceneId)
                        YouthLogger.e(classTarget, "乐活插屏广告展示")
                    }
                    // 监听广告点击
                    setMediaClickListener {
                        requestInterstitial.reportMediaClick(sceneId)
                        YouthLogger.e(classTarget, "乐活插屏广告点击")
                    }
                    // 监听广告关闭
                    setMediaCloseListener {
                        closeCallback?.invoke(requestInterstitial)
                        YouthLogger.e(classTarget, "乐活插屏广告关闭")
                    }
                }
                runMainThread {
                    // The loading view is hidden in the same main-thread block, right before show,
                    // so it does not stay up after the ad appears.
                    if (showLoading) {
                        hideMediaLoadingView()
                    }
                    requestInterstitial.show(activity)
                }
            }
        }

        // 发起广告请求
        requestInterstitial.loadInterstitialMedia(activity, defaultSlotRequestParams)
    }

}
