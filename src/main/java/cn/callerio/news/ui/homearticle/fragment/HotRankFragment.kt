/*
 * Builds the rank tab's view in code with no layout file: a vertical column with a heading, then
 * one TextView per entry of the hot-channel list stored in YouthSpUtils. The list is read only
 * when onCreateView runs, so a change to the stored value shows only after the view is rebuilt.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.JsonObject

/**
 * The rank tab of the clean version: the hot list.
 */
class HotRankFragment : HomeBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply { text = "榜单" })
        // When fromJsonList yields null, the safe call skips the loop and only the heading shows.
        // An entry without "title" gets a TextView with null text.
        YouthJsonUtils.fromJsonList(YouthSpUtils.feedHotsChannelList.value, JsonObject::class.java)?.forEach {
            root.addView(TextView(requireContext()).apply { text = it.get("title")?.asString })
        }
        return root
    }

    override fun getFragmentName(): String = "榜单"

    companion object {
        @JvmStatic
        fun newInstance(): HotRankFragment = HotRankFragment()
    }
}
