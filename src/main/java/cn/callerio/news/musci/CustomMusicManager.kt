/*
 * A single, eagerly built process-wide instance holding at most one MediaPlayer. `stop` releases
 * it and clears the field, so a second stop does nothing.
 */
package cn.callerio.news.musci

import android.media.MediaPlayer

/**
 * The app's background music player.
 */
class CustomMusicManager private constructor() {
    private var player: MediaPlayer? = null

    fun stop() {
        player?.release()
        player = null
    }

    companion object {
        private val INSTANCE = CustomMusicManager()

        @JvmStatic
        fun instance(): CustomMusicManager = INSTANCE
    }
}
