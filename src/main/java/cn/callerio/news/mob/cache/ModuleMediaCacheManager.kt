/*
 * Keeps per-position caches of ad media filled by queueing preload requests and running them on
 * one background monitor thread. Callers check, peek or load cached media through the public
 * methods, and a miss queues a preload entry keyed by media type and position id. The base class's
 * count check decides whether the monitor thread is woken. The thread takes entries from the
 * shared wait deque while permits remain and the common state allows, and routes each one to the
 * preload routine for its type. Mixed media can also be locked to a scene, then read, shown or
 * recycled, and request callbacks are kept in a shared deque.
 */
package cn.callerio.news.mob.cache

import android.app.Activity

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.model.Article
import cn.callerio.news.utils.sputils.DebugSpUtils

import com.youth.mob.basic.media.view.drawFeed.bean.MobDrawFeedReadType
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

/**
 * 中青看点广告缓存管理
 */
internal object ModuleMediaCacheManager : ModuleMediaCacheBase() {

    /**
     * Of these tags, only Interstitial is matched by handleModuleMediaPreload. The other preload
     * types arrive as the literal strings "ListFlowMedia", "DrawFeedMedia" and "MixedMedia".
     */
    const val DrawFeed = "DrawFeed"
    const val Interstitial = "Interstitial"
    const val ListFlow = "ListFlow"
    const val Mixed = "Mixed"
    const val RewardVideo = "RewardVideo"
    const val Splash = "Splash"
    const val TemplateMaterial = "TemplateMaterial"

    var mobMediaCacheSuccessCallback: ((String, String) -> Unit)? = null

    /**
     * Log tag for every message here, the simple class name "ModuleMediaCacheManager".
     */
    private val classTarget = ModuleMediaCacheManager::class.java.simpleName

    /**
     * Created on first access, which can be a wakeUp() call made before initialization(). Only
     * initialization() starts it.
     */
    private val mediaCacheMonitorThread: MediaCacheMonitorThread by lazy {
        MediaCacheMonitorThread()
    }

    @JvmStatic
    fun initialization() {
        // Thread.start() throws IllegalThreadStateException on a second call, so this must run
        // exactly once. Until it runs, no queued preload is processed.
        mediaCacheMonitorThread.start()
    }

    /**
     * 插入预加载消息
     * @param mediaType     预加载媒体类型
     * @param positionId    预加载媒体id
     */
    @JvmStatic
    fun insertModuleMediaPreload(mediaType: String, positionId: String?) {
        // Null or empty ids return before any lookup, so this path never stores an entry without a
        // position.
        if (positionId.isNullOrEmpty()) return
        // An existing entry for the same type and position is reused, so repeated cache misses do
        // not grow the list. A new entry starts with a count of 1.
        var mobMediaPreload = mediaPreloadList.find {
            it.preloadMediaType == mediaType && it.preloadPositionId == positionId
        }
        if (mobMediaPreload == null) {
            mobMediaPreload = ModuleMediaPreload(1, mediaType, positionId)
            mediaPreloadList.offer(mobMediaPreload)
        }
        // Validity is checked only after storing, so an invalid entry stays in the list but never
        // triggers a count check or a wake-up.
        if (mobMediaPreload.checkParamsValidity()) {
            checkModuleMediaPreloadCount(mobMediaPreload)
        }
    }

    /**
     * 插入预加载消息
     * @param mediaType     预加载媒体类型
     * @param preloadCount  预加载数量
     * @param positionId    预加载媒体id
     */
    @JvmStatic
    fun insertModuleMediaPreload(mediaType: String, preloadCount: Int, positionId: String?) {
        if (positionId.isNullOrEmpty()) return
        var mobMediaPreload = mediaPreloadList.find {
            it.preloadMediaType == mediaType && it.preloadPositionId == positionId
        }
        // The given count applies only to a new entry. For example, a call with 3 after an earlier
        // call with 1 for the same type and position keeps count 1.
        if (mobMediaPreload == null) {
            mobMediaPreload = ModuleMediaPreload(preloadCount, mediaType, positionId)
            mediaPreloadList.offer(mobMediaPreload)
        }
        if (mobMediaPreload.checkParamsValidity()) {
            checkModuleMediaPreloadCount(mobMediaPreload)
        }
    }

