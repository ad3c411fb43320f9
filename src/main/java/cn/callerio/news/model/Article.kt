package cn.callerio.news.model

import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

/**
 * A feed item: an article, or an ad cell carrying the ad it shows.
 */
open class Article : Cloneable {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var catname: String? = null
    @JvmField var scene_id: String? = null
    @JvmField var a: String? = null
    @JvmField var item_type: Int = 0
    @JvmField var change_type: Int = 0
    @JvmField var behot_time: Long = 0L
    @JvmField var guide: ArticleTopGuide? = null

    @Transient
    var mobListFlowMedia: MobListFlowMedia? = null

    @Transient
    var mobDrawFeedMedia: MobDrawFeedMedia? = null

    @Transient
    var showDefaultMedia: Boolean = false

    @Transient
    var mediaClickRewardStatus: Boolean = false

    @Transient
    var mediaClickRewardScore: Any = 0

    /** Pinned items ("置顶") carry the scene id "placed_top". */
    fun isTopFixed(): Boolean = scene_id == "placed_top"

    fun checkMobListFlowMediaValid(): Boolean = mobListFlowMedia?.mobSlotConfig != null

    fun checkMobDrawFeedMediaValid(): Boolean = mobDrawFeedMedia?.mobSlotConfig != null

    /** Takes a cached list-flow ad of the article-detail position when the item has none. */
    fun checkMobListFlowMediaInitial(): Boolean {
        if (mobListFlowMedia == null) {
            mobListFlowMedia = ModuleMediaCacheManager.loadCachedMobListFlowMedia(ModuleMediaConfigHelper.loadArticleDetailPositionId(), true)
        }
        return checkMobListFlowMediaValid()
    }

    /** Gives the item the feed ad of the feed position, draw-feed or list-flow by eCPM. */
    fun checkFeedMixinMobInitial(): Boolean =
        ModuleMediaCacheManager.checkFeedMixinMobInitial(ModuleMediaConfigHelper.loadArticleFeedInsertPositionId(), this)

    public override fun clone(): Any = super.clone()
}
