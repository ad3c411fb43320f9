/*
 * Keeps loaded ads per type and position, and keeps each position topped up to its preload count.
 * The count check adds cached, loading and waiting ads, and queues the setting in
 * mediaRequestWaitDeque when the total falls short. Each preload function loads one ad, with at
 * most two loads in flight across the whole cache. A successful load joins its position's queue,
 * notifies mediaRequestCallbackDeque and checks the count again. Every take or recycle also
 * rechecks, so the cache refills as ads leave.
 */
package cn.callerio.news.mob.cache

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.toYouthMediaExtra
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.MobMedia
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.Semaphore

/**
 * The ad cache: loaded ads by position, the preload counts to keep, the queue of loads waiting
 * and the permits of loads running at once.
 */
abstract class ModuleMediaCacheBase {
    private val classTarget = ModuleMediaCacheBase::class.java.simpleName

    val mediaPreloadList = ConcurrentLinkedQueue<ModuleMediaPreload>()
    /**
     * Settings waiting for a load. They count as held ads, and preload puts one back at the head
     * when no permit is free.
     */
    val mediaRequestWaitDeque = LinkedBlockingDeque<ModuleMediaPreload>()
    /**
     * Two permits: at most two loads run at once across all types and positions.
     */
    val mediaRequestSemaphore = Semaphore(2)
    val mediaRequestCallbackDeque = LinkedBlockingDeque<ModuleMediaRequestCallback>()

    val mobListFlowMediaSuccessCache = ConcurrentHashMap<String, Queue<MobListFlowMedia>>()
    val mobDrawFeedMediaSuccessCache = ConcurrentHashMap<String, Queue<MobDrawFeedMedia>>()
    private val mobInterstitialSuccessCache = ConcurrentHashMap<String, Queue<MobInterstitialMedia>>()
    private val mobMixedMediaSuccessCache = ConcurrentHashMap<String, Queue<MobMixedMedia>>()
    private val lockedMixedMedia = ConcurrentHashMap<String, MobMixedMedia>()
    /**
     * Loads in flight per "type:positionId" key. The count rises before the main-thread hop and
     * falls when a load ends, so an entry can sit at zero.
     */
    private val requestingCount = ConcurrentHashMap<String, Int>()

    /**
     * Any type string not matched here gives null, which the count check reads as zero cached ads.
     */
    private fun cacheOf(mediaType: String): ConcurrentHashMap<String, out Queue<out MobMedia>>? = when (mediaType) {
        "ListFlowMedia" -> mobListFlowMediaSuccessCache
        "DrawFeedMedia" -> mobDrawFeedMediaSuccessCache
        "Interstitial" -> mobInterstitialSuccessCache
        "MixedMedia" -> mobMixedMediaSuccessCache
        else -> null
    }

    private fun <T> queueOf(cache: ConcurrentHashMap<String, Queue<T>>, positionId: String): Queue<T> =
        cache.getOrPut(positionId) { ConcurrentLinkedQueue() }

    /**
     * Queues a load when the position holds fewer ads (cached plus loading) than its preload
     * count. True when a load was queued.
     */
    open fun checkModuleMediaPreloadCount(moduleMediaPreload: ModuleMediaPreload): Boolean {
        val type = moduleMediaPreload.preloadMediaType ?: return false
        val positionId = moduleMediaPreload.preloadPositionId ?: return false
        // Example: preloadCount 3 with 1 ad cached, 1 loading and none waiting gives held 2, so
        // the setting is queued; the next check sees 3 and stops.
        val held = (cacheOf(type)?.get(positionId)?.size ?: 0) + (requestingCount["$type:$positionId"] ?: 0) +
                mediaRequestWaitDeque.count { it.preloadMediaType == type && it.preloadPositionId == positionId }
        // A preloadCount of 0 or less never queues a load.
        if (held >= moduleMediaPreload.preloadCount) return false
        mediaRequestWaitDeque.offer(moduleMediaPreload)
        return true
    }

    open fun checkModuleMediaPreloadCount(mediaType: String, positionId: String): Boolean {
        val preload = mediaPreloadList.find { it.preloadMediaType == mediaType && it.preloadPositionId == positionId } ?: return false
        return checkModuleMediaPreloadCount(preload)
    }