    /**
     * 添加广告预加载数据到队列中
     */
    fun insertModuleMediaPreloadList(preloadList: ArrayList<ModuleMediaPreload>?) {
        // Unlike the single-entry overloads, entries are offered without looking for a match of
        // the same type and position. Invalid entries are skipped rather than stored.
        if (preloadList.isNullOrEmpty()) return
        preloadList.forEach {
            if (it.checkParamsValidity()) {
                this.mediaPreloadList.offer(it)
                checkModuleMediaPreloadCount(it)
            }
        }
    }

    /**
     * 缓存创建广告数据
     */
    private fun handleModuleMediaPreload(moduleMediaPreload: ModuleMediaPreload) {
        // Runs on the monitor thread. A null type or position returns without loading, and a type
        // matching none of the four branches consumes the entry with no preload.
        when (moduleMediaPreload.preloadMediaType ?: return) {
            "ListFlowMedia" -> {
                preloadMobListFlowMedia(moduleMediaPreload.preloadPositionId ?: return, moduleMediaPreload)
            }

            "DrawFeedMedia" -> {
                preloadMobDrawFeedMedia(moduleMediaPreload.preloadPositionId ?: return, moduleMediaPreload)
            }

            Interstitial -> {
                preloadMobInterstitial(moduleMediaPreload.preloadPositionId ?: return, moduleMediaPreload)
            }

            "MixedMedia" -> {
                // Mixed media is preloaded only for a logged-in user. Otherwise the polled entry
                // is dropped, and a later cache miss must queue it again.
                if (!MyApp.isLogin()) return
                preloadMobMixedMedia(moduleMediaPreload.preloadPositionId ?: return, moduleMediaPreload)
            }
        }
    }

    /**
     * When the base check returns true, the monitor thread is notified so that it re-checks the
     * wait deque. The base result is returned unchanged.
     */
    override fun checkModuleMediaPreloadCount(moduleMediaPreload: ModuleMediaPreload): Boolean {
        return super.checkModuleMediaPreloadCount(moduleMediaPreload).apply {
            if (this) {
                mediaCacheMonitorThread.wakeUp()
            }
        }
    }

    /**
     * Same as the overload above, keyed by type and position instead of an entry.
     */
    override fun checkModuleMediaPreloadCount(mediaType: String, positionId: String): Boolean {
        return super.checkModuleMediaPreloadCount(mediaType, positionId).apply {
            if (this) {
                mediaCacheMonitorThread.wakeUp()
            }
        }
    }

    /**
     * 检测 MobListFlowMedia 广告数据缓存是否存储
     * @param positionId        广告位置id
     * @return 是否缓存
     */
    fun checkMobListFlowMediaCache(positionId: String): Boolean {
        // A miss queues a "ListFlowMedia" preload, but this call still returns false. The media
        // can only be found by a later check.
        return handleCheckMobListFlowMediaCache(positionId).apply {
            if (!this) {
                insertModuleMediaPreload("ListFlowMedia", positionId)
            }
        }
    }

    /**
     * MobInterstitial 广告数据缓存是否存储
     * @param positionId        广告位置id
     * @return 是否缓存
     */
    fun checkMobInterstitialCache(positionId: String): Boolean {
        // Same miss handling as the list-flow check, queued under the Interstitial type.
        return handleCheckInterstitialCache(positionId).apply {
            if (!this) {
                insertModuleMediaPreload(Interstitial, positionId)
            }
        }
    }

    /**
     * 读取 MobListFlowMedia 本地缓存
     *
     * @param positionId            广告位置id
     * @param reportUsed            是否上报使用
     */
    @JvmStatic
    fun loadCachedMobListFlowMedia(positionId: String?, reportUsed: Boolean): MobListFlowMedia? {
        // A null id returns null without reading the cache or queueing a preload.
        positionId ?: return null
        return handleLoadCachedMobListFlowMedia(positionId, reportUsed)
    }

