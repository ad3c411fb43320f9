package cn.callerio.news.view.adapter

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article

/**
 * A feed row's holder, with the "不感兴趣" pop-up that removes the row.
 */
open class QuickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The adapter of the list the row is in; a row being bound has no parent yet, so its adapter sets it. */
    var bindingAdapter: RecyclerView.Adapter<*>? = null
        get() = field ?: (itemView.parent as? RecyclerView)?.adapter

    fun showDeletePopupWindow(context: Context, root: View, anchor: View, position: Int, article: Article, inDetail: Boolean, listener: OnArticleClickListener?) {
        val popup = PopupWindow(context)
        popup.contentView = TextView(context).apply {
            text = "不感兴趣"
            setPadding(24, 16, 24, 16)
            setOnClickListener {
                popup.dismiss()
                if (inDetail) listener?.onArticleItemDelete(position, article) else listener?.delete(root, position, article)
            }
        }
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor)
    }
}
