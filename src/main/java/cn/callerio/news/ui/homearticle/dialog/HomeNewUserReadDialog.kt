/*
 * Shows the new user's read task from a JSON item: title and desc become the dialog text, and 去阅读
 * opens url in the web page.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.service.nav.NavHelper
import com.google.gson.JsonObject

/**
 * The new user's read task: an article to read for a reward.
 */
class HomeNewUserReadDialog(private val activity: Activity) {

    /**
     * Missing keys give null: the title then falls back to 阅读赚金币, desc shows no message, and url
     * is passed on as null.
     */
    fun showDialog(item: JsonObject) {
        AlertDialog.Builder(activity)
            .setTitle(item.get("title")?.asString ?: "阅读赚金币")
            .setMessage(item.get("desc")?.asString)
            .setPositiveButton("去阅读") { _, _ -> NavHelper.toWeb(activity, item.get("url")?.asString) }
            .setNegativeButton("关闭", null)
            .show()
    }
}