    /**
     * 读取 MobInterstitial 本地缓存
     * @param positionId    广告位id
     * @param reportUsed    是否上报使用
     */
    @JvmStatic
    fun loadCachedMobInterstitial(positionId: String?, reportUsed: Boolean): MobInterstitialMedia? {
        positionId ?: return null
        return handleLoadCachedMobInterstitial(positionId, reportUsed)
    }

    /**
     * 检测文章 DrawFeed 广告缓存
     *
     * 1.条件
     *  1.1 广告位在 DrawFeed 穿插配置中
     *  1.2 DrawFeedMedia ECPM 高于 ListFlowMedia（调试开关打开时不比较）
     *  1.3 DrawFeedMedia 为 TYPE_MATERIAL 素材
     *
     * 2.处理
     *  2.1 条件为 true ：ListFlowMedia 放回缓存，文章绑定 DrawFeedMedia。
     *  2.2 条件为 false：文章绑定 ListFlowMedia，DrawFeedMedia 放回缓存。
     *
     * @param positionId        广告位置id
     * @param article           绑定 MobListFlowMedia、MobDrawFeedMedia 的文章数据
     * @return 是否存在有效广告媒体
     */
    @JvmStatic
    fun checkFeedMixinMobInitial(positionId: String?, article: Article): Boolean {
        // Both media are read with reportUsed false. Usage is reported once for the position
        // further down, and only when a list-flow media was found.
        positionId ?: return false

        // MobListFlowMedia 广告
        val mobListFlowMedia: MobListFlowMedia? = loadCachedMobListFlowMedia(positionId, false)

        // MobDrawFeedMedia 广告
        val drawFeedMixin: String? = ModuleMediaConfigHelper.loadDrawFeedMixinPositionId()

        // The draw-feed media comes from the configured mixin position, not from positionId. It is
        // skipped when no mixin position is configured.
        val mobDrawFeedMedia: MobDrawFeedMedia? = if (drawFeedMixin.isNullOrEmpty())
            null
        else
            loadCachedMobDrawFeedMedia(drawFeedMixin, false)

        // DrawFeed 穿插广告位配置
        val drawFeedMixinPositions: Array<String>? = ModuleMediaConfigHelper.loadFeedMixinDrawFeedPositions()

        YouthLogger.v(classTarget, "checkFeedMixinMobInitial mobDrawFeedMedia isNull=${mobDrawFeedMedia == null} draw_ecpm=${mobDrawFeedMedia?.getECPM()}) listflow_ecpm=${mobListFlowMedia?.getECPM()}")
        // Without a list-flow media nothing is bound here, and the result depends only on media
        // already on the article.
        if (mobListFlowMedia != null) {
            val checkArticleDrawFeedMixinCache =
                if (DebugSpUtils.DEBUG_SWITCH.value) {
                    drawFeedMixinPositions?.contains(positionId) == true
                            && mobDrawFeedMedia != null
                            && mobDrawFeedMedia.drawFeedReadType == MobDrawFeedReadType.TYPE_MATERIAL
                } else {
                    drawFeedMixinPositions?.contains(positionId) == true
                            && mobDrawFeedMedia != null
                            && mobDrawFeedMedia.getECPM() > mobListFlowMedia.getECPM()
                            && mobDrawFeedMedia.drawFeedReadType == MobDrawFeedReadType.TYPE_MATERIAL
                }

            if (checkArticleDrawFeedMixinCache) {
                // DrawFeedMixin 加载成功，保存前方缓存 MobListFlowMedia 后续会使用到
                mobListFlowMediaSuccessCache[positionId]?.offer(mobListFlowMedia)
                // 保存当前广告到文章
                article.mobDrawFeedMedia = mobDrawFeedMedia
            } else {
                article.mobListFlowMedia = mobListFlowMedia
                // drawFeedMixin is non-null whenever mobDrawFeedMedia is, so its check here only
                // narrows the type for the map key.
                if (mobDrawFeedMedia != null && drawFeedMixin != null) {
                    // 保存前方缓存 DrawFeedMedia
                    mobDrawFeedMediaSuccessCache[drawFeedMixin]?.offer(mobDrawFeedMedia)
                }
            }

            YouthMobMedia.reportMediaUsedScenarios(positionId, true)
        }

        // Media bound to the article before this call also count, so true does not mean this call
        // bound anything.
        return article.checkMobDrawFeedMediaValid() || article.checkMobListFlowMediaValid()
    }

