package cn.callerio.news.mob.constants

import android.app.Activity
import android.view.View
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.service.nav.NavHelper
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import java.lang.ref.WeakReference

/**
 * Shared state of the app's ad layer: the activity ads preload with, and the reserve ad.
 */
object ModuleMediaConstants {
    private var preloadActivity: WeakReference<Activity>? = null

    /** The activity that ad preloads load with; the home screen sets it. */
    val activity: Activity?
        get() = preloadActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun forceInsertPreloadActivity(activity: Activity) {
        preloadActivity = WeakReference(activity)
    }

    /** True while the preload monitor must wait: no live activity to load ads with. */
    fun checkMonitorThreadCommonState(): Boolean = activity == null

    /** The reserve ad of the config, shown where no ad loaded. */
    val mediaReserve: ReserveMedia
        get() = ReserveMedia(ModuleMediaConfigHelper.loadVideoMediaReserve())

    class ReserveMedia(private val reserve: VideoMediaReserve) {
        val title: String get() = reserve.title
        val description: String get() = reserve.description
        val imageUrl: String get() = reserve.imageUrl
        val iconUrl: String get() = reserve.iconUrl
        val mobMaterialActionType: MobMaterialActionType get() = MobMaterialActionType.ACTION_INFO

        /** A tap on any of [views] opens the reserve ad's page. */
        fun registerViewForInteraction(views: ArrayList<View>) {
            views.forEach { view -> view.setOnClickListener { NavHelper.toWeb(activity, reserve.actionUrl) } }
        }
    }
}
