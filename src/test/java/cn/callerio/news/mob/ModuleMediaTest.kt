package cn.callerio.news.mob

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import cn.callerio.news.TestBackend
import cn.callerio.news.backend.AppBackend
import cn.callerio.news.backend.MobMediaHandlers
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.ui.viewHolder.ArticleBrowseNativeItemHolder
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendHeaderHolder
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBinding
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.model.Article
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.ss.union.game.sdk.ad.LGAdInit
import com.ss.union.game.sdk.core.base.component.AdInitCallback
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.media.YouthMobMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The app's ad placements through the mediation and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = cn.callerio.news.MyApp::class)
class ModuleMediaTest {
    private lateinit var backend: AppBackend
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        backend = TestBackend.start()
        // Mediation background work runs inline on the calling thread, so idling the main looper
        // is enough to finish a load.
        MobMediaConstants.backgroundExecutor = Executor { it.run() }
        // Each position maps to a waterfall spec whose last number is the price its ads report, as
        // the ECPM checks show: 500 for 992 and 300 for 991.
        MobMediaHandlers.putPosition("961", "Waterfall", "OHY:RewardVideo:961:300")
        MobMediaHandlers.putPosition("981", "Waterfall", "OHY:ListFlow:981:300:ListFlowMaterial")
        MobMediaHandlers.putPosition("971", "Waterfall", "OHY:Interstitial:971:300")
        MobMediaHandlers.putPosition("991", "Waterfall", "OHY:ListFlow:991:300:ListFlowMaterial")
        MobMediaHandlers.putPosition("992", "Waterfall", "KS:DrawFeedExpress:992:500")
        MobMediaHandlers.putPosition("993", "Waterfall", "KS:DrawFeedExpress:993:100")
        YouthMobMedia.initial(RuntimeEnvironment.getApplication() as Application, backend.baseUrl().trimEnd('/'), "test", "", PlatformInitialParams())
        // Idling after each init lets the work it posted to the main looper finish before the next
        // step relies on it.
        idle()
        LGAdInit.init("test_ad_app", "news", "did", false, object : AdInitCallback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        idle()
        // A plain activity is enough to host the ad views and the close buttons the tests click.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Puts back the backend's own ad config for the tests that follow. */
    @After
    fun tearDown() {
        // The config helper keeps what it fetched in static state and a preference cache, so
        // without this refetch the next test would start with this test's config.
        backend.mediaConfig = MobMediaHandlers.moduleConfig()
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun configComesFromTheBackendAndIsKept() {
        backend.mediaConfig = mapOf("contrast_data" to "rev2", "task_center_reward_position_id" to "961", "splash_request_timeout" to 2000)
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        idle()
        assertEquals("961", ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
        // Below the 3500 ms floor.
        assertEquals(3500L, ModuleMediaConfigHelper.loadSplashRequestTimeout())
        assertEquals("rev2", ModuleMediaConfigHelper.moduleMediaConfigLiveData.value?.mediaContrastData)
        // The fetched config is also stored in the preference cache as text, so its revision
        // string appears in the stored value.
        assertTrue(YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value.contains("rev2"))

        // Same revision: the backend sends no config and the one held stays.
        backend.mediaConfig = mapOf("contrast_data" to "rev2")
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        idle()
        assertEquals("961", ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
    }

    @Test
    fun preloadedAdIsHandedOutOnce() {
        // Registers the test's activity with the preload code; every preload in this class comes
        // after this call.
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
        ModuleMediaCacheManager.preloadMobMixedMedia("961", ModuleMediaPreload(1, "MixedMedia", "961"))
        idle()
        assertTrue(ModuleMediaCacheManager.checkMobMixedMediaCache("961"))
        // Peeking reads the ad's extra without taking the ad out, so the load that follows still
        // gets it.
        assertEquals("961", ModuleMediaCacheManager.peekYouthMediaExtra("961")?.position_id)
        assertNotNull(ModuleMediaCacheManager.loadCachedMobMixedMedia("961", true))
        // The first load took the only cached ad, so a second load for 961 finds nothing.
        assertNull(ModuleMediaCacheManager.loadCachedMobMixedMedia("961", true))
    }

    @Test
    fun mixedAdRewardsItsCallerOnClose() {
        val rewards = ArrayList<Pair<Boolean, YouthMediaExtra>>()
        // The request names scene 011 and position 961; the callback records whether the reward
        // was verified and the extra it came with.
        MobMixedMediaLoaderHelper().requestMixedMedia(activity, "011", "961", false, true, null, null) { verified, _, extra ->
            rewards.add(verified to extra)
        }
        idle()
        // The stand-in video plays 15 s, then the user closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        activity.window.decorView.findViewWithTag<View>("csj_ad_close").performClick()
        idle()
        // Closing must reward the caller exactly once, verified, and the extra must carry the
        // scene and position the request named.
        assertEquals(1, rewards.size)
        assertTrue(rewards[0].first)
        assertEquals("011", rewards[0].second.scene_id)
        assertEquals("961", rewards[0].second.position_id)
    }

    @Test
    fun interstitialIsShownAndItsCloseReachesTheCaller() {
        val closed = ArrayList<String>()
        // The close callback receives a value whose positionId names the position the interstitial
        // came from.
        MobInterstitialLoaderHelper().requestInterstitial(activity, "011", "971", false, null) { closed.add(it.positionId) }
        idle()
        activity.window.decorView.findViewWithTag<View>("csj_ad_close").performClick()
        idle()
        assertEquals(listOf("971"), closed)
    }

    @Test
    fun interstitialWithoutSlotsReportsTheFailure() {
        val failures = ArrayList<Int>()
        MobInterstitialLoaderHelper().requestInterstitial(activity, "011", "no_such_position", false, { code, _ -> failures.add(code) })
        idle()
        assertEquals(listOf(10001), failures)
    }

    @Test
    fun feedCellsBindTheReserveOrTheLoadedAd() {
        // Revision rev3 carries a reserve ad with a title and a one-character description, for
        // cells that have no ad of their own.
        backend.mediaConfig = mapOf("contrast_data" to "rev3", "video_media_reserve" to mapOf("title" to "预留广告标题", "description" to "短"))
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        idle()
        val parent = FrameLayout(activity)
        val feedBinding = MobArticleFeedItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        val feedHolder = HomeArticleFeedItemHolder(feedBinding)
        val bare = Article()
        // An article with no ad makes the feed holder show the reserve: showDefaultMedia becomes
        // true, and the reserve's title and description fill the material views.
        feedHolder.bind(activity, bare, 0, null)
        assertTrue(bare.showDefaultMedia)
        assertEquals("预留广告标题", feedBinding.materialTitle.text.toString())
        assertEquals("短", feedBinding.materialDesc.text.toString())

        // A recommend-list cell without an ad collapses.
        val itemBinding = MobArticleDetailRecommendItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        ArticleBrowseNativeItemHolder(itemBinding).bind(activity, Article(), 1, null)
        // A height of zero in the layout params is how the collapse is checked.
        assertEquals(0, itemBinding.root.layoutParams.height)

        // A list-flow ad loaded through the mediation is bound with its texts.
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
        ModuleMediaCacheManager.preloadMobListFlowMedia("981", ModuleMediaPreload(1, "ListFlowMedia", "981"))
        idle()
        // The preload must have cached a list-flow ad for 981 by now, so the load is asserted
        // non-null with !!.
        val media = ModuleMediaCacheManager.loadCachedMobListFlowMedia("981", true)!!
        val withAd = Article().apply { mobListFlowMedia = media }
        val headerBinding = MobArticleDetailRecommendHeaderBinding.inflate(LayoutInflater.from(activity), parent, false)
        ArticleDetailRecommendHeaderHolder(headerBinding).bind(activity, withAd, 0, null)
        assertEquals(false, withAd.showDefaultMedia)
        // The header text is compared with what checkLongString makes of the ad's title and
        // description.
        assertEquals(media.title.checkLongString(media.description), headerBinding.materialTitle.text.toString())
    }

    @Test
    fun feedTakesTheDrawFeedAdOnlyWhenItPaysMore() {
        // Revision rev4 makes feed position 991 mix in draw-feed ads from position 992; both
        // preloads start before one idle runs the config fetch and the loads.
        backend.mediaConfig = mapOf("contrast_data" to "rev4", "draw_feed_mixin_position_id" to "992", "feed_mixin_draw_feed_positions" to listOf("991"))
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
        ModuleMediaCacheManager.preloadMobListFlowMedia("991", ModuleMediaPreload(1, "ListFlowMedia", "991"))
        ModuleMediaCacheManager.preloadMobDrawFeedMedia("992", ModuleMediaPreload(1, "DrawFeedMedia", "992"))
        idle()
        val article = Article()
        // 992 pays 500 against 991's 300, so the article gets the draw-feed ad and no list-flow
        // ad.
        assertTrue(ModuleMediaCacheManager.checkFeedMixinMobInitial("991", article))
        assertEquals(500, article.mobDrawFeedMedia?.getECPM())
        assertNull(article.mobListFlowMedia)
        // The list-flow ad it passed over stays in the cache.
        assertTrue(ModuleMediaCacheManager.handleCheckMobListFlowMediaCache("991"))

        // A draw-feed ad paying less than the list-flow ad is passed over.
        backend.mediaConfig = mapOf("contrast_data" to "rev5", "draw_feed_mixin_position_id" to "993", "feed_mixin_draw_feed_positions" to listOf("991"))
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        // Traced through: 993 reports 100 against 991's 300, so the next article takes the
        // list-flow ad.
        ModuleMediaCacheManager.preloadMobDrawFeedMedia("993", ModuleMediaPreload(1, "DrawFeedMedia", "993"))
        idle()
        val cheaper = Article()
        assertTrue(ModuleMediaCacheManager.checkFeedMixinMobInitial("991", cheaper))
        assertEquals(300, cheaper.mobListFlowMedia?.getECPM())
        assertNull(cheaper.mobDrawFeedMedia)
        // The draw-feed ad it passed over goes back to its own position.
        assertTrue(ModuleMediaCacheManager.handleCheckMobDrawFeedMediaCache("993"))
    }
}
