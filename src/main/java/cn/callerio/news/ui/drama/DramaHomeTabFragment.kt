/*
 * Hosts the drama tab's three child pages (recommend, theater and binge) behind a row of tab
 * buttons, plus search and favorite buttons that open pages through MoreActivity. onViewCreated
 * starts the drama SDK if needed, wires the buttons and shows tab 0. selectTab then hides the
 * child held in current, finds or creates the chosen child by tag, shows it and marks its button
 * selected. current is the only state kept between switches.
 */
package cn.callerio.news.ui.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.event.DJXSdkInitEvent
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import com.bytedance.sdk.djx.DJXSdk

/**
 * 首页短剧tab：推荐流、剧场、追剧，以及搜索和我的追剧入口
 */
class DramaHomeTabFragment : HomeBaseFragment() {

    /**
     * The position in this array is the index selectTab receives: 0 recommend, 1 theater, 2 binge,
     * matching the branches of its when.
     */
    private val tabIds = intArrayOf(R.id.dramaTabRecommend, R.id.dramaTabTheater, R.id.dramaTabBinge)
    /**
     * The child now shown; null until the first selectTab, so nothing is hidden on that call.
     */
    private var current: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_tab_drama, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 短剧sdk随短剧tab启动，启动后通知各短剧页刷新
        if (!DJXSdk.isStartSuccess()) {
            DJXSdk.start { isSuccess, _ ->
                if (isSuccess) RxStickyBus.getInstance().post(DJXSdkInitEvent())
            }
        }
        tabIds.forEachIndexed { index, id -> view.findViewById<View>(id).setOnClickListener { selectTab(index) } }
        view.findViewById<View>(R.id.dramaTabSearch).setOnClickListener {
            MoreActivity.toActivity(activity, DramaSearchFragment::class.java)
        }
        view.findViewById<View>(R.id.dramaTabFavorite).setOnClickListener {
            MoreActivity.toActivity(activity, DramaFavoriteFragment::class.java)
        }
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        val tag = "drama_tab_$index"
        val transaction = childFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // The tag drama_tab_<index> lets a child be found again, so going back to tab 1 reuses its
        // fragment instead of adding a second one; only a missing tag creates and adds a child.
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: when (index) {
            0 -> DramaRecommendFragment.newInstance()
            1 -> DramaHomeFragment.newInstance()
            else -> DramaBingeWatchTabFragment.newInstance()
        }.also { transaction.add(R.id.dramaTabContainer, it, tag) }
        // Committing now makes a newly added child findable by its tag before the next click, and
        // allowing state loss avoids an exception if this runs after state was saved.
        transaction.show(fragment).commitNowAllowingStateLoss()
        current = fragment
        // view is null once the view is destroyed, so the safe calls then skip the highlight.
        tabIds.forEachIndexed { i, id -> view?.findViewById<View>(id)?.isSelected = i == index }
    }

    override fun getFragmentName(): String = "短剧"

    companion object {
        fun newInstance() = DramaHomeTabFragment()
    }
}
