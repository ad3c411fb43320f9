// Stand-in for BaseRecyclerViewAdapterHelper 3: the load-more state of an adapter.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private var listener: OnLoadMoreListener? = null
    var loadMoreView: BaseLoadMoreView = SimpleLoadMoreView()
    var loadMoreStatus = LoadMoreStatus.Complete
        private set
    var isEnableLoadMore = false
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }
    var isAutoLoadMore = true
    var isEnableLoadMoreIfNotFullPage = true
    var enableLoadMoreEndClick = false
    var isLoadEndMoreGone = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        isEnableLoadMore = true
    }

    fun hasLoadMoreView(): Boolean = listener != null && isEnableLoadMore &&
            !(loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) && adapter.data.isNotEmpty()

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyDataSetChanged()
    }

    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        adapter.notifyDataSetChanged()
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyDataSetChanged()
    }

    /** A tap on the failed footer asks for the page again. */
    internal fun retryAfterFail() {
        // Only a failed footer reacts to a tap here; the library also loads on a tap in the
        // Complete state, and in the End state when enableLoadMoreEndClick is set, which this stub
        // never reads.
        if (loadMoreStatus != LoadMoreStatus.Fail) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyDataSetChanged()
        listener?.onLoadMore()
    }

    /** Called when a row is bound: reaching the footer asks for the next page. */
    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView() || loadMoreStatus != LoadMoreStatus.Complete) return
        if (position < adapter.itemCount - 1) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.recyclerView.post { listener?.onLoadMore() }
    }

    internal fun reset() {
        loadMoreStatus = LoadMoreStatus.Complete
        isLoadEndMoreGone = false
    }
}
