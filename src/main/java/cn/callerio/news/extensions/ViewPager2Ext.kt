/*
 * Triples the private mTouchSlop of the pager's inner RecyclerView by reflection. Repeated calls
 * compound, so two calls give nine times the slop.
 */
package cn.callerio.news.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 提高横向滑动翻页的触发距离，减少与列表纵向滑动的误触
 */
fun ViewPager2.setTouchSlop() {
    val recyclerView = getChildAt(0) as? RecyclerView ?: return
    val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    field.isAccessible = true
    field.set(recyclerView, (field.get(recyclerView) as Int) * 3)
}
