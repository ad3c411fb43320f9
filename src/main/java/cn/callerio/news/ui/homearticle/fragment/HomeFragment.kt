/*
 * Shows the home channel's articles in a RecyclerView, with ad placeholder articles spliced in at
 * the configured index and interval. loadFeed fetches channel "0", inserts the placeholders,
 * passes the list and adapter to ArticleTopHelper, then swaps the adapter's items with one notify.
 * A media-cache callback, registered in onViewCreated and removed in onDestroyView, redraws ad
 * cells flagged showDefaultMedia when a matching feed ad is cached. onVisible and onHidden toggle
 * the adapter's bindMediaStatus.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * The home tab: the articles of the home channel, the pinned ones first, with feed ad cells at
 * the config's insert index and interval.
 */
class HomeFragment : HomeBaseFragment(), HomeFeedTabAdapter.HomeFeedTabListener, OnArticleClickListener {
    /**
     * Also used as the log tag and as the start of the callback's name.
     */
    private val classTarget = HomeFragment::class.java.simpleName

    private val adapter = ArticleFeedAdapter().also { it.listener = this }

    /** A feed ad joined the cache: ad cells showing the reserve ad may take it. */
    private val mediaCachedCallback = ModuleMediaRequestCallback("$classTarget@${hashCode()}") { mediaType, positionId ->
        if (mediaType == "ListFlowMedia" && positionId == ModuleMediaConfigHelper.loadArticleFeedInsertPositionId()) {
            // Only list-flow ads for the feed's configured position id trigger a redraw; ads for
            // other positions leave the list alone.
            refreshDefaultMedia()
        }
    }

    /**
     * The fragment's whole view is this list; no layout file is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before loadFeed runs, so an ad cached during the load still triggers a
        // redraw.
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mediaCachedCallback)
        ModuleMediaConfigHelper.handleModuleListFlowPreloadList(ModuleMediaConfigHelper.articleFeedListFlow)
        loadFeed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops the cache from redrawing cells after the view is gone.
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mediaCachedCallback.id)
    }

    override fun onVisible() {
        super.onVisible()
        // Setting the flag and then refreshing lets ad cells already on screen rebind now.
        adapter.bindMediaStatus = true
        refreshDefaultMedia()
    }

    override fun onHidden() {
        super.onHidden()
        adapter.bindMediaStatus = false
    }

    private fun loadFeed() {
        ArticleTopHelper.httpGetTopArticle()
        // The subscription is held in compositeDisposable from the base fragment.
        compositeDisposable.add(ApiService.getInstance().articleList(HOME_CATID).subscribe({
            // A null items field is treated as an empty page, which gets no ad cells.
            val articles = it.items ?: ArrayList()
            insertMediaItems(articles)
            ArticleTopHelper.initTopArticle(articles, adapter)
            // The old list is replaced rather than appended to, so a refetch from onTabClick shows
            // a fresh page.
            adapter.items.clear()
            adapter.items.addAll(articles)
            adapter.notifyDataSetChanged()
        }, {
            // On failure only a log line is written, and the current items stay.
            YouthLogger.e(classTarget, "首页文章请求失败: ${it.message}")
        }))
    }

    /** An ad cell at the insert index, then one after every insert interval articles. */
    private fun insertMediaItems(articles: ArrayList<Article>) {
        // The step is the interval plus 1 because the ad cell itself takes a slot; a negative
        // interval counts as 0, which gives back-to-back ads.
        val step = ModuleMediaConfigHelper.loadArticleFeedInsertInterval().coerceAtLeast(0) + 1
        var index = ModuleMediaConfigHelper.loadArticleFeedInsertIndex()
        // With 10 articles, index 2 and interval 3 (step 4), ads go in at 2, 6 and 10; then 14 is
        // past the size of 13 and the loop stops. An index of -1 or past the end inserts nothing.
        while (index in 0 until articles.size) {
            articles.add(index, Article().apply { item_type = ArticleFeedAdapter.ITEM_MEDIA })
            index += step
        }
    }

    /**
     * Rebinds only ad cells flagged showDefaultMedia, so cells with their own ad are not rebound.
     */
    private fun refreshDefaultMedia() {
        adapter.items.forEachIndexed { index, article ->
            if (article.item_type == ArticleFeedAdapter.ITEM_MEDIA && article.showDefaultMedia) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onArticleClick(view: View?, article: Article, position: Int) {
        NavHelper.toWeb(activity, article.title, article.url)
    }

    override fun delete(view: View?, position: Int, article: Article) {
        // The article is looked up again rather than trusting position, and the first equal one is
        // removed; an article no longer listed is ignored.
        val index = adapter.items.indexOf(article)
        if (index >= 0) {
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun getFragmentName(): String = "首页"

    override fun isHomeFragment(): Boolean = true

    /** A click on the home tab while it is shown fetches the feed again. */
    override fun onTabClick(cur: HomeActivity.TabId?, last: HomeActivity.TabId?) {
        // Only a click on the tab already selected, while this fragment is resumed, refetches the
        // feed; switching tabs does not.
        if (cur == last && isResumed) loadFeed()
    }

    fun currentRewardScene(): RewardScene? = null

    /**
     * Never handles a back press itself, so back is left to the host.
     */
    fun tryBackPressed(): Boolean = false

    companion object {
        /** The channel the home tab lists. */
        private const val HOME_CATID = "0"
    }
}
