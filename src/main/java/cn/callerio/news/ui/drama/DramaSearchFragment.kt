/*
 * Shows a short-drama search screen. The user submits a keyword in the SearchView, and the
 * fragment asks the DJX SDK service for pages of 20 results, which appear in a RecyclerView
 * through DramaSearchItemAdapter, with a status view for prompts and empty results. A submit
 * resets the page to 1 and raises a generation counter, and reaching the end of the list requests
 * the next page through the adapter's load-more module. Each request remembers the page and
 * generation it was made for, so only replies to the current search change the list. Tapping a
 * result opens its detail screen.
 */
package cn.callerio.news.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthKeyboardUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaSearchBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaSearchItemAdapter
import cn.callerio.news.ui.drama.utils.startToDetail
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.SearchView
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.component.common.utils.YouthStatusBarUtils

class DramaSearchFragment:HomeBaseFragment(),IFragmentSensorsTrackerListener {
    companion object{
        const val TAG = "DramaSearchFragment"
        fun newInstance():DramaSearchFragment{
            val dramaSearchFragment = DramaSearchFragment()
            return dramaSearchFragment
        }
    }
    private var query:String? = null
    /**
     * The binding is created once per fragment instance, so onCreateView returns the same view
     * tree even if the fragment's view is recreated.
     */
    private val binding by lazy {
        FragmentDramaSearchBinding.inflate(layoutInflater)
    }

    private val adapter:DramaSearchItemAdapter by lazy {
        DramaSearchItemAdapter(mAct)
    }

    /**
     * Number of the last requested page, starting at 1. loadMore raises it before the request, and
     * onError lowers it again when a later page fails.
     */
    private var currentPage = 1
    /**
     * Raised on every submitted search. The callbacks compare it with the value captured at
     * request time and ignore replies to an older query.
     */
    private var searchGeneration = 0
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

    private fun loadMore(){
        currentPage += 1
        load()
    }

    private fun load(){
        if (DJXSdk.isStartSuccess()){
            // Captured so the callbacks know which page and which search they answer, even if the
            // fields change while the request is pending. For example, a page-2 request is pending
            // when the user submits a new word; searchGeneration goes from 1 to 2, so the page-2
            // reply returns at once.
            val page = currentPage
            val generation = searchGeneration
            DJXSdk.service().searchDrama(query,true,currentPage,20,object : IDJXService.IDJXDramaCallback {
                override fun onSuccess(dramas: List<DJXDrama?>?, info: MutableMap<String, Any?>?) {
                    if (generation != searchGeneration) return
                    YouthLogger.d(
                        TAG,"request success, drama size = ${dramas?.size}"
                    )
                    // The first page replaces the list and switches the status view between
                    // content and the empty message. Later pages are appended and finish the
                    // load-more spinner.
                    if (page == 1){
                        adapter.setList(dramas)
                        if (dramas.isNullOrEmpty().not()){
                            binding.statusView.showContent()
                        } else {
                            binding.statusView.showEmpty(message = "没有搜到哦~ \n 换个词试试吧")
                        }
                    } else{
                        adapter.addAll(dramas)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // An empty page means there is nothing more to load
                    if (dramas?.isEmpty() == true){
                        adapter.loadMoreModule.loadMoreEnd(false)
                        adapter.loadMoreModule.enableLoadMoreEndClick = true
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    YouthLogger.d(
                        TAG, "drama search: request failed, code = $code, msg = $msg")
                    // The failure is logged even for a stale search, but only the current search
                    // changes state. A failed page 3 sets currentPage back to 2, so the next
                    // load-more asks for page 3 again. A failed first page leaves the list and
                    // status view as they were.
                    if (generation != searchGeneration) return
                    if (page > 1) {
                        currentPage = page - 1
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
        } else {
            // Without a started SDK, no request is made and the list stays as it is.
            YouthLogger.d(
                DramaHomeChildFragment.TAG,"sdk还未初始化")
        }
    }

    private fun initView() {
        runMainThreadDelayed(300){
        }
        binding.svSearchView.getmEditor().requestFocus()
        // Until the first search, the status view shows a prompt to enter a keyword.
        binding.statusView.showEmpty(message = "请输入关键字搜索短剧")
        adapter.setOnItemClickListener { adapter1, view, position ->
            val item = adapter.getItem(position)
            val intent = Intent(requireContext(), DramaDetailActivity::class.java)
            DramaDetailActivity.outerDrama = item
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
            startActivity(intent)
        }
        adapter.loadMoreModule.apply {
            // Lets load-more trigger even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
        binding.recyclerView.apply {
            // The count check keeps a single divider if this runs again on the retained binding.
            if (itemDecorationCount == 0) addItemDecoration(DividerListItemDecoration(dp2px(10)))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DramaSearchFragment.adapter
        }
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(
            this, statusBarColor(),
            true, true
        )
    }

    private fun initListener() {
        // This listener is set after the one in initView and handles taps: it opens the tapped
        // drama's detail with the drama-card entry source.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
                val item = adapter.getItem(position)
                item.startToDetail(mAct,DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD)
            }
        })
        binding.svSearchView.setOnSearchListener(object :SearchView.OnSearchListener{
            override fun onQuery(text: CharSequence) {
            }

            override fun onSubmit(text: CharSequence) {
                // The keyboard is hidden on every submit, even an empty one.
                YouthKeyboardUtils.hideSoftInput(binding.svSearchView)
                if (text.toString().isNotNullOrEmpty()){
                    // A new query restarts from page 1 and makes any pending replies to the
                    // previous search stale.
                    query = text.toString()
                    currentPage = 1
                    searchGeneration++
                    load()
                } else {
                    ToastUtils.showToast("请输入搜索词")
                }
            }
        })
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().apply {
            // Both subscriptions are tied to the lifecycle passed in.
            toObservable(lifecycle, LoginOutEvent::class.java){ onLoginOutEvent(it) }
            toObservable(lifecycle, LoginEvent::class.java){ onLoginEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViewClick() {
    }

    private fun onLoginEvent(event: LoginEvent) {
    }

    private fun onLoginOutEvent(event: LoginOutEvent) {
    }

    /**
     * These values identify this page to the sensors tracker as a non-home list page.
     */
    override fun isHomeFragment(): Boolean = false

    override fun getSensorsPageName() = "drama_home_child"

    override fun getSensorsPageTitle() = "首页短剧-列表"

    override fun getFragmentName() = "首页短剧-列表"
}
