package cn.callerio.news.ui.usercenter.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.callerio.news.R
import cn.callerio.news.model.mytab.UserCenterItemInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The "mine" list: one row per section, its entries below its title; a tap on an entry goes to
 * the action.
 */
class UserCenterAdapter(list: List<UserCenterItemInfo>?) :
    BaseQuickAdapter<UserCenterItemInfo, BaseViewHolder>(R.layout.item_user_center_section, list?.toMutableList()) {

    fun interface Action {
        fun call(item: Any?)
    }

    private var action: Action? = null
    private var fragmentManager: FragmentManager? = null

    fun setAction(action: Action) {
        this.action = action
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setNewData(list: List<UserCenterItemInfo>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: UserCenterItemInfo) {
        holder.setText(R.id.user_center_section_title, item.item_title ?: item.name)
        val items = holder.getView<LinearLayout>(R.id.user_center_section_items)
        items.removeAllViews()
        (item.item_data ?: listOf(item)).forEach { entry ->
            items.addView(TextView(items.context).apply {
                text = entry.name
                setPadding(0, 16, 0, 16)
                setOnClickListener { action?.call(entry) }
            })
        }
    }
}
