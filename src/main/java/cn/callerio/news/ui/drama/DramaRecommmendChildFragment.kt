/*
 * Shows a three-column grid of recommended dramas fetched page by page from the DJX SDK, topped by
 * a horizontal watch-history header. onViewCreated builds the lists and header once, wires the
 * history "more" link and pull-to-refresh, then calls refresh to load page 1. load requests the
 * history only on page 1 and always requests 20 recommended dramas for currentPage; the SDK
 * callbacks then update the status view, the adapters and the load-more state. currentPage is
 * shared by refresh, loadMore and the error callback, and initView must run before initViewClick
 * because the click setup needs headerViewBinding.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBinding
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaHistoryAdapter
import cn.callerio.news.ui.drama.adapter.DramaItemAdapter
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.component.common.utils.YouthStatusBarUtils

class DramaRecommmendChildFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {


    /**
     * Inflated lazily once per fragment instance, so every onCreateView returns the same root and
     * the adapters stay attached when the view is rebuilt.
     */
    private val binding: FragmentDramaHomeRecommondChildBinding by lazy {
        FragmentDramaHomeRecommondChildBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initView builds the header, so it also serves as the flag that setup has
     * already happened.
     */
    private var headerViewBinding: HeaderDramaHomeHistoryBinding? = null

    private val historyAdapter by lazy {
        DramaHistoryAdapter(mAct)
    }

    private val adapter by lazy {
        DramaItemAdapter(mAct)
    }

    /**
     * One-based page index: refresh resets it to 1, loadMore advances it, and a failed later page
     * rolls it back.
     */
    private var currentPage: Int = 1

    companion object {

        private const val TAG = "drama"

        const val CHANNEL_ID = "channel_id"

        /**
         * Stores the channel id in the arguments bundle under CHANNEL_ID.
         */
        fun newInstance(channelId: String): DramaRecommmendChildFragment {
            return DramaRecommmendChildFragment().apply {
                val bundle = Bundle()
                bundle.putString(CHANNEL_ID, channelId)
                arguments = bundle
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come before initViewClick, which finds the "more" text through
        // headerViewBinding, and refresh comes last so that its results land in adapters that are
        // already attached.
        initView()
        initViewClick()
        initListener()
        refresh()

    }

    private fun initView() {
        // The view is kept across view recreation, so its setup runs only once.
        if (headerViewBinding != null) return


        // A tapped grid item opens its detail page, with DRAMA_HOME as the entry source.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).startToDetail(
                requireContext(),
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
            )
        }

        adapter.loadMoreModule.isEnableLoadMore = true
        // With auto load-more on, the adapter calls loadMore on its own when the load-more row
        // scrolls into view.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        binding.recyclerView.addItemDecoration(
            DividerGridItemDecoration(
                dp2px(
                    15
                ), dp2px(4)
            )
        )
        binding.recyclerView.run {
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                    // Header and load-more rows take the full width of the grid
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // With 3 spans, header and load-more rows return 3 so they fill a whole
                        // row, and each drama item returns 1 so three fit side by side.
                        override fun getSpanSize(position: Int): Int {
                            return when (this@DramaRecommmendChildFragment.adapter.getItemViewType(position)) {
                                BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW -> 3
                                else -> 1
                            }
                        }
                    }
                }
            adapter = this@DramaRecommmendChildFragment.adapter
        }

        // Inflated without a parent because the grid adapter adds it as a header view at the end
        // of this block.
        headerViewBinding = HeaderDramaHomeHistoryBinding.inflate(layoutInflater, null, false).apply {
            subTitleText.visibility = View.VISIBLE
            bingeWatchLayout.visibility = View.GONE
            recyclerHistoryView.run {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                addItemDecoration(
                    DividerListItemDecoration(
                        dp2px(
                            8
                        )
                    )
                )
                adapter = historyAdapter
            }

            historyAdapter.setOnItemClickListener { _, _, position ->
                historyAdapter.getItem(position).startToDetail(
                    mAct,
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                )
            }

            this@DramaRecommmendChildFragment.adapter.addHeaderView(root)
        }
    }

    /**
     * Advances the page before loading, for example from 2 to 3; if page 3 fails, onError steps it
     * back to 2.
     */
    fun loadMore() {
        currentPage++
        load()
    }

    /**
     * Load-more is switched back on here because an empty page switches it off.
     */
    fun refresh() {
        currentPage = 1
        adapter.loadMoreModule.isEnableLoadMore = true
        load()
    }

    fun load() {
        if (DJXSdk.isStartSuccess()) {

            // Only a first-page load refreshes the history header, so paging down does not reload
            // it.
            if (currentPage == 1) {
                DJXSdk.service()
                    .getDramaHistory(0, 0, object : IDJXService.IDJXDramaCallback {
                        override fun onError(code: Int, msg: String?) {
                            YouthLogger.e(TAG, "clearDramaHistory error code = $code, msg = $msg")
                            // A failed history request hides the history section instead of
                            // leaving stale items visible.
                            headerViewBinding?.historyLayout?.visibility = View.GONE
                        }

                        override fun onSuccess(dataList: List<DJXDrama>?, info: MutableMap<String, Any>?) {
                            YouthLogger.d(TAG, "getDramaHistory success, dramaList = $dataList")
                            if (dataList.isNullOrEmpty()) {
                                headerViewBinding?.historyLayout?.visibility = View.GONE
                            } else {
                                headerViewBinding?.historyLayout?.visibility = View.VISIBLE
                                historyAdapter.setList(dataList)
                            }
                        }

                    })
            }

            if (currentPage == 1) {
                binding.statusView.showLoading()
            }
            // The page is captured so that each callback acts on the page it asked for, even if
            // currentPage has changed since the request.
            val page = currentPage
            DJXSdk.service().requestAllDramaByRecommend(page, 20,
                object : IDJXService.IDJXDramaCallback {
                    override fun onSuccess(dataList: List<DJXDrama>?, info: MutableMap<String, Any>?) {
                        YouthLogger.d(TAG, "request success, drama size = ${dataList?.size}")
                        // Page 1 replaces the list and stops the swipe spinner; later pages are
                        // appended.
                        if (page == 1) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            if (dataList.isNullOrEmpty()) {
                                binding.statusView.showEmpty()
                            } else {
                                binding.statusView.showContent()
                                adapter.setList(dataList)
                            }
                        } else {
                            adapter.addAll(dataList)
                        }
                        // An empty page is treated as the end of the list and stops further
                        // load-more calls until the next refresh.
                        if (dataList.isNullOrEmpty()) {
                            adapter.loadMoreModule.isEnableLoadMore = false
                        }
                        // Called on every success, including empty pages, so the load-more row
                        // leaves its loading state.
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    override fun onError(code: Int, msg: String?) {
                        YouthLogger.d(TAG, "request failed, code = $code, msg = $msg")
                        if (page == 1) {
                            // A failed first page shows the empty state and stops the
                            // pull-to-refresh spinner.
                            binding.statusView.showEmpty()
                            binding.swipeRefreshLayout.isRefreshing = false
                        } else {
                            // Rolls back only if no newer change has happened: if page 3 fails
                            // while currentPage is still 3, it returns to 2, so the next load-more
                            // asks for 3 again.
                            if (currentPage == page) currentPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
        } else {
            // Without a started SDK, no request is made and the list is left as it is.
            YouthLogger.d(TAG, "sdk还未初始化")
        }
    }


    private fun initViewClick() {

        // Opens the full history list inside MoreActivity.
        headerViewBinding?.historyLookMoreText?.setOnNotFastClickListener {
            MoreActivity.toActivity(mAct, DramaHistoryFragment::class.java)
        }

    }

    /**
     * Applies this fragment's status bar color through the shared status bar helper.
     */
    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(
            this, statusBarColor(), true, false
        )
    }

    private fun initListener() {
        // A pull-to-refresh goes through refresh, which reloads the history and page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun onRegisterEvent() {
        // Both subscriptions are bound to the fragment lifecycle, so they follow the fragment's
        // lifecycle rather than needing manual disposal.
        val stickyBus = RxStickyBus.getInstance()
        stickyBus.toObservable(lifecycle, LoginOutEvent::class.java) { event ->
            onLoginOutEvent(event)
        }
        stickyBus.toObservable(lifecycle, LoginEvent::class.java) { event ->
            onLoginEvent(event)
        }
    }


    private fun onLoginEvent(event: LoginEvent?) {

    }

    private fun onLoginOutEvent(event: LoginOutEvent?) {
    }

    /**
     * The fragment name and the sensors title share the same label, and the sensors page name is a
     * separate fixed key.
     */
    override fun getFragmentName(): String {
        return "首页短剧-列表"
    }

    override fun getSensorsPageName(): String {
        return "drama_home_child"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧-列表"
    }

    /**
     * Reports false, so this list is not treated as a home fragment.
     */
    override fun isHomeFragment(): Boolean {
        return false
    }

}
