/*
 * Declares the callbacks a video player reports through: preparation and its progress, buffering
 * blocks, seeks, play, pause, playback progress with duration and buffer percentage, completion,
 * errors and video size changes.
 */
package com.ss.union.game.sdk.core.video.player;

public interface VideoPlayerListener {
    void onPreparing();

    void onPrepared();

    void onPreparingProgress(int progress);

    void onBlockStart();

    void onBlockEnd();

    void onSeekStart();

    void onSeekEnd();

    void onPlay();

    void onPlayProgress(int progress, int duration, int buffPercent);

    void onPlayCompletion();

    void onPause();

    void onError(int errorCode, String msg);

    void onVideoSizeChange(int videoWidth, int videoHeight);
}
