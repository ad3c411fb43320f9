/*
 * Shows a settings page that turns a stored reduced-push flag on and off. onViewCreated wires the
 * back button, fills the warning text and attaches one shared toggle action to the button and the
 * link. initView then styles both views from the flag. Each toggle writes the flag and its
 * timestamp to YouthSpUtils before re-rendering, so initView reads the state back from storage
 * rather than from a copy held in the fragment.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.databinding.FragmentReducePushBinding
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.google.gson.JsonObject

/**
 * 减少推送设置页：切换减少推送状态并记录切换时间。
 */
class ReducePushFragment : TitleBarFragment() {

    /**
     * Nullable, so every access below goes through a safe call; it is assigned only in
     * onCreateView.
     */
    private var binding: FragmentReducePushBinding? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The also block stores the binding before the root is returned, so onViewCreated can use
        // it; false leaves attaching the root to the parent.
        return FragmentReducePushBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTitleBar()?.backListener = View.OnClickListener {
            finish()
        }
        titleBar.setDisplayHome(true)

        // The button, and the link while reduced push is on, run this. It flips the stored status,
        // stamps the time, then re-renders so the button and link match the new value before the
        // event is reported.
        val onCLick = {
            YouthSpUtils.reducePushStatus.value = !YouthSpUtils.reducePushStatus.value
            YouthSpUtils.reducePushDate.updateTimestamp()
            initView()
            BiPrivateCollect.reportEvent("TapMenuUse", JsonObject().apply {
                addProperty("type", "notice")
            }.toJson())
        }

        binding?.reducePushTitleText?.let {
            val youthSpanString = YouthSpanString().apply {
                append("1. 您将无法获得")
                // Only this phrase gets the highlight color; the rest keeps the TextView's default
                // style.
                append(YouthSpan.with("实时赚钱信息").textColor(YouthResUtils.getColor(R.color.color_FF3826)))
                appendLine()
                append("2. 您将无法获活动提醒")
            }
            it.text = youthSpanString
        }

        binding?.reducePushBtn?.setOnClickListener {
            onCLick()
        }

        // While reduced push is on, the link switches back to normal notifications; otherwise it
        // closes the page.
        binding?.reducePushDescText?.setOnClickListener {
            if (YouthSpUtils.reducePushStatus.value) onCLick() else finish()
        }

        // First render from the stored value, so reopening the page after turning it on shows the
        // dimmed button and the switch-back link.
        initView()
    }

    private fun initView() {
        // Alpha only dims the button; it stays clickable, so a tap while on turns the flag back
        // off.
        binding?.reducePushBtn?.alpha = if (YouthSpUtils.reducePushStatus.value)
            0.5f else 1.0f

        binding?.reducePushDescText?.text = if (YouthSpUtils.reducePushStatus.value)
            "改为正常通知" else "以后再说"

        // Sets the paint's whole flag set to underline alone, and runs on every render.
        binding?.reducePushDescText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG

    }
}
