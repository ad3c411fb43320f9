/*
 * Shared UI and package helpers: one shows the promotion hint as a toast with a custom view, the
 * other checks whether an app package is installed. Both read the application from
 * MobMediaConstants. The toast helper stores its toast in MobMediaPromotionManager, so each new
 * hint replaces the previous one.
 */
package com.youth.mob.basic.helper.common

import android.content.pm.PackageManager
import android.text.SpannableString
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.youth.mob.basic.R
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.manager.promotion.MobMediaPromotionManager

object MobMediaCommonHelper {

    /**
     * 展示试玩提示
     */
    fun showMediaPromotionToast(message: SpannableString, gravity: Int) {
        val application = MobMediaConstants.application
        val view = LayoutInflater.from(application).inflate(R.layout.mob_media_view_toast, null)
        view.findViewById<TextView>(R.id.toastPromptValue).text = message
        // Cancelling the previous toast first stops hints from queueing behind each other.
        MobMediaPromotionManager.promotionToast?.cancel()
        MobMediaPromotionManager.promotionToast = Toast(application).apply {
            this.view = view
            duration = Toast.LENGTH_SHORT
            setGravity(gravity, 0, 0)
            show()
        }
    }

    /**
     * 检测应用是否已安装
     */
    fun checkApplicationInstalled(packageName: String?): Boolean {
        // Null or empty names return false without querying the package manager.
        if (packageName.isNullOrEmpty()) return false
        return try {
            // A missing package throws NameNotFoundException, which maps to false. Any other
            // exception propagates.
            MobMediaConstants.application.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
