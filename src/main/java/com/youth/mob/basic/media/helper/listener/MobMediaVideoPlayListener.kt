/*
 * Video playback callbacks; only start and error must be implemented, and the rest default to
 * no-ops.
 */
package com.youth.mob.basic.media.helper.listener

/**
 * 广告视频播放状态监听
 */
interface MobMediaVideoPlayListener {

    fun videoPlayStart()

    fun videoPlayError()

    fun videoPlayPause() {}

    fun videoPlayResume() {}

    fun videoPlayCountDown(countDown: Int) {}

    fun videoPlayCompleted() {}
}
