/*
 * Shows the user's followed dramas as a paged vertical list, with a horizontal strip of recently
 * played dramas as the list's header. Each refresh resets currentPage to 1, which fetches both the
 * history strip and the first favorites page. Scrolling to the end bumps currentPage and appends
 * the next favorites page. Both lists come from the drama SDK service and are requested only after
 * the SDK reports a successful start. The fragment keeps one binding and one header for its whole
 * life, so the callbacks always write to the same views, however often the view is recreated.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBinding
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaFavoriteItemAdapter
import cn.callerio.news.ui.drama.adapter.DramaHistoryAdapter
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.component.common.utils.YouthStatusBarUtils

class DramaBingeWatchTabFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * Inflated on first access and then held, so every onCreateView returns this same root view
     * rather than a fresh one.
     */
    private val binding: FragmentDramaHomeBingeWatchBinding by lazy {
        FragmentDramaHomeBingeWatchBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initView first runs, and that null check is how initView tells whether the
     * lists are already set up.
     */
    private var headerViewBinding: HeaderDramaHomeHistoryBinding? = null

    private val historyAdapter: DramaHistoryAdapter by lazy {
        DramaHistoryAdapter(mAct)
    }

    private val adapter: DramaFavoriteItemAdapter by lazy {
        DramaFavoriteItemAdapter(mAct)
    }

    /**
     * One-based number of the favorites page most recently asked for; when it is 1, the next load
     * replaces the list and refetches history.
     */
    private var currentPage = 1

    companion object {
        private const val TAG = "drama"

        fun newInstance() = DramaBingeWatchTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewClick()
        initListener()
    }

    private fun initView() {
        // The view is kept across view recreation, so its setup runs only once.
        if (headerViewBinding != null) return
        // 列表
        binding.recyclerView.addItemDecoration(DividerListItemDecoration(8.dp2px()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // 历史
        headerViewBinding = HeaderDramaHomeHistoryBinding.inflate(layoutInflater, null, false).apply {
            subTitleText.visibility = View.GONE

            recyclerHistoryView.layoutManager =
                LinearLayoutManager(recyclerHistoryView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerHistoryView.addItemDecoration(DividerListItemDecoration(8.dp2px()))
            recyclerHistoryView.adapter = historyAdapter

            // Opens the detail screen of the tapped history drama, tagged as entered from history.
            historyAdapter.setOnItemClickListener { _, _, position ->
                historyAdapter.getItem(position).startToDetail(
                    requireContext(),
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
                )
            }

            // The history strip is added as the favorites adapter's header, so it scrolls together
            // with the favorites list.
            adapter.addHeaderView(root)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the tab becomes visible, the data is reloaded from page 1 and any pages
        // appended earlier are replaced.
        refresh()
    }

    /**
     * 加载下一页
     */
    fun loadMore(){
        // Moves to the next page before loading; if that request fails, the error callback steps
        // the counter back.
        currentPage ++
        load()
    }

    /**
     * 刷新
     */
    fun refresh() {
        currentPage = 1
        load()
    }

    fun load(){
        // When the SDK has not started, only a log line is written and neither list changes.
        if (DJXSdk.isStartSuccess()) {
            // History is fetched only on a refresh, always as its first page of 20 entries; an
            // error or an empty result hides the whole strip.
            if (currentPage == 1) {
                // 获取最近播放列表
                DJXSdk.service().getDramaHistory(
                    1,
                    20,
                    object : IDJXService.IDJXDramaCallback {
                        override fun onError(code: Int, msg: String?) {
                            YouthLogger.e(TAG, "clearDramaHistory error code = $code, msg = $msg")
                            headerViewBinding?.historyLayout?.visibility = View.GONE
                        }

                        override fun onSuccess(
                            dataList: List<DJXDrama>?,
                            info: MutableMap<String, Any>?
                        ) {
                            YouthLogger.d(TAG, "getDramaHistory success, dramaList = $dataList")
                            if (dataList.isNotNullOrEmpty()) {
                                historyAdapter.setList(dataList)
                                headerViewBinding?.historyLayout?.visibility = View.VISIBLE
                            } else {
                                headerViewBinding?.historyLayout?.visibility = View.GONE
                            }
                        }
                    })
            }
            // 追剧列表
            val page = currentPage
            // The page was captured before the call, so the callbacks act on the page that was
            // sent even if refresh or loadMore has changed currentPage meanwhile.
            DJXSdk.service().getFavorList(
                page,
                20,
                object : IDJXService.IDJXDramaCallback {
                    // A failed favorite request stops the spinner; a failed later page can be asked for again.
                    override fun onError(code: Int, msg: String?) {
                        YouthLogger.d(TAG, "request failed, code = $code, msg = $msg")
                        binding.swipeRefreshLayout.isRefreshing = false
                        if (page > 1) {
                            // Steps back only if no other load has moved the counter since this
                            // request; e.g. page 3 fails while currentPage is still 3, so it drops
                            // to 2 and the next load-more asks for 3 again, but if a refresh has
                            // reset it to 1, it stays 1.
                            if (page == currentPage) currentPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    override fun onSuccess(
                        dataList: List<DJXDrama>?,
                        info: MutableMap<String, Any>?
                    ) {
                        YouthLogger.d(TAG, "request success, drama size = ${dataList?.size}")
                        // The page is the one the request was sent for.
                        if (page == 1) {
                            if (dataList.isNotNullOrEmpty()) {
                                adapter.setList(dataList)
                                headerViewBinding?.emptyText?.visibility = View.GONE
                            } else {
                                // An empty or null first page clears the list and shows the empty
                                // text inside the header.
                                adapter.setList(null)
                                headerViewBinding?.emptyText?.visibility = View.VISIBLE
                            }
                        } else {
                            // Later pages are appended after the items already shown.
                            adapter.addAll(dataList)
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.loadMoreComplete()
                        // 在需要不加载更多的时候调用
                        if (dataList?.isEmpty() == true) {
                            // An empty page is taken as the end of the data, so automatic
                            // load-more is switched off and its end footer is hidden.
                            adapter.loadMoreModule.isEnableLoadMore = false
                            adapter.loadMoreModule.isLoadEndMoreGone = true
                        }
                    }
                })
        } else {
            YouthLogger.d(TAG, "sdk还未初始化")
        }
    }

    private fun initViewClick() {
        headerViewBinding?.historyLookMoreText?.setOnNotFastClickListener {
            MoreActivity.toActivity(mAct, DramaHistoryFragment::class.java)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).startToDetail(
                requireContext(),
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
            )

        }

        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // With auto load-more on, the adapter itself calls loadMore when the list is scrolled
            // to its end.
            isAutoLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, false)
    }

    private fun initListener() {
        // Pull-to-refresh takes the same path as becoming visible, and the spinner is stopped by
        // the favorites callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().apply {
            // Both subscriptions are bound to the fragment's lifecycle and end with it.
            toObservable(lifecycle, LoginOutEvent::class.java, this@DramaBingeWatchTabFragment::onLoginOutEvent)
            toObservable(lifecycle, LoginEvent::class.java, this@DramaBingeWatchTabFragment::onLoginEvent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing the fragment again reapplies the transparent status bar set in
            // initStatusBar.
            initStatusBar()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onLoginEvent(event: LoginEvent) {

    }

    private fun onLoginOutEvent(event: LoginOutEvent) {

    }

    /**
     * Fragment name and sensors page title return the same text, while the sensors page name is a
     * separate identifier.
     */
    override fun getFragmentName(): String = "首页短剧-列表"

    override fun isHomeFragment(): Boolean = false

    override fun getSensorsPageName(): String = "drama_home_child"

    override fun getSensorsPageTitle(): String = "首页短剧-列表"
}
