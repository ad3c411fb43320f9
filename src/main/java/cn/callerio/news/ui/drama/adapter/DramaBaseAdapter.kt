/*
 * Binds drama list cells for the drama adapters: a title and an info line, with load-more support
 * from the list library. Subclasses pick the layout and may override info.
 */
package cn.callerio.news.ui.drama.adapter

import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 短剧列表：标题与剧集信息
 */
open class DramaBaseAdapter<T : DJXDrama?>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: T) {
        // The type parameter allows null items; such a cell is left as it was.
        item ?: return
        holder.setText(R.id.dramaTitle, item.title)
        holder.setText(R.id.dramaInfo, info(item))
    }

    /**
     * Status 0 reads as 已完结 and any other status as 未完结; status 1 with total 24 gives 未完结·共24集.
     */
    open fun info(item: DJXDrama) = "${if (item.status == 0) "已完结" else "未完结"}·共${item.total}集"

    fun addAll(list: List<T>?) {
        // A null page adds nothing.
        if (list != null) addData(list)
    }
}
