/*
 * Video widget over MediaPlayer. The constructor adds a render view from RenderViewManager,
 * prepareAsync builds a new player for the stored uri, and whichever of the two becomes ready last
 * attaches the surface. Flags track prepared, paused, completed, error and buffering, and most
 * calls are ignored or answer zero until prepared. While the video plays, a runnable reports
 * progress to the listener every 500 ms.
 */
package com.ss.union.game.sdk.core.video.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.core.video.player.VideoPlayer;
import com.ss.union.game.sdk.core.video.player.VideoPlayerListener;
import com.ss.union.game.sdk.core.video.render.RenderView;
import com.ss.union.game.sdk.core.video.render.RenderViewManager;
import com.ss.union.game.sdk.core.video.utils.VideoConfigHolder;
import com.ss.union.game.sdk.core.video.utils.VideoLogger;

/**
 * Plays a local path or url with MediaPlayer on a render view and reports each state to the listener.
 */
public class CoreVideoView extends FrameLayout implements VideoPlayer {
    private static final int PROGRESS_INTERVAL_MS = 500;
    private final RenderView renderView;
    private final View surfaceView;
    private MediaPlayer mediaPlayer;
    private VideoPlayerListener listener;
    private Uri uri;
    private boolean looping = VideoConfigHolder.isLooping();
    private boolean prepared, paused, completed, error, buffering;
    private int bufferPercentage;
    private float speed = 1f;

    /**
     * Reposts itself only while playing, so pause, stop or completion end the loop at its next
     * tick; start restarts it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && isPlaying()) {
                if (listener != null) {
                    listener.onPlayProgress(getCurrentPosition(), getDuration(), bufferPercentage);
                }
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public CoreVideoView(Context context) {
        super(context);
        renderView = RenderViewManager.create();
        surfaceView = renderView.createView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        renderView.setListener(new RenderView.RenderListener() {
            @Override
            public void onPrepared() {
                // If the player was made before the surface existed, this is where the player gets
                // the surface.
                attachSurface();
            }

            @Override
            public void onSizeChanged(int width, int height) {
            }

            @Override
            public void onDestroyed() {
                if (mediaPlayer != null) {
                    // Detaches the player from the surface that is being destroyed.
                    mediaPlayer.setDisplay(null);
                }
            }
        });
    }

    private void attachSurface() {
        if (mediaPlayer == null || !renderView.isAvailable()) {
            return;
        }
        // A Surface is preferred, with a SurfaceHolder as the fallback. If either the player or
        // the view is not ready, the later of the two calls attaches.
        if (renderView.getSurface() != null) {
            mediaPlayer.setSurface(renderView.getSurface());
        } else if (renderView.getSurfaceHolder() != null) {
            mediaPlayer.setDisplay(renderView.getSurfaceHolder());
        }
    }

    @Override
    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    @Override
    public String getVideoPath() {
        return uri == null ? null : uri.toString();
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Only stored: nothing loads until prepareAsync, and a running player keeps its old
        // source.
        this.uri = uri;
    }

    @Override
    public void prepareAsync() {
        if (uri == null) {
            return;
        }
        // Any earlier player is released and all flags are cleared, so each prepare starts from a
        // fresh player.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            VideoLogger.log("CoreVideoView prepared " + uri);
            if (listener != null) {
                listener.onPrepared();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true;
                if (listener != null) listener.onBlockStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false;
                if (listener != null) listener.onBlockEnd();
            }
            return false;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (listener != null) listener.onSeekEnd();
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) listener.onVideoSizeChange(width, height);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            completed = true;
            if (listener != null) listener.onPlayCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            error = true;
            prepared = false;
            if (listener != null) listener.onError(what, "MediaPlayer error " + what + "/" + extra);
            // Returning true marks the error as handled, so MediaPlayer does not follow it with
            // onCompletion. prepared is cleared, so start is ignored until a new prepare.
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setLooping(looping);
            attachSurface();
            if (listener != null) {
                // onPreparing fires after the data source is set and before the async prepare. A
                // failure in setDataSource goes to onError instead, with MEDIA_ERROR_UNKNOWN and
                // the exception message.
                listener.onPreparing();
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            error = true;
            if (listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void start() {
        // Nothing happens before onPrepared, and preparing does not start playback, so a caller
        // must call start after onPrepared.
        if (!prepared) {
            return;
        }
        mediaPlayer.start();
        // A speed other than 1 is applied after start, so a speed set while unprepared takes
        // effect here: setSpeed(1.5f) before prepare plays at 1.5.
        if (speed != 1f) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        paused = false;
        completed = false;
        if (listener != null) {
            listener.onPlay();
        }
        // Removing first keeps a single progress loop even when start is called twice.
        removeCallbacks(progressTask);
        post(progressTask);
    }

    @Override
    public void pause() {
        // Ignored unless prepared and playing; the progress loop ends itself at its next tick.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    @Override
    public void resume() {
        // Only a paused player resumes; after completion, restart is the way to play again.
        if (paused) {
            start();
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            // prepared is cleared, so start is ignored afterwards; restart prepares anew.
            prepared = false;
        }
        removeCallbacks(progressTask);
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            // Keeps the player object but returns it to idle, with every flag cleared.
            mediaPlayer.reset();
        }
        prepared = paused = completed = error = buffering = false;
        removeCallbacks(progressTask);
    }

    @Override
    public void restart() {
        // A prepared player seeks to 0 and plays; otherwise a new prepare starts and playback
        // waits for onPrepared.
        if (prepared) {
            mediaPlayer.seekTo(0);
            start();
        } else {
            prepareAsync();
        }
    }

    @Override
    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = paused = completed = error = buffering = false;
    }

    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public boolean isBuffering() {
        return buffering;
    }

    @Override
    public int getVideoWidth() {
        // This getter and the other size, duration and position getters answer 0 until prepared
        // rather than query the player.
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getVideoWidgetWidth() {
        return surfaceView.getWidth();
    }

    @Override
    public int getVideoWidgetHeight() {
        return surfaceView.getHeight();
    }

    @Override
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (prepared) {
            if (listener != null) {
                // onSeekStart fires here and onSeekEnd from the seek-complete listener; an
                // unprepared seek fires neither.
                listener.onSeekStart();
            }
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public boolean isFullScreen() {
        // True only when the view's pixel size equals the display's exactly, in both dimensions.
        return getWidth() == getResources().getDisplayMetrics().widthPixels
                && getHeight() == getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public void setConfig(VideoPlayerListener playerListener) {
        // Holds one listener: a new call replaces it, and null silences all events.
        listener = playerListener;
    }

    @Override
    public void setLoopingPlay(boolean looping) {
        // Kept for later players too, because prepareAsync applies it to each new one.
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public void setSize(int width, int height) {
        renderView.setFixedSize2(width, height);
    }

    @Override
    public void setSpeed(float v) {
        // Stored even when unprepared; start applies it later.
        speed = v;
        if (prepared) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(v));
        }
    }

    @Override
    public float getSpeed() {
        return speed;
    }
}
