// Stand-in for BaseRecyclerViewAdapterHelper 3: load-more listener.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
