/*
 * Lists past reward records. Each row shows a date-and-hour heading, the raw creation time and the
 * reward amount. The constructor puts a private LoadMoreView on the load-more module. The module
 * then asks it for the root, loading, complete, end and fail views, which come from the ids in the
 * footer layout.
 */
package cn.callerio.news.ui.clockpacket.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.callerio.news.R
import cn.callerio.news.model.clockpacket.RewardHisItem

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class ClockPacketMyHistoryPacketAdapter : BaseQuickAdapter<RewardHisItem, BaseViewHolder>(
    R.layout.item_clock_packet_user_history_packet
), LoadMoreModule {
    init {
        loadMoreModule.loadMoreView = LoadMoreView()
    }

    override fun convert(holder: BaseViewHolder, item: RewardHisItem) {
        // create_time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and printed back as
        // "MM.dd". The heading is that text, then "日 ", hour_index and "时段红包".
        holder.setText(
            R.id.item_name,
            TimeUtils.date2String(
                TimeUtils.string2Date(
                    item.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                ), "MM.dd"
            ) + ("日 " + item.hour_index).toString() + ("时段红包")
        )
        holder.setText(R.id.item_time, item.create_time)
        // The amount and reward_title are joined with no separator, so an amount of 5 with a title
        // of T shows "+5T".
        holder.setText(R.id.item_price, "+" + item.reward_num + item.reward_title)
    }

    override fun getItem(position: Int): RewardHisItem {
        return data[position]
    }


    /**
     * Footer for paging. Each getter returns one state view from the single footer layout, and the
     * module shows one of them at a time.
     */
    private class LoadMoreView : com.chad.library.adapter.base.loadmore.BaseLoadMoreView() {

        //使用by lazy 在懒加载代码块中提供一个实例，因此无需每次重新的时候都创建新的，由 Kotlin 保证唯一性
        private val mProgressDrawable: ProgressDrawable by lazy {
            ProgressDrawable()
        }

        override fun getRootView(parent: ViewGroup): View =
            parent.getItemView(R.layout.layout_clock_packet_load_more_view)

        /**
         * The same drawable goes into the progress image and is started again each time the
         * loading state is asked for.
         */
        override fun getLoadingView(holder: BaseViewHolder): View {
            (holder.getView<ViewGroup>(R.id.load_more_loading_view).findViewById(R.id.loading_progress) as ImageView).setImageDrawable(
                mProgressDrawable
            )
            mProgressDrawable.start()
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

        override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

        override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
    }
}
