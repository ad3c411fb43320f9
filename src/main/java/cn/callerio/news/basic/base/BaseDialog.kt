/*
 * Dialog base that sets a given view as content, on a transparent window background, at full width
 * and content height.
 */
package cn.callerio.news.basic.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * 透明背景、宽度铺满的弹窗
 */
open class BaseDialog(context: Context) : Dialog(context) {

    val activity: Activity
        get() = ownerActivity ?: generateSequence(context) { (it as? ContextWrapper)?.baseContext }.first { it is Activity } as Activity

    fun initDialog(view: View) {
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
