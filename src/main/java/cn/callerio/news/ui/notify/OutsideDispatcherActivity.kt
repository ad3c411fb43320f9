/*
 * Handles outside entries such as notifications and launcher shortcuts. It requests the home
 * screen, routes the intent by its "scene_type" extra and finishes at once, without any view of
 * its own. The routing is a static method, so another activity can apply it to the intent it
 * receives. Each handled SceneType maps to one NavHelper, MoreActivity or system call.
 * NOTIFY_OPEN_APP, the default 0 and unknown values do nothing beyond the home request.
 */
package cn.callerio.news.ui.notify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.fragment.ReducePushFragment
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.NotifyNavInfo
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.YouthUtils

/**
 * Entry of the notifications: opens the app, then the page of the notification's scene.
 */
class OutsideDispatcherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before dispatch, so the home request comes ahead of the target page's start.
        HomeActivity.newInstance(this)
        dispatch(this, intent)
        finish()
    }

    companion object {

        /** Opens the page of the intent's "scene_type"; the launcher shortcuts reach it through HomeActivity. */
        @JvmStatic
        fun dispatch(activity: Activity, intent: Intent?) {
            // This is null when the extra is missing or is not a NotifyInfo. The branches below
            // then pass null on as the button JSON, title or URL.
            val info = intent?.getSerializableExtra("notify_info") as? NotifyInfo
            when (intent?.getIntExtra("scene_type", 0)) {
                SceneType.NOTIFY_WITHDRAW -> NavHelper.toWithDrawPage(activity)
                // The notification's btn field is JSON text, parsed into NotifyNavInfo before
                // navigation.
                SceneType.NOTIFY_OPEN_ACTIVITY -> NavHelper.nav(activity, JsonUtils.fromJson(info?.btn, NotifyNavInfo::class.java))
                SceneType.NOTIFY_OPEN_ARTICLE -> NavHelper.toWeb(activity, info?.title, info?.article?.url)
                SceneType.SHORT_CUTS_ADD_CUSTOMER -> NavHelper.toWeb(activity, "问题反馈", AppConfigHelper.getConfig().service_guide_url)
                SceneType.SHORT_CUTS_TO_TASK_CENTER -> NavHelper.gotoTaskCenter(activity)
                SceneType.SHORT_CUTS_REDUCE_PUSH -> MoreActivity.toActivity(activity, ReducePushFragment::class.java)
                // Opens the system uninstall screen for this app's own package, passed as a
                // "package:" URI.
                SceneType.SHORT_CUTS_UNINSTALL -> YouthUtils.safeStartActivity(activity, Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.packageName)))
            }
        }
    }
}
