/*
 * Shows a paged list of the dramas the user has watched, read from the DJX SDK history, with a
 * back button and tap-to-open-detail. On view creation it configures the back button, adapter and
 * load-more footer, then loads the first page. Scrolling to the footer calls loadMore, which moves
 * currentPage forward and reuses load. The SDK callback reads the same counter to choose between
 * filling the status view and appending rows. The fragment also supplies page names for tracking
 * and listens for login and logout events.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHistoryBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaHistory2Adapter
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.component.common.utils.YouthStatusBarUtils

class DramaHistoryFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    companion object {
        const val TAG = "DramaSearchFragment"
        fun newInstance(): DramaHistoryFragment {
            return DramaHistoryFragment()
        }
    }


    /**
     * Created on first access and kept for the fragment's life, so onCreateView always returns
     * this one root view.
     */
    private val binding: FragmentDramaHistoryBinding by lazy {
        FragmentDramaHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Lazily created with the host activity; it keeps the displayed rows and provides the
     * load-more footer.
     */
    private val adapter: DramaHistory2Adapter by lazy {
        DramaHistory2Adapter(mAct)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup comes first so the adapter and its load-more listener exist before the first
        // load's callback uses them.
        initView()
        initViewClick()
        initListener()
        load()
    }

    /**
     * 当前页码
     */
    private var currentPage = 1

    /**
     * Moves to the next page and loads it. A failed request makes onError undo the step, so a
     * failure on page 3 leaves the counter at 2 and the next attempt requests page 3 again.
     */
    private fun loadMore() {
        currentPage++
        load()
    }

    /**
     * 加载
     */
    private fun load() {
        // If the SDK is not started, this only logs: nothing is requested and the screen is left
        // unchanged.
        if (DJXSdk.isStartSuccess()) {
            // Requests watch history for currentPage with a count of 20; results come back through
            // the callback object.
            DJXSdk.service().getDramaHistory(
                currentPage, 20, object : IDJXService.IDJXDramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        YouthLogger.d(TAG, "drama search: request failed, code = $code, msg = $msg")
                        // A failure on the first page shows the failure message in the status
                        // view; a failure on a later page keeps the existing rows and reports the
                        // failure to the footer.
                        if (currentPage == 1) {
                            binding.statusView.showEmpty(
                                message = "加载失败"
                            )
                        } else {
                            currentPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    override fun onSuccess(dataList: MutableList<out DJXDrama>?, info: Map<String, Any>?) {
                        YouthLogger.d(TAG, "request success, drama size = ${dataList?.size}")
                        // The first page either replaces the adapter data or, for a null or empty
                        // list, shows the empty-history message; any later page is appended.
                        if (currentPage == 1) {
                            if (dataList?.isNotNullOrEmpty() == true) {
                                binding.statusView.showContent()
                                adapter.setList(dataList)
                            } else {
                                binding.statusView.showEmpty(
                                    message = "暂无观看记录"
                                )
                            }
                        } else {
                            adapter.addAll(dataList)
                        }
                        // Called after every successful page so the footer becomes ready to load
                        // again.
                        adapter.loadMoreModule.loadMoreComplete()
                        // An empty but non-null page ends paging: auto-loading is disabled and the
                        // footer switches to its end state, so a fourth page with zero items stops
                        // further requests.
                        if (dataList != null && dataList.isEmpty()) {
                            adapter.loadMoreModule.isEnableLoadMore = false
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                })
        } else {
            YouthLogger.d(
                DramaHomeChildFragment.TAG, "sdk还未初始化"
            )
        }
    }

    private fun initView() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        // A tap opens the detail screen for that row's drama via startToDetail, with the
        // enter-from value given here.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).startToDetail(
                mAct, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY
            )
        }

        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Auto load makes the module invoke loadMore on its own as the footer scrolls into
            // view.
            isAutoLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
        // Spaces rows 12dp apart, with dp2px converting the value to pixels.
        binding.recyclerView.addItemDecoration(
            DividerListItemDecoration(dp2px(12))

        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initStatusBar() {
        // Applies the shared status bar setup using this fragment, statusBarColor() and two true
        // flags.
        YouthStatusBarUtils.setStatusBar(
            this,

            statusBarColor(), true, true
        )
    }

    override fun onRegisterEvent() {
        // Each subscription is tied to the fragment's lifecycle and sends its event type to the
        // matching handler below.
        RxStickyBus.getInstance().apply {
            toObservable(
                lifecycle, LoginOutEvent::class.java
            ) { event -> onLoginOutEvent(event) }
            toObservable(
                lifecycle, LoginEvent::class.java
            ) { event -> onLoginEvent(event) }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun initListener() {

    }

    private fun initViewClick() {
    }

    private fun onLoginEvent(event: LoginEvent) {

    }

    private fun onLoginOutEvent(event: LoginOutEvent) {

    }

    /**
     * This method and the next two return this page's display name, tracking page key and tracking
     * title.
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

    override fun isHomeFragment(): Boolean {
        return false
    }
}
