/*
 * Binds one page per SentenceText: date, content, author and share count. The change and share
 * views are wired to listeners set from outside.
 */
package cn.callerio.news.ui.sentence.adapter

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.ui.sentence.model.SentenceText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One page per day: the day's sentence with "换一换" and share.
 */
class SentencePageAdapter : BaseQuickAdapter<SentenceText, BaseViewHolder>(R.layout.activity_sentence_item) {
    /**
     * Read at click time, so a listener set after the rows are bound still takes effect; while it
     * is null, clicks do nothing.
     */
    private var onLike: ((SentenceText) -> Unit)? = null
    private var onShare: ((View, SentenceText) -> Unit)? = null

    fun setOnItemLikeClickListener(listener: (SentenceText) -> Unit) {
        onLike = listener
    }

    fun setOnItemShareClickListener(listener: (View, SentenceText) -> Unit) {
        onShare = listener
    }

    override fun convert(holder: BaseViewHolder, item: SentenceText) {
        // time is epoch milliseconds, formatted in the device's default time zone, so the shown
        // day depends on that zone.
        holder.setText(R.id.sentence_date, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(item.time)))
        holder.setText(R.id.sentence_content, item.content)
        holder.setText(R.id.sentence_author, item.author)
        holder.setText(R.id.sentence_share, "分享 ${item.shareNum}")
        // The sentence_change view reports to the listener set through setOnItemLikeClickListener.
        holder.getView<View>(R.id.sentence_change).setOnClickListener { onLike?.invoke(item) }
        // Also passes the clicked share view to the listener.
        holder.getView<View>(R.id.sentence_share).setOnClickListener { onShare?.invoke(it, item) }
    }
}
