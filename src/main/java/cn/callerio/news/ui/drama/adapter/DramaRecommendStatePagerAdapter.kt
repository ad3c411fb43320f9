/*
 * Supplies ViewPager2 pages for the drama channels: the channel 推荐 gets the recommend page, and
 * every other channel gets a category grid page. Items are keyed by the hash of the channel name,
 * so swapFragments can replace the list.
 */
package cn.callerio.news.ui.drama.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.callerio.news.ui.drama.DramaHomeChildFragment
import cn.callerio.news.ui.drama.DramaRecommmendChildFragment

/**
 * 短剧频道页：“推荐”为推荐页，其余为分类宫格
 */
class DramaRecommendStatePagerAdapter(fragment: Fragment, channels: MutableList<String>) :
    FragmentStateAdapter(fragment) {
    /**
     * A private copy, so changes to the caller's list do not reach the pages until swapFragments
     * is called.
     */
    private val channels = ArrayList(channels)

    override fun getItemCount() = channels.size

    override fun createFragment(position: Int): Fragment {
        val channel = channels[position]
        return if (channel == "推荐") DramaRecommmendChildFragment.newInstance(channel)
        else DramaHomeChildFragment.newInstance(channel)
    }

    /**
     * containsItem applies the same hash rule, and the two must agree for FragmentStateAdapter to
     * keep or drop pages.
     */
    override fun getItemId(position: Int) = channels[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = channels.any { it.hashCode().toLong() == itemId }

    fun swapFragments(list: List<String>) {
        channels.clear()
        channels.addAll(list)
        notifyDataSetChanged()
    }
}
