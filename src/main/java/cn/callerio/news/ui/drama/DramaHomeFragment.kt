/*
 * Hosts the drama home tab: a ViewPager2 of channel pages with a tab strip above it, filled from
 * the DJX SDK's drama category list. On view creation it subscribes to bus events, adjusts the
 * pager's touch slop, then asks the SDK for categories. If the SDK has not started yet, the
 * loading state is shown and nothing is requested until a DJXSdkInitEvent reruns initData.
 * Category callbacks switch to the UI thread and call initPage, which builds the pager, navigator
 * and tab adapter on the first call and afterwards swaps new channels into them. Page changes keep
 * currentChannelItem and the tab highlight in step with the pager.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.FragmentDramaHomeNewBinding
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.model.event.DJXSdkInitEvent
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.drama.adapter.DramaRecommendStatePagerAdapter
import cn.callerio.news.ui.drama.adapter.DramaRecommendTabItemAdapter
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.utils.JsonUtils

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.component.common.utils.YouthStatusBarUtils

import java.util.ArrayList

class DramaHomeFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {
    private var pagerAdapter: DramaRecommendStatePagerAdapter? = null
    /**
     * Holds the channel name of the page last selected, read from the tab adapter in
     * onPageSelected.
     */
    private var currentChannelItem: String? = null

    /**
     * Lazily inflated with the fragment's own layoutInflater, so every onCreateView call on this
     * fragment instance returns the same root view.
     */
    private val binding: FragmentDramaHomeNewBinding by lazy { FragmentDramaHomeNewBinding.inflate(layoutInflater) }
    override fun getFragmentName(): String {
        return "首页短剧"
    }

    override fun getSensorsPageName(): String {
        return "drama_home"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧"
    }

    override fun isHomeFragment(): Boolean {
        return true
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
        initData()
    }

    private fun initData() {
        // When this is false, no request is made here; the DJXSdkInitEvent subscription in
        // initListener calls initData again once the SDK reports it is ready.
        if (DJXSdk.isStartSuccess()) {
            YouthLogger.d("drama", "isStartSuccess=true")
            binding.multipleStatusView.showContent()
            // Both callbacks wrap their work in runOnUiThread before touching views or adapters.
            DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXDramaCategoryCallback {
                override fun onError(code: Int, msg: String?) {
                    YouthLogger.d(
                        "drama",
                        ("requestDramaCategoryList onError :  code=$code msg=$msg")
                    )
                    // On error, the two fixed tabs are built only if no pager exists yet; a pager
                    // that already exists keeps its current channels.
                    runOnUiThread { if (pagerAdapter == null) initPage(null) }
                }

                override fun onSuccess(categoryList: MutableList<String>?) {
                    YouthLogger.d(
                        "drama",
                        ("requestDramaCategoryList onSuccess :  categoryList=" + JsonUtils.toJson(
                            categoryList
                        ) + " ")
                    )
                    // Success always reaches initPage, so a null list still gives the two fixed
                    // tabs, and a later success replaces the channels already shown.
                    runOnUiThread { initPage(categoryList) }
                }
            })
        } else {

            binding.multipleStatusView.showLoading()
            YouthLogger.d(
                "drama",
                ("requestDramaCategoryList fail isStartSuccess=false")
            )
        }
    }

    private var tabAdapter: DramaRecommendTabItemAdapter? = null
    private var commonNavigator: CommonNavigator? = null

    // Fixed tabs come first, followed by the categories returned by the SDK.
    private fun initPage(
        categoryList: List<String>?
    ) {
        // Example: categoryList ["A", "B"] gives channels 推荐, 最新, A, B, so SDK category i sits at
        // pager position i + 2.
        val channelList: MutableList<String> = ArrayList()
        channelList.add("推荐")
        channelList.add("最新")
        if (categoryList != null) {
            for (s in categoryList) {
                channelList.add(s)
            }
        }


        // initPage can run more than once, because each DJXSdkInitEvent calls initData again. Only
        // the first call builds the pager, tabs and navigator. Later calls swap the pager's
        // fragments and the tab adapter.
        if (pagerAdapter == null) {

            pagerAdapter = DramaRecommendStatePagerAdapter(this, channelList)
            binding.viewPager.adapter = pagerAdapter
            // Registered only in the first branch, so repeated initPage calls do not stack
            // callbacks.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    YouthLogger.d(
                        TAG,
                        "onPageSelected-> position: $position"
                    )
                    // Ignores selections that arrive before any tabs exist or while the tab list
                    // is empty. Pager position and tab index match because both adapters are built
                    // from the same channelList.
                    if (tabAdapter != null && tabAdapter?.isEmpty() == false) {
                        currentChannelItem = tabAdapter?.getItem(position)
                        tabAdapter?.setCurrentIndex(position)
                    }
                }
            })
            commonNavigator = CommonNavigator(context)
            commonNavigator?.setSkimOver(true)

            // A tab click only moves the pager; the highlight and currentChannelItem are then
            // updated by the onPageSelected callback above.
            tabAdapter = DramaRecommendTabItemAdapter(binding.viewPager, channelList, object : DramaRecommendTabItemAdapter.TabListener{
                override fun onTabClick(position: Int, item: String) {
                    binding.viewPager.currentItem = position
                }
            })
            commonNavigator?.setAdapter(tabAdapter)
            binding.tabLayout.navigator = commonNavigator

            ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)

        } else {

            // Pager fragments are swapped in place, while the tab adapter is rebuilt and set on
            // the existing navigator. The page-change callback reads tabAdapter each time it runs,
            // so it uses the new adapter.
            pagerAdapter!!.swapFragments(channelList)
            tabAdapter = DramaRecommendTabItemAdapter(binding.viewPager, channelList, object : DramaRecommendTabItemAdapter.TabListener{
                override fun onTabClick(position: Int, item: String) {
                    binding.viewPager.currentItem = position
                }
            })
            commonNavigator?.setAdapter(tabAdapter)
        }
    }



    private fun initView() {
        binding.viewPager.setTouchSlop()
    }

    private fun initListener() {
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            LoginEvent::class.java
        ) { event: LoginEvent? -> }
        // This subscription is tied to the view's lifecycle, unlike the others, which use the
        // fragment's lifecycle. Each DJXSdkInitEvent delivered here reruns initData, which is how
        // a page first shown in the loading state gets its categories.
        RxStickyBus.getInstance().toObservable(
            viewLifecycleOwner.lifecycle,
            DJXSdkInitEvent::class.java
        ) { event: DJXSdkInitEvent ->
            initData()
        }
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, false, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies the transparent status bar each time the fragment is shown again after being
        // hidden.
        if (!hidden) {
            initStatusBar()
        }
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            LoginOutEvent::class.java
        ) { event: LoginOutEvent -> this.onLoginOutEvent(event) }
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginEvent::class.java) { event: LoginEvent ->
                this.onLoginEvent(
                    event
                )
            }
    }


    override fun onResume() {
        super.onResume()
    }


    private fun onLoginEvent(event: LoginEvent?) {
    }

    private fun onLoginOutEvent(event: LoginOutEvent?) {
    }

    companion object {
        const val TAG: String ="DramaHomeFragment"
        /**
         * Creates the fragment with no arguments; all content comes from the SDK request made once
         * its view exists.
         */
        fun newInstance(): DramaHomeFragment {
            val fragment = DramaHomeFragment()
            return fragment
        }
    }
}
