// Stand-in for BaseRecyclerViewAdapterHelper 3: a one-layout adapter with a header, row clicks and a load-more footer.
package com.chad.library.adapter.base

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set
    private var headerLayout: LinearLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var mRecyclerView: RecyclerView? = null
    private val mLoadMoreModule: BaseLoadMoreModule? =
        if (this is LoadMoreModule) BaseLoadMoreModule(this) else null

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "Please first implements LoadMoreModule" }
    val recyclerView: RecyclerView
        get() = checkNotNull(mRecyclerView) { "Please get it after onAttachedToRecyclerView()" }
    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    open fun getItem(position: Int): T = data[position]

    fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    private val headerCount get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    /**
     * Counts only the header, the rows and the load-more footer; this stub has no empty view or
     * footer layout, which the library also counts.
     */
    override fun getItemCount(): Int =
        headerCount + data.size + if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position < headerCount -> HEADER_VIEW
        position - headerCount < data.size -> 0
        else -> LOAD_MORE_VIEW
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        HEADER_VIEW -> BaseViewHolder(headerLayout!!.also { (it.parent as? ViewGroup)?.removeView(it) }) as VH
        LOAD_MORE_VIEW -> BaseViewHolder(loadMoreModule.loadMoreView.getRootView(parent).also {
            it.setOnClickListener { loadMoreModule.retryAfterFail() }
        }) as VH
        else -> (BaseViewHolder(parent.getItemView(layoutResId)) as VH).also { holder ->
            holder.itemView.setOnClickListener { v ->
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(this, v, position - headerCount)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            HEADER_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMoreModule.loadMoreView.convert(holder, loadMoreModule.loadMoreStatus)
            else -> convert(holder, getItem(position - headerCount))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** Child clicks go to an item-child listener, which no screen here sets. */
    fun addChildClickViewIds(vararg viewIds: Int) {
    }

    fun addHeaderView(view: android.view.View) {
        val layout = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            headerLayout = this
        }
        layout.addView(view)
        // Redraws the whole list and returns nothing here; the library returns the view's index in
        // the header and, for the first header, notifies one inserted row.
        notifyDataSetChanged()
    }

    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        mLoadMoreModule?.reset()
        notifyDataSetChanged()
    }

    fun setData(index: Int, item: T) {
        data[index] = item
        notifyItemChanged(index + headerCount)
    }

    fun addData(newData: Collection<T>) {
        // A full redraw follows here, where the library notifies only the inserted range, so rows
        // added this way get no insert animation.
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
