/*
 * Binds search tasks and sends chip taps to onClickListener. Each task has a title, a progress
 * line and up to four keyword chips on two rows. convert builds the progress text with SpanUtils,
 * clears both chip rows and fires a show event. It then calls addSearchItem for list entries in
 * pairs: entries 0 and 1 go on the first row, entries 2 and 3 on the second. addSearchItem
 * inflates one of two chip layouts based on the entry's type and shortens long keywords. It sets
 * margins so the two chips in a pair sit 10 dp apart.
 */
package cn.callerio.news.ui.clockpacket.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.model.clockpacket.SearchTask
import cn.callerio.news.model.clockpacket.SearchTaskItem
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClockPacketSearchTaskAdapter : BaseQuickAdapter<SearchTask, BaseViewHolder>(R.layout.item_clock_packet_search_task), LoadMoreModule {

    /**
     * Set by the owner. While it is null, a chip tap is only reported to analytics.
     */
    var onClickListener: ((SearchTaskItem) -> Unit)? = null

    init {
        // Taps on changeLayout go to the adapter's child-click listener, not to onClickListener.
        addChildClickViewIds(R.id.changeLayout)
    }

    override fun convert(holder: BaseViewHolder, item: SearchTask) {
        holder.getView<TextView>(R.id.searchTaskTitle).apply {
            paint.setFakeBoldText(true)
            text = item.title
        }
        val spanUtils = SpanUtils.with(holder.getView<TextView>(R.id.searchTaskStatus))
        val successNum = item.success_num ?: "0"
        // Missing counts fall back to "0" and "3", so a task with no progress data shows "完成
        // 0/3次".
        val allNum = item.all_num ?: "3"
        when (item.complete_status) {
            1 -> spanUtils.append("已完成")
            else -> {
                // Only the success count gets the accent color. The "/all次" part after it keeps
                // the view's default color.
                spanUtils.append("完成 ").append(successNum).setForegroundColor(UiUtil.getColor(R.color.color_eb7645)).append("/" + allNum + "次")
            }
        }
        // create() puts the built text on the TextView that was passed to with().
        spanUtils.create()
        val viewGroup = holder.getView(R.id.searchTaskLine1) as ViewGroup
        val viewGroup2 = holder.getView(R.id.searchTaskLine2) as ViewGroup
        // Rows are recycled, so chips from the last bind have to be removed first. Otherwise chips
        // pile up every time a row is bound.
        viewGroup.removeAllViews()
        viewGroup2.removeAllViews()
        // Fires on every bind, rebinds after scrolling included. Nothing here dedupes it.
        SensorsUtils.trackElementShowEvent(
                "timing_red_packet_page",
                "timing_search_receive_coins",
                item.title
        )
        // A null or empty list leaves both chip rows empty.
        if (item.list.isNullOrEmpty()) return
        item.list?.let {
            // Entries only appear in full pairs. With 1 entry nothing is shown, with 3 entries
            // only the first row is filled, and entries after index 3 are ignored.
            if (it.size > 1) {
                it[0].apply {
                    // The entry's own title is overwritten with the task title, so onClickListener
                    // gets an entry that carries its task's title.
                    title = item.title
                    addSearchItem(this, viewGroup)
                }
                it[1].apply {
                    title = item.title
                    addSearchItem(this, viewGroup, false)
                }
            }
            if (it.size > 3) {
                it[2].apply {
                    title = item.title
                    addSearchItem(this, viewGroup2)
                }
                it[3].apply {
                    title = item.title
                    addSearchItem(this, viewGroup2, false)
                }
            }
        }
    }

    private fun addSearchItem(
            searchTaskItem: SearchTaskItem,
            viewGroup: ViewGroup,
            start: Boolean = true
    ) {
        // Type 0 uses the first barrage layout and any other value uses the second. Both layouts
        // must contain a searchText view.
        val inflate: View = if (searchTaskItem.type == 0) RelativeLayout.inflate(
            context,
            R.layout.item_clock_packet_barrage_view_1,
            null
        )
        else RelativeLayout.inflate(context, R.layout.item_clock_packet_barrage_view_2, null)
        // The owner's listener runs before the analytics click is recorded.
        inflate.setOnClickListener {
            onClickListener?.invoke(searchTaskItem)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        inflate.findViewById<TextView>(R.id.searchText).apply {
            val key = searchTaskItem.key
            key?.let {
                // Keys longer than 8 characters keep their first 8 and get "...", so a
                // 10-character key shows 8 characters plus "...". A null key leaves the layout's
                // default text.
                text = when {
                    it.length > 8 -> it.substring(0, 8) + "..."
                    else -> it
                }
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The first chip of a pair gets a 5 dp end margin and the second a 5 dp start margin,
        // which makes a 10 dp gap between them.
        if (!start) layoutParams.marginStart = 5.dp2px
        if (start) layoutParams.marginEnd = 5.dp2px
        viewGroup.addView(inflate, layoutParams)
    }

    override fun getItem(position: Int): SearchTask {
        return data[position]
    }
}
