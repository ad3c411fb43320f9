// Stand-in for BaseRecyclerViewAdapterHelper 3: the load-more footer and its four states.
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

enum class LoadMoreStatus { Complete, Loading, Fail, End }

abstract class BaseLoadMoreView {
    abstract fun getRootView(parent: ViewGroup): View
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadComplete(holder: BaseViewHolder): View
    abstract fun getLoadEndView(holder: BaseViewHolder): View
    abstract fun getLoadFailView(holder: BaseViewHolder): View

    fun convert(holder: BaseViewHolder, status: LoadMoreStatus) {
        getLoadingView(holder).visibility = if (status == LoadMoreStatus.Loading) View.VISIBLE else View.GONE
        getLoadComplete(holder).visibility = if (status == LoadMoreStatus.Complete) View.VISIBLE else View.GONE
        getLoadFailView(holder).visibility = if (status == LoadMoreStatus.Fail) View.VISIBLE else View.GONE
        getLoadEndView(holder).visibility = if (status == LoadMoreStatus.End) View.VISIBLE else View.GONE
    }
}

/** Default footer: one line of text per state. */
class SimpleLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each state is a bare TextView here, the Complete one empty; the library's default footer
        // inflates its own layout with a progress bar.
        listOf("加载中...", "", "加载失败，点击重试", "没有更多了").forEach { addView(TextView(parent.context).apply { text = it }) }
    }

    private fun child(holder: BaseViewHolder, i: Int) = (holder.itemView as ViewGroup).getChildAt(i)
    override fun getLoadingView(holder: BaseViewHolder) = child(holder, 0)
    override fun getLoadComplete(holder: BaseViewHolder) = child(holder, 1)
    override fun getLoadFailView(holder: BaseViewHolder) = child(holder, 2)
    override fun getLoadEndView(holder: BaseViewHolder) = child(holder, 3)
}
