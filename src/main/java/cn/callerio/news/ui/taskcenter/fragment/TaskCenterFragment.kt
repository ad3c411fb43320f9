package cn.callerio.news.ui.taskcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeBaseFragment

/**
 * The task tab: the user's coins and sign-in state.
 */
class TaskCenterFragment : HomeBaseFragment() {
    private var info: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply { text = "任务中心" })
        info = TextView(requireContext())
        root.addView(info)
        return root
    }

    override fun onVisible() {
        super.onVisible()
        showUser()
        if (MyApp.isLogin()) compositeDisposable.add(ApiService.getInstance().getUserInfo().subscribe({
            if (it.success && it.items != null) ZqModel.getLoginModel().updateUser(it.items)
            showUser()
        }, {}))
    }

    private fun showUser() {
        val user = MyApp.getUser()
        info?.text = if (MyApp.isLogin()) "金币 ${user.score ?: "0"}  ${user.signText ?: ""}" else "登录后做任务领金币"
    }

    override fun getFragmentName(): String = "任务"

    companion object {
        @JvmStatic
        fun newInstance(): TaskCenterFragment = TaskCenterFragment()
    }
}
