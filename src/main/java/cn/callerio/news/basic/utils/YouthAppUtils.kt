/*
 * A finishing top activity counts as none, which gives null rather than the activity below it.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

object YouthAppUtils {

    /** 当前最上层且未关闭的页面 */
    fun getTopResumedActivity(): Activity? = ActivityUtils.getTopActivity()?.takeIf { !it.isFinishing }
}
