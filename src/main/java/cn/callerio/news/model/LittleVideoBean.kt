/*
 * Holds one short-video item built on Article, with playback progress counters, a detail-config
 * callback and lazy loading of cached draw-feed media. checkMobDrawFeedMediaInitial first checks
 * the network, then fills the media from ModuleMediaCacheManager by drawFeedPositionId and
 * validates it. checkMobDrawFeedMediaNotify reports whether that position still lacks media.
 */
package cn.callerio.news.model

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import io.reactivex.disposables.Disposable

data class LittleVideoBean(
        val ad_item: AdItem? = null,
        var share_pyq_num: Int? = null,
        val vid: String? = null,
        val playAuthToken: String? = null,
        var isFromFeed: Boolean? = false) : Article() {

    companion object {
        const val TEST_ID = "v02032g10001c8p1pbe7gbnso9q1u7e0"
        const val TEST_TOKEN = "eyJHZXRQbGF5SW5mb1Rva2VuIjoiQWN0aW9uPUdldFBsYXlJbmZvXHUwMDI2Rm9ybWF0PW1wNFx1MDAyNlZlcnNpb249MjAyMC0wOC0wMVx1MDAyNlZpZD12MDIwMzJnMTAwMDFjOHAxcGJlN2dibnNvOXExdTdlMFx1MDAyNlgtQWxnb3JpdGhtPUhNQUMtU0hBMjU2XHUwMDI2WC1DcmVkZW50aWFsPUFLTFROekV3TnpNME16Y3hORFU0TkRaallqa3lPVEkyTXpWbFpEVTFNR001WlRJJTJGMjAyMzAxMDklMkZjbi1ub3J0aC0xJTJGdm9kJTJGcmVxdWVzdFx1MDAyNlgtRGF0ZT0yMDIzMDEwOVQwMzAwMjZaXHUwMDI2WC1FeHBpcmVzPTg2NDAwXHUwMDI2WC1Ob3RTaWduQm9keT1cdTAwMjZYLVNpZ25hdHVyZT01YmJiNDliODhjZmFmYTFhZjU5MDEwMDBiZWMwNThiZjAzMjk1YjU1YTY1NDVhMmNhNjI5OWVjNzJjY2FkZjI3XHUwMDI2WC1TaWduZWRIZWFkZXJzPVx1MDAyNlgtU2lnbmVkUXVlcmllcz1BY3Rpb24lM0JGb3JtYXQlM0JWZXJzaW9uJTNCVmlkJTNCWC1BbGdvcml0aG0lM0JYLUNyZWRlbnRpYWwlM0JYLURhdGUlM0JYLUV4cGlyZXMlM0JYLU5vdFNpZ25Cb2R5JTNCWC1TaWduZWRIZWFkZXJzJTNCWC1TaWduZWRRdWVyaWVzIiwiVG9rZW5WZXJzaW9uIjoiVjIifQ=="
    }

    /**
     * These progress fields are JVM-transient, so Java serialization skips them; percent below has
     * no such mark and is kept.
     */
    @Transient
    var currentProgress = 0L

    @Transient
    var maxProgressDuration = 0L
    @Transient
    var maxProgressPercent = 0L
    @Transient
    var videoDuration = 0L
    var percent = 0L
    @Transient
    var startProgress = 0L

    /**
     * Makes the inherited clone public by delegating to super.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    var detailsDisposable: Disposable? = null


    @Transient
    var articleDetailConfigInfo: ArticleDetailConfigInfo? = null
        set(value) {
            field = value
            // Runs after the field is stored, so the callback sees the new value; a callback
            // registered later is not run for earlier assignments.
            articleDetailConfigInfoFunction?.run()
        }

    @Transient
    var articleDetailConfigInfoFunction: Runnable? = null

    @Transient
    var needShowShareTips: Boolean = true


    /**
     * mobDrawFeed ID
     */
    var drawFeedPositionId: String = ""

    /**
     * 检测视频流是否能播放，不能则初始化
     */
    fun checkMobDrawFeedMediaInitial(): Boolean {
        // Without network, returns false before any cache lookup.
        if (!YouthNetworkUtils.isAvailable()) {
            return false
        }
        // Loads only when the media is null, so existing media is kept; the true flag is passed to
        // the cache manager as is.
        if (mobDrawFeedMedia == null) {
            mobDrawFeedMedia = ModuleMediaCacheManager
                    .loadCachedMobDrawFeedMedia(drawFeedPositionId, true)
        }
        return checkMobDrawFeedMediaValid()
    }

    /**
     * 检测视频流是否需要通知更新
     */
    fun checkMobDrawFeedMediaNotify(positionId: String): Boolean {
        // True only while media is missing for this same position: with drawFeedPositionId "p1",
        // passing "p1" gives true and "p2" gives false.
        return mobDrawFeedMedia == null && drawFeedPositionId == positionId
    }
}
