/*
 * Shows a template material ad either in a dialog that cannot be cancelled or in the splash-style
 * page. Both paths use the shared binder, which fills the texts and picture, wires the close
 * button and registers click views with the ad.
 */
package com.youth.mob.basic.media.templateMaterial.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.youth.mob.basic.R
import com.youth.mob.basic.media.templateMaterial.TemplateMaterialMediaWrapper

/**
 * 模板素材广告弹窗
 */
class MobTemplateMaterialDialog(
    activity: Activity,
    private val templateMaterialMediaWrapper: TemplateMaterialMediaWrapper
) : Dialog(activity) {

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.mob_media_dialog_template_material, null)
        setContentView(view)
        // The back key cannot cancel the dialog, so only the close button's callback dismisses it.
        setCancelable(false)
        bindTemplateMaterialView(view, templateMaterialMediaWrapper, false) {
            dismiss()
        }
    }
}

/**
 * 绑定模板素材内容，关闭时回调关闭监听
 */
internal fun bindTemplateMaterialView(
    view: View,
    media: TemplateMaterialMediaWrapper,
    limitClickArea: Boolean,
    close: () -> Unit
) {
    view.findViewById<TextView>(R.id.materialTitle).text = media.getTitle()
    view.findViewById<TextView>(R.id.materialDescription).text = media.getDescription()
    val action = view.findViewById<TextView>(R.id.materialAction)
    action.text = media.getRecommendActionText()
    val picture = view.findViewById<ImageView>(R.id.materialPicture)
    // An empty image string skips loading, and the picture keeps whatever the layout gives it.
    if (media.getImage().isNotEmpty()) {
        Glide.with(picture).load(media.getImage()).into(picture)
    }
    view.findViewById<View>(R.id.materialClose).setOnClickListener {
        // The host closes first, then the ad's close listener fires.
        close()
        media.invokeMediaCloseListener()
    }
    // 限制点击区域时只有按钮可点击
    val clickViews = if (limitClickArea) listOf<View>(action) else listOf(picture, action)
    // The root is cast to ViewGroup, so both layouts need a ViewGroup root. The action text is
    // always both a click view and the creative view.
    media.registerViewForInteraction(view as ViewGroup, view.findViewById<FrameLayout>(R.id.materialVideo), clickViews, listOf(action))
}
