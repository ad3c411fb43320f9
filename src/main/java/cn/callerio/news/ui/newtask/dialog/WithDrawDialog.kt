/*
 * Shows a withdrawal-status popup whose title, description, button label and extra images depend
 * on an integer type and an optional text value. Both values are set through the companion's
 * tryShowDialog before show(), because onCreate reads them once to record a tracking event and
 * fill the layout. Clicking the close view only dismisses. Clicking the main button records a
 * click event, dismisses, and for types 2 to 4 navigates home and finishes the activity.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogWithDrawBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

class WithDrawDialog(context: Context) : BaseDialog(context) {

    /**
     * Types 1 to 4 get their own content. Any other value, including the default 0, keeps the
     * layout's default views, and the button then only closes the dialog.
     */
    var dialogType = 0
    /**
     * Inserted into the highlighted span for types 2 and 4 only.
     */
    var dialogText = ""

    private val binding: DialogWithDrawBinding by lazy { DialogWithDrawBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The type is sent as a string, so type 3 is recorded as "3".
        SensorPopWindowParam(popWindowName = "withdraw_state_pop", popWindowTitle = "提现状态弹窗", popUpCustomization = dialogType.toString()).track()
        initDialog(binding.root)
        initDialogViews()

        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }

        binding.dialogWithDrawButton.setOnClickListener {
            onDialogClick()
        }
    }

    /**
     * 弹框点击
     */
    private fun onDialogClick() {
        // Reads the label that initDialogViews set, so the tracked title matches what the user
        // saw.
        SensorElementClickParam(popWindowName = "withdraw_state_pop", elementName = "withdraw_state_click", elementTitle = binding.dialogWithDrawButton.text.toString()).track()
        dismiss()
        // Type 1 and unhandled types do nothing beyond the dismiss above.
        when (dialogType) {
            2, 3, 4 -> {
                //先跳首页
                NavHelper.toHomePage(activity)
                // Finishing after navigating removes the current screen, so the user does not
                // return to it from the home page.
                activity.finish()
            }
        }
    }

    /**
     * 布局初始化
     */
    private fun initDialogViews() {
        when (dialogType) {
            1 -> {
                binding.dialogWithDrawTitle.text = "明日可提现"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("明日再来看视频即可<font color='#FF5539'>解锁提现</font>")
                binding.dialogWithDrawButton.text = "明日再来"
            }
            2 -> {
                binding.dialogWithDrawTitle.text = "看文章赚现金"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("再赚<font color='#FF5539'>$dialogText</font>可微信提现")
                binding.dialogWithDrawButton.text = "继续阅读赚钱"
                //展示额外UI
                binding.middleImg.visibility = View.VISIBLE
                binding.dialogWithDrawDesTop.visibility = View.VISIBLE
                binding.dialogWithDrawDesBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(binding.middleImg, "http://res.app.example/app-res/img_20yuan.webp")

            }
            3 -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(binding.topImgBg, "http://res.app.example/app-res/img_guang.png")
                binding.shareSuccessHandGif.visibility = View.VISIBLE
                binding.dialogWithDrawTitle.text = "提现成功"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("继续阅读<font color='#FF5539'>提现20元</font>")
                binding.dialogWithDrawButton.text = "继续阅读赚钱"
            }
            4 -> {
                binding.dialogWithDrawTitle.text = "余额不足"
                // The unit is appended inside the highlighted span, so a text of "50" shows "50元"
                // in the highlight colour.
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("满<font color='#FF5539'>$dialogText" + "元</font>即可提现")
                binding.dialogWithDrawButton.text = "阅读任意一篇可提现"
            }
        }
    }

    companion object {

        /**
         * The fields are assigned before show() so that onCreate sees them. Called with the
         * defaults, type 0 shows the unmodified layout, and the empty dismiss listener adds no
         * behaviour.
         */
        fun tryShowDialog(activity: Activity, type: Int = 0, text: String = "") {
            val dialog = WithDrawDialog(activity)
            dialog.dialogType = type
            dialog.dialogText = text
            dialog.setOnDismissListener { }
            dialog.show()
        }

    }

}
