package cn.callerio.news.ui.shortvideo2

import android.view.View

/**
 * Continuous-play analytics of the short-video page. The page has no player in this build, so
 * there is no play run to clear.
 */
class ShortVideoSensorHelper(root: View) {

    fun clearPlayContinuously() {
    }
}