    /**
     * 移除并回收 MobListFlowMedia 本地缓存
     *
     * @param positionId            广告位置id
     * @param mobListFlowMedia      待回收对象
     */
    @JvmStatic
    fun recycleMobListFlowMedia(positionId: String?, mobListFlowMedia: MobListFlowMedia) {
        // A null id leaves the media neither removed nor recycled.
        positionId ?: return
        handleRecycleMobListFlowMedia(positionId, mobListFlowMedia)
    }

    /**
     * 检测 MobMixedMedia 广告数据缓存是否存储
     * @param positionId    广告位id
     */
    fun checkMobMixedMediaCache(positionId: String) = peekMobMixedMediaCache(positionId) != null

    /**
     * peek MobMixedMedia 广告数据
     * @param positionId    广告位id
     * @return MobMixedMedia    广告
     */
    private fun peekMobMixedMediaCache(positionId: String): MobMixedMedia? {
        // A miss queues a "MixedMedia" preload, which only loads while the user is logged in.
        return handlePeekMobMixedMediaCache(positionId).apply {
            if (this == null) {
                insertModuleMediaPreload("MixedMedia", positionId)
            }
        }
    }

    /**
     * 获取广告数据
     * @param positionId    广告位id
     * @return YouthMediaExtra  广告数据对象
     */
    fun peekYouthMediaExtra(positionId: String?): YouthMediaExtra? {
        // For a null id, no preload is queued, unlike a miss in peekMobMixedMediaCache.
        if (positionId == null) {
            YouthLogger.v(classTarget, "peek广告数据失败,positionId为null")
            return null
        }

        // Only peeks, so the mixed media stays in the cache and the returned extra is a conversion
        // of it.
        val mixedMedia = peekMobMixedMediaCache(positionId)
        if (mixedMedia == null) {
            YouthLogger.v(classTarget, "peek广告数据失败,本地没有缓存(positionId:$positionId)")
            return null
        }

        val mobMediaExtra = mixedMedia.toYouthMediaExtra()
        YouthLogger.v(classTarget, "peek广告数据成功(${mobMediaExtra.toJson()})")
        return mobMediaExtra
    }

