/*
 * A process-wide singleton that holds weak references to the views a floating window must avoid.
 * It also re-shows floating window containers on the top resumed activity.
 */
package cn.callerio.news.window

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.window.impl.FloatWindowContainer
import java.lang.ref.WeakReference

/**
 * 页面内悬浮窗：记录悬浮窗需要避让的view，并在页面恢复时重新显示悬浮窗
 */
class YouthWindowManager private constructor() {

    /** 悬浮窗需要避让的view */
    internal val obstacles = mutableListOf<WeakReference<View>>()

    fun addObstaclesView(activity: Activity, view: View) {
        // Cleared references are pruned before each add so dead entries do not pile up; a view
        // added twice is stored twice.
        obstacles.removeAll { it.get() == null }
        obstacles.add(WeakReference(view))
    }

    /** 显示当前页面内被隐藏的悬浮窗，tag 为发起恢复的页面 */
    fun restoreAllWindowView(tag: String) {
        YouthLogger.d("YouthWindowManager", "restoreAllWindowView: $tag")
        val activity = cn.callerio.news.basic.utils.YouthAppUtils.getTopResumedActivity() ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Only direct children of the content frame are checked and made visible.
        for (i in 0 until content.childCount) {
            (content.getChildAt(i) as? FloatWindowContainer)?.visibility = View.VISIBLE
        }
    }

    companion object {
        private val INSTANCE = YouthWindowManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
