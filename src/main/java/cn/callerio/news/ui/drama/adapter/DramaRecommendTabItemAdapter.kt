/*
 * Builds the clickable text titles of the drama channel navigator, one per item, and bolds the one
 * at the pager's current item. Each title built is kept by index in titles, so setCurrentIndex can
 * move the bold without rebuilding. Clicks go to the TabListener with the index and the channel
 * name.
 */
package cn.callerio.news.ui.drama.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * 短剧频道tab
 */
class DramaRecommendTabItemAdapter(
    private val viewPager: ViewPager2,
    private val items: List<String>,
    private val listener: TabListener
) : CommonNavigatorAdapter() {

    interface TabListener {
        fun onTabClick(position: Int, item: String)
    }

    /**
     * Holds the last view built for each index; a rebuilt title replaces the old entry.
     */
    private val titles = mutableMapOf<Int, TextView>()

    override fun getCount() = items.size

    override fun getTitleView(context: Context, index: Int): View = TextView(context).apply {
        text = items[index]
        gravity = Gravity.CENTER
        // The padding is in raw pixels, not dp.
        setPadding(24, 0, 24, 0)
        setOnClickListener { listener.onTabClick(index, items[index]) }
        // Bold is read from the pager only when the view is built; later page changes need
        // setCurrentIndex.
        typeface = if (index == viewPager.currentItem) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        titles[index] = this
    }

    fun isEmpty() = items.isEmpty()

    fun getItem(position: Int) = items[position]

    fun setCurrentIndex(position: Int) {
        titles.forEach { (i, title) -> title.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }
    }
}