    /**
     * 获取任务中心广告
     */
    fun peekTaskCenterYouthMediaExtra(): YouthMediaExtra? {
        // The configured id may be null, which peekYouthMediaExtra turns into a logged null
        // result.
        return peekYouthMediaExtra(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
    }

    /**
     * 获取小视频广告
     */
    fun peekSmallVideoYouthMediaExtra(): YouthMediaExtra? {
        return peekYouthMediaExtra(ModuleMediaConfigHelper.loadSmallVideoRewardPositionId())
    }

    /**
     * 锁定 MobMixedMedia 广告数据
     * @param sceneId       场景id
     * @param positionId    广告位id
     * @return              广告数据 YouthMediaExtra
     */
    fun lockedMobMixedMediaCache(sceneId: String?, positionId: String?): YouthMediaExtra? {
        // Empty ids are refused here, whereas peekYouthMediaExtra rejects only null.
        if (sceneId.isNullOrEmpty() || positionId.isNullOrEmpty()) {
            YouthLogger.v(classTarget, "锁定广告数据失败(sceneId:$sceneId,positionId:$positionId)")
            return null
        }

        // An existing lock for this scene and position is returned first, so repeated calls do not
        // lock a second media.
        val lockedMediaExtra = checkLockedMobMixedMedia(sceneId, positionId)
        if (lockedMediaExtra != null) {
            YouthLogger.v(classTarget, "锁定广告数据已存在(${lockedMediaExtra.toJson()})")
            return lockedMediaExtra
        }

        val mobMediaExtra = handleLockedMobMixedMedia(sceneId, positionId)
        if (mobMediaExtra == null) {
            YouthLogger.v(classTarget, "锁定广告数据失败,本地没有缓存(sceneId:$sceneId,positionId:$positionId)")
            return null
        }

        YouthLogger.v(classTarget, "锁定广告数据成功(${mobMediaExtra.toJson()})")
        return mobMediaExtra
    }

    /**
     * 读取已锁定资源
     */
    fun loadLockedMedia(sceneId: String, positionId: String): Any? {
        return handleLoadLockedMedia(sceneId, positionId)
    }

    /**
     * 显示已锁定广告
     * @param activity              Activity
     * @param specialMediaExtra     SpecialMediaExtra 专项渠道广告对象
     * @param requestCallback       广告请求结果回调
     * @param awardVerifyCallback   奖励验证回调
     */
    fun showLockedSpecialMedia(
        activity: Activity,
        specialMediaExtra: SpecialMediaExtra,
        requestCallback: ((Boolean) -> Unit)?,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)?
    ) {
        handleShowLockedSpecialMedia(activity, specialMediaExtra, requestCallback, awardVerifyCallback)
    }

    /**
     * 获取 MobMixedMedia 本地缓存
     *
     * @param positionId        媒体位置
     * @param reportUsed        是否上报使用
     */
    @JvmStatic
    fun loadCachedMobMixedMedia(positionId: String?, reportUsed: Boolean): MobMixedMedia? {
        positionId ?: return null
        return handleLoadCachedMobMixedMedia(positionId, reportUsed)
    }

    /**
     * 检测专项广告展示时机
     */
    fun checkSpecialMediaShowTiming(sceneId: String, positionId: String): SpecialMediaExtra? {
        return handleCheckSpecialMediaShowTiming(sceneId, positionId)
    }

    /**
     * 删除并回收 MobMixedMedia 本地缓存
     *
     * @param positionId            媒体位置
     * @param mobMixedMedia         待回收对象
     */
    @JvmStatic
    fun recycleMobMixedMedia(positionId: String?, mobMixedMedia: MobMixedMedia) {
        positionId ?: return
        handleRecycleMobMixedMedia(positionId, mobMixedMedia)
    }

    /**
     * 检测 MobDrawFeedMedia 广告数据缓存是否存储
     *
     * @param positionId        广告位置id
     * @return 是否缓存
     */
    fun checkMobDrawFeedMediaCache(positionId: String): Boolean {
        // A miss queues a "DrawFeedMedia" preload for this position and still returns false.
        return handleCheckMobDrawFeedMediaCache(positionId).apply {
            if (!this) {
                insertModuleMediaPreload("DrawFeedMedia", positionId)
            }
        }
    }

    /**
     * 读取 MobDrawFeedMedia 本地缓存
     *
     * @param positionId            广告位置id
     * @param reportUsed            是否上报使用
     */
    @JvmStatic
    fun loadCachedMobDrawFeedMedia(positionId: String?, reportUsed: Boolean): MobDrawFeedMedia? {
        positionId ?: return null
        return handleLoadCachedMobDrawFeedMedia(positionId, reportUsed)
    }

    /**
     * 移除并回收 MobDrawFeedMedia 本地缓存
     *
     * @param positionId            广告位置id
     * @param mobDrawFeedMedia      待回收对象
     */
    @JvmStatic
    fun recycleMobDrawFeedMedia(positionId: String?, mobDrawFeedMedia: MobDrawFeedMedia) {
        positionId ?: return
        handleRecycleMobDrawFeedMedia(positionId, mobDrawFeedMedia)
    }

