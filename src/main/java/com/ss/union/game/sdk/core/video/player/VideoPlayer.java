/*
 * Declares the contract a video player fulfils for callers: setting a source by path or Uri,
 * preparing asynchronously, controlling playback through start, pause, resume, stop, reset,
 * restart and release, and querying state flags, video and widget sizes, duration, position and
 * buffering. It also covers seeking, looping, speed, mute state, sizing, and attaching a
 * VideoPlayerListener through setConfig.
 */
package com.ss.union.game.sdk.core.video.player;

import android.net.Uri;

public interface VideoPlayer {
    void setVideoPath(String path);

    String getVideoPath();

    void setVideoURI(Uri uri);

    void start();

    void pause();

    void resume();

    void stop();

    void reset();

    void restart();

    void release();

    boolean isError();

    boolean isPlaying();

    boolean isPaused();

    boolean isPrepared();

    boolean isCompleted();

    boolean isBuffering();

    void prepareAsync();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoWidgetWidth();

    int getVideoWidgetHeight();

    /**
     * Gets the duration of the file.
     */
    int getDuration();

    /**
     * Gets the current playback position.
     */
    int getCurrentPosition();

    void seekTo(int msec);

    boolean isFullScreen();

    int getBufferPercentage();

    void setConfig(VideoPlayerListener playerConfig);

    void setLoopingPlay(boolean looping);

    boolean isMuted();

    void setSize(int width, int height);

    void setSpeed(float v);

    float getSpeed();
}
