/*
 * Builds four launcher shortcuts and publishes them as the app's dynamic shortcut set. Each
 * shortcut opens HomeActivity with ACTION_MAIN and a different scene_type extra, and uses the same
 * text for its short and long label. Each also has its own drawable icon. Only the uninstall label
 * changes with the device ROM.
 */
package cn.callerio.news.ui.appwidget

import android.content.Intent
import android.os.Build

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.notify.scene.SceneType

object ShortcutsHelper {
    fun setDynamicShortcuts() {
        // App shortcuts and ShortcutManager arrived in API 25, so on older devices this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= 25) {
            // Every Builder and Intent below uses the application context, so none of them holds
            // on to an Activity.
            val application = BaseApplication.getApplication()
            //创建shortcut1：问题反馈，带场景类型打开首页
            val shortcut1 = ShortcutInfoCompat.Builder(application, "shortcuts1")
                    .setShortLabel("问题反馈")
                    .setLongLabel("问题反馈")
                    .setIcon(IconCompat.createWithResource(application, R.drawable.icon_sys_cuts_wen))
                    .setIntent(Intent(application, HomeActivity::class.java)
                            .setAction(Intent.ACTION_MAIN)
                            .putExtra("scene_type", SceneType.SHORT_CUTS_ADD_CUSTOMER)
                    ).build()
            //创建shortcut2：赚钱攻略，带场景类型打开首页
            val shortcut2 = ShortcutInfoCompat.Builder(application, "shortcuts2")
                    .setShortLabel("赚钱攻略")
                    .setLongLabel("赚钱攻略")
                    .setIcon(IconCompat.createWithResource(application, R.drawable.icon_sys_cuts_money))
                    .setIntent(Intent(application, HomeActivity::class.java)
                            .setAction(Intent.ACTION_MAIN)
                            .putExtra("scene_type", SceneType.SHORT_CUTS_TO_TASK_CENTER)
                    ).build()
            //创建shortcut3：减少通知，带场景类型打开首页
            val shortcut3 = ShortcutInfoCompat.Builder(application, "shortcuts3")
                    .setShortLabel("减少通知")
                    .setLongLabel("减少通知")
                    .setIcon(IconCompat.createWithResource(application, R.drawable.icon_sys_cuts_msg))
                    .setIntent(Intent(application, HomeActivity::class.java)
                            .setAction(Intent.ACTION_MAIN)
                            .putExtra("scene_type", SceneType.SHORT_CUTS_REDUCE_PUSH)
                    ).build()
            //创建shortcut4：卸载应用，vivo 机型使用不同文案
            val uninstallText = if (YouthRomUtils.isVivo()) "缷载" else "卸载"
            // The ids "shortcuts1" to "shortcuts4" are the keys the launcher uses to track each
            // shortcut. Renaming one makes it count as a new shortcut.
            val shortcut4 = ShortcutInfoCompat.Builder(application, "shortcuts4")
                    .setShortLabel("${uninstallText}应用")
                    .setLongLabel("${uninstallText}应用")
                    .setIcon(IconCompat.createWithResource(application, R.drawable.icon_sys_cuts_del))
                    .setIntent(Intent(application, HomeActivity::class.java)
                            .setAction(Intent.ACTION_MAIN)
                            .putExtra("scene_type", SceneType.SHORT_CUTS_UNINSTALL)
                    ).build()
            // setDynamicShortcuts replaces the whole dynamic set each time, so repeat calls update
            // these four instead of adding more. The list puts uninstall first and feedback last.
            ShortcutManagerCompat.setDynamicShortcuts(application, listOf(shortcut4, shortcut3, shortcut2, shortcut1))
        }
    }
}
