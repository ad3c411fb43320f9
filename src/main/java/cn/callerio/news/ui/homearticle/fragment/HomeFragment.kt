package cn.callerio.news.ui.homearticle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.JsonObject

/**
 * The home tab: the hot channels the home screen fetched at start.
 */
class HomeFragment : HomeBaseFragment(), HomeFeedTabAdapter.HomeFeedTabListener {
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply {
            text = "推荐"
            textSize = 20f
            gravity = Gravity.CENTER
        })
        list = root
        return root
    }

    override fun onVisible() {
        super.onVisible()
        val root = list ?: return
        while (root.childCount > 1) root.removeViewAt(1)
        YouthJsonUtils.fromJsonList(YouthSpUtils.feedHotsChannelList.value, JsonObject::class.java)?.forEach {
            root.addView(TextView(requireContext()).apply { text = it.get("title")?.asString })
        }
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun getFragmentName(): String = "首页"

    override fun isHomeFragment(): Boolean = true

    override fun onTabClick(cur: HomeActivity.TabId?, last: HomeActivity.TabId?) {
        if (cur == last && isResumed) onVisible()
    }

    fun currentRewardScene(): RewardScene? = null

    fun tryBackPressed(): Boolean = false
}