    /**
     * 插入广告创建回调
     * 自定义的广告请求回调
     */
    @JvmStatic
    fun insertMobMediaRequestCallback(mobMediaRequestCallback: ModuleMediaRequestCallback?) {
        // Callbacks without an id are refused, since removal matches on id alone.
        if (mobMediaRequestCallback == null || mobMediaRequestCallback.id.isEmpty()) {
            return
        }

        // Duplicates are judged by the callback's equality, while removal matches by id. Two
        // distinct objects with one id can therefore both be stored and are removed together.
        if (!mediaRequestCallbackDeque.contains(mobMediaRequestCallback)) {
            // The newest callback goes to the front of the deque and comes first in iteration.
            mediaRequestCallbackDeque.putFirst(mobMediaRequestCallback)
        }
    }

    /**
     * 移除广告请求回调
     *
     * @param callbackId            回调id
     */
    @JvmStatic
    fun removeMobMediaRequestCallback(callbackId: String?) {
        if (callbackId.isNullOrEmpty()) {
            return
        }

        // Removes every callback with this id, not only the first.
        mediaRequestCallbackDeque.removeAll {
            it.id == callbackId
        }
    }

    /**
     * 中青看点广告监听缓存线程
     */
    internal class MediaCacheMonitorThread : Thread("Youth-MediaCacheMonitor") {

        /**
         * Monitor shared by run() and wakeUp(). Both wait and notify require holding it.
         */
        private val synchronizedObject = Object()

        /**
         * Loops forever, and each pass either waits or takes one entry from the head of the wait
         * deque. It waits while the common state check is true, the deque is empty, or no
         * semaphore permit is left. No permit is acquired in this loop.
         */
        override fun run() {
            while (true) {
                if (ModuleMediaConstants.checkMonitorThreadCommonState() || mediaRequestWaitDeque.isEmpty() || mediaRequestSemaphore.availablePermits() <= 0) {
                    // The message reports the first matching reason in the order empty deque, no
                    // permits, common state. This differs from the order of the test above.
                    val waitMessage = if (mediaRequestWaitDeque.isEmpty()) {
                        "中青看点广告缓存等待队列为空"
                    } else if (mediaRequestSemaphore.availablePermits() <= 0) {
                        "广告缓存共享信号量不足"
                    } else {
                        "监测线程公共状态异常"
                    }

                    YouthLogger.e(classTarget, "中青广告缓存监测线程进入等待状态: Message=${waitMessage}")
                    try {
                        synchronized(synchronizedObject) {
                            // The condition is re-checked while holding the lock that wakeUp()
                            // notifies under. A change made between the first check and this block
                            // is caught here, instead of leaving the thread waiting for a notify
                            // that already happened.
                            if (ModuleMediaConstants.checkMonitorThreadCommonState() || mediaRequestWaitDeque.isEmpty() || mediaRequestSemaphore.availablePermits() <= 0) {
                                synchronizedObject.wait()
                            }
                        }
                    } catch (e: Exception) {
                        // An interrupt or other failure while waiting is only printed. The loop
                        // then re-checks its conditions rather than ending the thread.
                        e.printStackTrace()
                    }
                    // After any wake-up the whole condition is evaluated again before an entry is
                    // taken.
                    continue
                }

                // pollFirst removes the entry, so a skipped or failed preload is not retried
                // unless it is queued again.
                val moduleMediaPreload = mediaRequestWaitDeque.pollFirst()
                // Invalid entries are dropped for good.
                if (moduleMediaPreload == null || moduleMediaPreload.checkParamsValidity() == false) {
                    YouthLogger.e(classTarget, "中青看点广告预加载配置信息异常，从中青看点广告预加载等待队列中剔除")
                    continue
                }

                YouthLogger.e(classTarget, "开始处理广告位预加载: ModuleMediaPreload=${moduleMediaPreload}")
                handleModuleMediaPreload(moduleMediaPreload)
            }

        }

        fun wakeUp() {
            try {
                // The notify is sent under the lock on every call. A call made while the thread
                // runs the loop, or before initialization() has started it, has no effect. The loop
                // re-checks the queue, the permits and the common state before it waits again.
                synchronized(synchronizedObject) {
                    synchronizedObject.notify()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