    private fun <T : MobMedia> takeCached(cache: ConcurrentHashMap<String, Queue<T>>, type: String, positionId: String, reportUsed: Boolean): T? {
        val media = cache[positionId]?.poll()
        // The report says whether an ad was there, so a miss is reported too.
        if (reportUsed) YouthMobMedia.reportMediaUsedScenarios(positionId, media != null)
        // Runs even when nothing was taken, so a short position gets a load queued.
        checkModuleMediaPreloadCount(type, positionId)
        return media
    }

    private fun <T : MobMedia> recycle(cache: ConcurrentHashMap<String, Queue<T>>, type: String, positionId: String, media: T) {
        // Removes this ad only if it is still queued. The ad is not released here, and the check
        // below may queue a replacement.
        cache[positionId]?.remove(media)
        checkModuleMediaPreloadCount(type, positionId)
    }

    fun handleCheckMobListFlowMediaCache(positionId: String): Boolean = !mobListFlowMediaSuccessCache[positionId].isNullOrEmpty()

    fun handleLoadCachedMobListFlowMedia(positionId: String, reportUsed: Boolean): MobListFlowMedia? =
        takeCached(mobListFlowMediaSuccessCache, "ListFlowMedia", positionId, reportUsed)

    fun handleRecycleMobListFlowMedia(positionId: String, media: MobListFlowMedia) =
        recycle(mobListFlowMediaSuccessCache, "ListFlowMedia", positionId, media)

    fun handleCheckMobDrawFeedMediaCache(positionId: String): Boolean = !mobDrawFeedMediaSuccessCache[positionId].isNullOrEmpty()

    fun handleLoadCachedMobDrawFeedMedia(positionId: String, reportUsed: Boolean): MobDrawFeedMedia? =
        takeCached(mobDrawFeedMediaSuccessCache, "DrawFeedMedia", positionId, reportUsed)

    fun handleRecycleMobDrawFeedMedia(positionId: String, media: MobDrawFeedMedia) =
        recycle(mobDrawFeedMediaSuccessCache, "DrawFeedMedia", positionId, media)

    fun handleCheckInterstitialCache(positionId: String): Boolean = !mobInterstitialSuccessCache[positionId].isNullOrEmpty()

    fun handleLoadCachedMobInterstitial(positionId: String, reportUsed: Boolean): MobInterstitialMedia? =
        takeCached(mobInterstitialSuccessCache, "Interstitial", positionId, reportUsed)

    /**
     * Leaves the ad in the cache, with no report and no count check.
     */
    fun handlePeekMobMixedMediaCache(positionId: String): MobMixedMedia? = mobMixedMediaSuccessCache[positionId]?.peek()

    fun handleLoadCachedMobMixedMedia(positionId: String, reportUsed: Boolean): MobMixedMedia? =
        takeCached(mobMixedMediaSuccessCache, "MixedMedia", positionId, reportUsed)

    fun handleRecycleMobMixedMedia(positionId: String, media: MobMixedMedia) =
        recycle(mobMixedMediaSuccessCache, "MixedMedia", positionId, media)

    fun checkLockedMobMixedMedia(sceneId: String, positionId: String): YouthMediaExtra? =
        lockedMixedMedia["$sceneId:$positionId"]?.toYouthMediaExtra(sceneId)

    /** Takes a cached mixed ad out of the cache and keeps it for [sceneId]. */
    fun handleLockedMobMixedMedia(sceneId: String, positionId: String): YouthMediaExtra? {
        // Not reported as used. Locking again for the same scene and position overwrites the
        // earlier entry, which this map then no longer holds.
        val media = takeCached(mobMixedMediaSuccessCache, "MixedMedia", positionId, false) ?: return null
        lockedMixedMedia["$sceneId:$positionId"] = media
        return media.toYouthMediaExtra(sceneId)
    }

    /**
     * Hands the locked ad out once, as the raw media object; a second call gives null.
     */
    fun handleLoadLockedMedia(sceneId: String, positionId: String): Any? = lockedMixedMedia.remove("$sceneId:$positionId")

