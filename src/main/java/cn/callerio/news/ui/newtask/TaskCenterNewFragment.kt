/*
 * Shows the new-user task centre as a column built in code: a heading, a status line and a button
 * that opens the withdraw page. The status line is filled in onVisible, not onCreateView, so its
 * text is set again each time the tab becomes visible and reflects a login made in the meantime.
 */
package cn.callerio.news.ui.newtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeBaseFragment

/**
 * 新人任务中心：余额与提现入口
 */
class TaskCenterNewFragment : HomeBaseFragment() {
    /**
     * Kept so that onVisible can update it; while it is null, the safe call there skips the
     * update.
     */
    private var info: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply { text = "新人任务" })
        info = TextView(requireContext())
        root.addView(info)
        root.addView(Button(requireContext()).apply {
            text = "去提现"
            setOnClickListener { NavHelper.toWithDrawPage(activity) }
        })
        return root
    }

    override fun onVisible() {
        super.onVisible()
        info?.text = if (MyApp.isLogin()) "看视频、读文章，微信提现秒到账" else "登录后领取新人红包"
    }

    override fun getFragmentName(): String = "新人任务"

    companion object {
        @JvmStatic
        fun newInstance() = TaskCenterNewFragment()
    }
}
