package cn.callerio.news.ui.shortvideo

/**
 * Full-screen state of the short-video list.
 */
object ShortVideoListKit {
    private var fullVideo = false

    @JvmStatic
    fun isOnFullVideo(): Boolean = fullVideo

    @JvmStatic
    fun exitFullVideo() {
        fullVideo = false
    }
}
