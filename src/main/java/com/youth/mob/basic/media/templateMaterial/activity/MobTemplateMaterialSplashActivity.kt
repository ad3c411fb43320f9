/*
 * Full-screen page for a template material ad handed over through the static
 * MobMediaParams.templateMaterialMediaWrapper slot. That slot must be filled before
 * startTemplateMaterialSplashActivity is called.
 */
package com.youth.mob.basic.media.templateMaterial.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.youth.mob.basic.R
import com.youth.mob.basic.constants.MobMediaParams
import com.youth.mob.basic.media.templateMaterial.dialog.bindTemplateMaterialView

/**
 * 模板素材广告开屏页面
 */
class MobTemplateMaterialSplashActivity : Activity() {

    companion object {
        private const val LIMIT_CLICK_AREA = "limit_click_area"

        /**
         * limitClickArea travels as a boolean extra and decides whether the picture joins the
         * click views.
         */
        fun startTemplateMaterialSplashActivity(activity: Activity, limitClickArea: Boolean) {
            activity.startActivity(
                Intent(activity, MobTemplateMaterialSplashActivity::class.java).putExtra(LIMIT_CLICK_AREA, limitClickArea)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad is taken and the slot cleared at once, so a later launch or a recreated page
        // finds nothing and finishes instead of showing the same ad again.
        val templateMaterialMediaWrapper = MobMediaParams.templateMaterialMediaWrapper
        MobMediaParams.templateMaterialMediaWrapper = null
        if (templateMaterialMediaWrapper == null) {
            finish()
            return
        }
        val view = LayoutInflater.from(this).inflate(R.layout.mob_media_activity_template_material_splash, null)
        setContentView(view)
        // A missing extra reads as false, which keeps the picture clickable; the binder's close
        // callback finishes the page.
        bindTemplateMaterialView(view, templateMaterialMediaWrapper, intent.getBooleanExtra(LIMIT_CLICK_AREA, false)) {
            finish()
        }
    }
}
