/*
 * Wrap-content popup that joins the promotion manager's trial-time and reward-amount messages and
 * pins them to the top of the current activity. Its view is inflated from
 * MobMediaConstants.application at construction, so that must be set first.
 */
package com.youth.mob.basic.widget.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.youth.mob.basic.R
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityTracker
import com.youth.mob.basic.manager.promotion.MobMediaPromotionManager

/**
 * 试玩中常驻提示
 */
class PromotionToastPopupWindow : PopupWindow(
    LayoutInflater.from(MobMediaConstants.application).inflate(R.layout.mob_media_promotion_toast_resident, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    fun show() {
        // A null message adds nothing, so two null messages leave the text empty.
        contentView.findViewById<TextView>(R.id.toastPromptValue).text =
            "${MobMediaPromotionManager.trialTimeMessage ?: ""}${MobMediaPromotionManager.rewardAmountMessage ?: ""}"
        // Without a tracked activity, window or decor view, show returns without displaying.
        val anchor = MobMediaActivityTracker.currentActivity?.window?.decorView ?: return
        showAtLocation(anchor, Gravity.TOP, 0, 0)
    }
}
