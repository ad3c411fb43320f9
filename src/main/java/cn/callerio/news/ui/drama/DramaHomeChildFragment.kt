/*
 * Shows a paged three-column grid of dramas for one channel and fetches each page from the DJX
 * SDK. The channel comes from the fragment arguments and is read once. Pull-to-refresh resets
 * paging to the first page, and the adapter's load-more hook requests the next page. Every request
 * is handled by the same callback shape: the first page replaces the list and drives the status
 * view, later pages append, and an empty page turns load-more off. `currentPage` is shared by
 * `refresh`, `loadMore` and the callbacks, and each callback compares it against the page number
 * captured when that request was sent.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.databinding.FragmentDramaHomeChildBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaItemAdapter
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.component.common.utils.YouthStatusBarUtils

class DramaHomeChildFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * The binding is lazy and held by the fragment, so the same view tree is reused if the view is
     * created again. That is why `onCreateView` ignores its inflater and container.
     */
    private val binding: FragmentDramaHomeChildBinding by lazy {
        FragmentDramaHomeChildBinding.inflate(layoutInflater)
    }

    /**
     * 选中的分类id
     */
    private val category by lazy {
        // Null when the fragment has no arguments. A null category never matches the literal
        // below, so it goes to `requestDramaByCategory` as null.
        arguments?.getString(CHANNEL_ID)
    }

    /**
     * Built on first use with `mAct` from the base class, so it must not be touched before that is
     * available.
     */
    private val adapter: DramaItemAdapter by lazy {
        DramaItemAdapter(mAct)
    }

    /**
     * 分页当前页码
     */
    private var currentPage = 1//分页当前页码


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initView` must run before `refresh`, so the adapter and load-more listener are attached
        // before the first response arrives.
        initView()
        initViewClick()
        initListener()
        refresh()
    }

    //加载更多
    private fun loadMore() {
        // The page advances before the request. On failure, `onError` steps it back so the same
        // page is asked for again.
        currentPage++
        load()
    }

    //刷新
    private fun refresh() {
        currentPage = 1
        // Re-enabled because a previous empty page may have switched load-more off.
        adapter.loadMoreModule.isEnableLoadMore = true
        load()
    }

    private fun load() {
        if (DJXSdk.isStartSuccess()) {
            // Captured so the callbacks know which page they answer. Example: page 3 is in flight
            // and a refresh resets `currentPage` to 1. The late error sees 3 != 1 and leaves the
            // counter alone.
            val page = currentPage
            // This one category value uses the all-drama listing; every other value, null
            // included, goes to the per-category request further down.
            if (category == "最新") {
                if (currentPage == 1) {
                    // The full-screen loading state is shown only for the first page. Later pages
                    // rely on the adapter's load-more footer.
                    binding.statusView.showLoading()
                }
                // Requests page `currentPage` with 20 items per page.
                DJXSdk.service().requestAllDrama(
                        currentPage,
                        20,
                        false,
                        object : IDJXService.IDJXDramaCallback {
                            override fun onError(code: Int, msg: String?) {
                                YouthLogger.d(TAG, "drama category: request failed, code = $code, msg = $msg")
                                // A failed first page shows the empty state and stops the refresh
                                // spinner. A failed later page leaves the list as it is and marks
                                // the footer as failed.
                                if (page == 1) {
                                    binding.statusView.showEmpty()
                                    binding.swipeRefreshLayout.isRefreshing = false            //停止下拉刷新
                                } else {
                                    // Example: page 2 fails while `currentPage` is still 2, so it
                                    // drops back to 1 and the next load-more asks for page 2
                                    // again.
                                    if (page == currentPage) currentPage--
                                    adapter.loadMoreModule.loadMoreFail()
                                }
                            }

                            override fun onSuccess(dataList: MutableList<DJXDrama>?, info: MutableMap<String, Any>?) {
                                YouthLogger.d(TAG, "request success, drama size = " + dataList?.size)
                                dataList?.forEach {
                                    YouthLogger.d(TAG, "drama category: $it")
                                }
                                if (page == 1) {
                                    binding.swipeRefreshLayout.isRefreshing = false            //停止下拉刷新
                                    // A null or empty first page shows the empty state rather than
                                    // an empty grid.
                                    if (dataList.isNullOrEmpty()) {
                                        binding.statusView.showEmpty()
                                    } else {
                                        binding.statusView.showContent()
                                        adapter.setList(dataList)
                                    }
                                } else {
                                    adapter.addAll(dataList)
                                }
                                // An empty or null page of any number is taken as the end of the
                                // data. Load-more is switched off here until the next refresh.
                                if (dataList.orEmpty().isEmpty()) {
                                    adapter.loadMoreModule.isEnableLoadMore = false                //停止加载更多
                                }
                                // Runs after every success, including the first page, so the
                                // footer leaves its loading state.
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                )
                return
            }
            // Same handling as the branch above; only the request differs, here filtered by
            // `category`.
            DJXSdk.service().requestDramaByCategory(
                    category,
                    currentPage,
                    20,
                    object : IDJXService.IDJXDramaCallback {
                        override fun onError(code: Int, msg: String?) {
                            YouthLogger.d(TAG, "drama category: request failed, code = $code, msg = $msg")
                            if (page == 1) {
                                binding.statusView.showEmpty()
                                binding.swipeRefreshLayout.isRefreshing = false            //停止下拉刷新
                            } else {
                                if (page == currentPage) currentPage--
                                adapter.loadMoreModule.loadMoreFail()
                            }
                        }

                        override fun onSuccess(dataList: MutableList<DJXDrama>?, info: MutableMap<String, Any>?) {
                            YouthLogger.d(TAG, "request success, drama size = " + dataList?.size)
                            dataList?.forEach {
                                YouthLogger.d(TAG, "drama category: $it")
                            }
                            if (page == 1) {
                                binding.swipeRefreshLayout.isRefreshing = false            //停止下拉刷新
                                if (dataList.isNullOrEmpty()) {
                                    binding.statusView.showEmpty()
                                } else {
                                    binding.statusView.showContent()
                                    adapter.setList(dataList)
                                }
                            } else {
                                adapter.addAll(dataList)
                            }
                            if (dataList.orEmpty().isEmpty()) {
                                adapter.loadMoreModule.isEnableLoadMore = false                //停止加载更多
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
            )
        } else {
            // Without a started SDK, nothing is requested and no view state is changed.
            YouthLogger.d(TAG, "sdk还未初始化")
        }
    }


    private fun initView() {
        //适配器点击
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Each tap opens that drama's detail screen, tagged as entered from a drama card.
            item.startToDetail(mAct, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD)
        }
        //设置加载更多 逻辑
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true          //是否允许加载更多
            // Load-more can fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
            this.setOnLoadMoreListener {
                loadMore()
            }
        }
        //recycleview
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(DividerGridItemDecoration(dp2px(15), dp2px(4)))
        }
        binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                    // Every item takes one of the three spans, so each row holds three dramas.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
        binding.recyclerView.adapter = adapter
    }

    override fun initStatusBar() {
        // Applies the base class's `statusBarColor()`. The two flags are passed to the status bar
        // utility as shown.
        YouthStatusBarUtils.setStatusBar(this, statusBarColor(), true, false)
    }

    private fun initListener() {

        //刷新
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }

    }

    //<editor-fold desc="RxEvent">
    override fun onRegisterEvent() {
        // Both subscriptions are tied to `lifecycle`, so they follow the fragment's lifecycle.
        // Their handlers are currently empty.
        RxStickyBus.getInstance().apply {
            toObservable(lifecycle, LoginOutEvent::class.java) {
                onLoginOutEvent(it)
            }
            toObservable(lifecycle, LoginEvent::class.java) {
                onLoginEvent(it)
            }
        }
    }


    //</editor-fold>

    override fun onResume() {
        super.onResume()
    }

    private fun initViewClick() {

    }


    private fun onLoginEvent(event: LoginEvent) {


    }

    private fun onLoginOutEvent(event: LoginOutEvent) {


    }


    companion object {
        val TAG = "drama"
        val CHANNEL_ID = "channel_id"

        /**
         * Stores the channel under `CHANNEL_ID`, where the lazy `category` reads it. Use this
         * factory so the arguments are set.
         */
        fun newInstance(channelId: String): DramaHomeChildFragment {
            val fragment = DramaHomeChildFragment()
            val bundle = Bundle()
            bundle.putString(CHANNEL_ID, channelId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Name reported for this fragment. It is the same text as the tracker page title below.
     */
    override fun getFragmentName(): String {
        return "首页短剧-列表"
    }

    /**
     * Page identifier reported through the tracker interface.
     */
    override fun getSensorsPageName(): String {
        return "drama_home_child"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧-列表"
    }

    /**
     * Reported as not a home fragment, even though it extends `HomeBaseFragment`.
     */
    override fun isHomeFragment(): Boolean {
        return false
    }


}
