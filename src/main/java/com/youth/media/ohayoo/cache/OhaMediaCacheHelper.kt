/*
 * Process-wide pools of surplus Ohayoo ads, one concurrent queue per slot id, split into
 * self-rendered feed material and mediation native ads; nothing here evicts entries.
 */
package com.youth.media.ohayoo.cache

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * ohayoo多余广告缓存池，按slotId存放
 */
object OhaMediaCacheHelper {

    val materialMediaCache: MutableMap<String, ConcurrentLinkedQueue<TTFeedAd>> = ConcurrentHashMap()

    val templateMediaCache: MutableMap<String, ConcurrentLinkedQueue<LGMediationAdNativeAd>> = ConcurrentHashMap()
}
