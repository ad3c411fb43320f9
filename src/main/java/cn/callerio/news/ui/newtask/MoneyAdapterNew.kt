/*
 * Binds the withdraw-amount choices, one row per NewWithDrawItem, and marks the row at
 * selectPosition with a green background and red amount text. setSelectPosition only stores the
 * index and does not notify the adapter, so rows redraw only when the caller refreshes them.
 */
package cn.callerio.news.ui.newtask

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.NewWithDrawItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 提现金额档位，选中项高亮
 */
class MoneyAdapterNew(list: List<NewWithDrawItem>) :
    BaseQuickAdapter<NewWithDrawItem, BaseViewHolder>(R.layout.money_item_new, list.toMutableList()) {

    /**
     * Starts at 0, so the first amount shows as selected until another is picked; an index outside
     * the list selects no row.
     */
    var selectPosition = 0
        private set

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: NewWithDrawItem) {
        val selected = holder.adapterPosition == selectPosition
        holder.setText(R.id.withdrawMoneyText, "${item.money}元")
        holder.setText(R.id.withdrawMoneyLabel, item.label)
        // A null or empty label hides its view, so only the amount shows in that row.
        holder.getView<TextView>(R.id.withdrawMoneyLabel).visibility = if (item.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = selected
        holder.itemView.setBackgroundResource(if (selected) R.color.new_task_with_draw_green else R.color.new_task_with_draw_normal)
        holder.getView<TextView>(R.id.withdrawMoneyText).setTextColor(
            context.resources.getColor(if (selected) R.color.new_task_with_draw_red else R.color.dark)
        )
    }
}
