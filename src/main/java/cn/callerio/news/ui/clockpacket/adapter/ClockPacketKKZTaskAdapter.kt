/*
 * Binds task rows into a RecyclerView and reports a one-time show event for each task whose row is
 * on screen. Each row has an icon, a bold title, a "+score" reward and a state badge. convert does
 * the binding for each row. taskListReport is called by the owner and reads the attached
 * LinearLayoutManager to find which rows are laid out and visible. It dedupes through the shared
 * SensorsShowHelper.clockPacketKKZArray, so a banner id is reported once for as long as that
 * collection holds it.
 */
package cn.callerio.news.ui.clockpacket.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.model.clockpacket.KKZTaskItem
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.UiUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClockPacketKKZTaskAdapter : BaseQuickAdapter<KKZTaskItem, BaseViewHolder>(R.layout.item_clock_packet_kkz_task), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: KKZTaskItem) {
        ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.task_icon), item.icon)
        holder.getView<TextView>(R.id.task_tile).apply {
            paint.setFakeBoldText(true)
            text = item.title
        }
        holder.getView<TextView>(R.id.task_reward).apply {
            paint.setFakeBoldText(true)
            text = "+${item.score}"
        }
        holder.getView<RoundTextView>(R.id.tv_task_state).apply {
            // The default stroke and text colors are set again on every bind. Holders are
            // recycled, so a row last bound to a completed item would otherwise keep the faded
            // colors.
            delegate.setStrokeColor(resources.getColor(R.color.color_fd9c9b))
            setTextColor(resources.getColor(R.color.color_eb7645))
            holder.setText(
                R.id.tv_task_state, when (item.status) {
                    0 -> "去领豆"
                    2 -> {
                        delegate.setStrokeColor(resources.getColor(R.color.color_eb7645_alpha50))
                        setTextColor(resources.getColor(R.color.color_eb7645_alpha50))
                        "已完成"
                    }
                    else -> "进行中"
                }
            )
        }
    }

    /**
     * Reads data directly, so a position outside 0 until data.size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): KKZTaskItem {
        return data[position]
    }

    fun taskListReport() {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // Only a LinearLayoutManager is handled. An empty list or any other manager reports
        // nothing.
        if (layoutManager is LinearLayoutManager && itemCount > 0) {
            val count = itemCount
            for (index in 0 until count) {
                val item = getItem(index)
                // The view shown at the data position; an item not laid out is skipped.
                val viewAt = layoutManager.findViewByPosition(index)
                val bannerId = item.banner_id
                // Items with no banner_id are never reported. The banner id is the dedupe key, but
                // the event carries the title. For example, if two visible items share one banner
                // id, only the one with the lower index is reported.
                if (bannerId != null && viewAt != null && UiUtil.isViewVisible(viewAt) && !SensorsShowHelper.clockPacketKKZArray.contains(
                        bannerId
                    )
                ) {
                    // The id is recorded before the event is sent, so a later call in the same
                    // pass or on a later scroll skips it.
                    SensorsShowHelper.clockPacketKKZArray.add(bannerId)
                    SensorsUtils.trackElementShowEvent(
                        "timing_red_packet_page",
                        "timing_red_task_coin_button",
                        item.title
                    )
                }
            }
        }
    }


}
