/*
 * Ties page analytics to a Lifecycle, with one observer per registerTrack call and a start time
 * captured in its closure.
 */
package cn.callerio.news.service.point.sensors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.json.JSONObject

object SensorsUtilsExt {

    /** Tracks the page's view on each resume and its stay on each pause. */
    fun registerTrack(lifecycle: Lifecycle, page: String, title: String) {
        // Holds the last resume time in ms; PageLeave duration is the pause time minus it, e.g.
        // 4500 − 1000 = 3500.
        var resumedAt = 0L
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    resumedAt = System.currentTimeMillis()
                    SensorsUtils.track("PageView", JSONObject().put("page_name", page).put("page_title", title))
                }
                Lifecycle.Event.ON_PAUSE -> SensorsUtils.track("PageLeave", JSONObject().put("page_name", page)
                    .put("page_title", title).put("duration", System.currentTimeMillis() - resumedAt))
                else -> {}
            }
        })
    }
}