    /** No special ad channel runs in this build, so no special ad is ever due. */
    fun handleCheckSpecialMediaShowTiming(sceneId: String, positionId: String): SpecialMediaExtra? = null

    fun handleShowLockedSpecialMedia(
        activity: Activity,
        specialMediaExtra: SpecialMediaExtra,
        requestCallback: ((Boolean) -> Unit)?,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra) -> Unit)?
    ) {
        // Tells requestCallback false at once; awardVerifyCallback is never called.
        requestCallback?.invoke(false)
    }

    fun preloadMobListFlowMedia(positionId: String, preload: ModuleMediaPreload) =
        preload(MobListFlowMedia(positionId), preload, mobListFlowMediaSuccessCache) { a, m -> m.loadListFlowMedia(a, ModuleMediaRequestHelper.loadMixedMediaRequestParams()) }

    fun preloadMobDrawFeedMedia(positionId: String, preload: ModuleMediaPreload) =
        preload(MobDrawFeedMedia(positionId), preload, mobDrawFeedMediaSuccessCache) { a, m -> m.loadDrawFeedMedia(a, ModuleMediaRequestHelper.loadMixedMediaRequestParams()) }

    fun preloadMobInterstitial(positionId: String, preload: ModuleMediaPreload) =
        preload(MobInterstitialMedia(positionId), preload, mobInterstitialSuccessCache) { a, m -> m.loadInterstitialMedia(a, ModuleMediaRequestHelper.loadMixedMediaRequestParams()) }

    fun preloadMobMixedMedia(positionId: String, preload: ModuleMediaPreload) =
        preload(MobMixedMedia(positionId), preload, mobMixedMediaSuccessCache) { a, m -> m.loadMixedMedia(a, ModuleMediaRequestHelper.loadMixedMediaRequestParams()) }

    /** Loads [media] on the main thread with the preload activity; a loaded ad joins the cache. */
    private fun <T : MobMedia> preload(media: T, preload: ModuleMediaPreload, cache: ConcurrentHashMap<String, Queue<T>>, load: (Activity, T) -> Unit) {
        // Without a type nothing is loaded, no permit is taken and the setting is not put back.
        val type = preload.preloadMediaType ?: return
        val key = "$type:${media.positionId}"
        // Never blocks. With both permits in use, the setting goes back to the head of the wait
        // deque and this media object is dropped unloaded.
        if (!mediaRequestSemaphore.tryAcquire()) {
            mediaRequestWaitDeque.offerFirst(preload)
            return
        }
        // Counted before the main-thread hop, so a count check made in between sees this load and
        // does not queue a duplicate.
        requestingCount.merge(key, 1, Int::plus)
        runMainThread {
            val activity = ModuleMediaConstants.activity
            // Frees the count and the permit. Each way out below calls it, and a new path that
            // skipped it would hold a permit forever.
            val finish = {
                requestingCount.merge(key, -1, Int::plus)
                mediaRequestSemaphore.release()
            }
            // With no host activity the load is given up without a retry, and the position stays
            // short until the next count check.
            if (activity == null) {
                finish()
                return@runMainThread
            }
            media.setMediaRequestFailedListener { code, message ->
                YouthLogger.e(classTarget, "预加载失败: $key, Code=$code, Message=$message")
                // A failed load is not retried here; the media object is released after the permit
                // is freed.
                finish()
                media.release()
            }
            media.setMediaRequestSuccessListener {
                // Cached before finish, so a check in between counts this ad twice rather than not
                // at all.
                queueOf(cache, media.positionId).offer(media)
                finish()
                mediaRequestCallbackDeque.forEach { it.onCached(type, media.positionId) }
                // Queues the next load if still short. With preloadCount 2 and nothing else
                // cached, loading or waiting, the first success leaves held at 1, so another load
                // is queued.
                checkModuleMediaPreloadCount(preload)
            }
            load(activity, media)
        }
    }

    companion object {
        var browseMediaInsertCount: Int = 0
        var browseNativeMediaInsertCount: Int = 0
    }
}
