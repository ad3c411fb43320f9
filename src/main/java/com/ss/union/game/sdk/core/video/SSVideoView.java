/*
 * Hosts a CoreVideoView that fills this frame, with a centered 40dp loading image drawn over it,
 * and passes the VideoPlayer calls through the player field, returning 0, false or null when it is
 * null. At construction an internal listener is registered on the core player. That listener spins
 * the loading image while preparing, buffering or seeking, hides it on prepared, block end, seek
 * end or error, and then forwards each event to the outer listener given through setConfig. Both
 * video size events and view size changes resize rendering to the view height while keeping the
 * video aspect ratio.
 */
package com.ss.union.game.sdk.core.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ss.union.game.sdk.core.video.core.CoreVideoView;
import com.ss.union.game.sdk.core.video.player.VideoPlayer;
import com.ss.union.game.sdk.core.video.player.VideoPlayerListener;
import com.ss.union.game.sdk.core.video.utils.ResourceUtils;
import com.ss.union.game.sdk.core.video.utils.VideoLogger;

public class SSVideoView extends FrameLayout implements VideoPlayer {

    private Context context;
    /**
     * Outer listener stored by setConfig; when null, player events only drive the loading image
     * and the logging.
     */
    private VideoPlayerListener listener;
    /**
     * player and coreView are set to the same CoreVideoView instance: player is used for playback
     * calls and coreView for layout params and posting work.
     */
    private VideoPlayer player;
    private View coreView;
    private ImageView loadingView;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each new show builds a
     * fresh animator.
     */
    private ObjectAnimator rotationAnimator;

    public SSVideoView(Context context) {
        this(context, null);
    }

    public SSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: context must be stored before initViews creates child views and converts dp,
     * and attachListener needs the player assigned in initViews.
     */
    public SSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
        initViews();
        attachListener();
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void initViews() {
        // 默认视频view背景为纯黑色
        this.setBackgroundColor(Color.BLACK);

        // 创建播放器
        CoreVideoView coreVideoView = new CoreVideoView(context);
        FrameLayout.LayoutParams coreVideoLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coreVideoLayoutParams.gravity = Gravity.CENTER;
        coreVideoView.setLayoutParams(coreVideoLayoutParams);
        this.addView(coreVideoView);

        loadingView = new ImageView(context);
        loadingView.setVisibility(View.GONE);
        // The spinner is 40dp square; at density 2.0 that is 80 by 80 pixels.
        LayoutParams layoutParams = new LayoutParams(dpToPx(40), dpToPx(40));
        layoutParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(layoutParams);
        loadingView.setImageResource(ResourceUtils.getDrawableId("lg_ic_video_loading"));
        this.addView(loadingView, layoutParams);

        player = coreVideoView;
        coreView = coreVideoView;
    }

    /**
     * Rounds half up: 40dp at density 1.33 gives 53.2 + 0.5 = 53.7, truncated to 53 pixels.
     * Without a context the dp value is used as pixels.
     */
    private int dpToPx(float dp) {
        if (context == null) {
            // 防止没给context导致报错
            return (int) dp;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void attachListener() {
        // playerListener is a field initializer, so it has already run when this constructor step
        // executes and the listener passed here is not null.
        player.setConfig(playerListener);
    }

    @Override
    public void setVideoPath(String videoPath) {
        if (player != null) {
            player.setVideoPath(videoPath);
        }
    }

    @Override
    public void setVideoURI(Uri videoURI) {
        if (player != null) {
            player.setVideoURI(videoURI);
        }
    }

    @Override
    public String getVideoPath() {
        if (player != null) {
            return player.getVideoPath();
        }
        return null;
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
        // The loading image is hidden even when there is no player, so a stopped view never keeps
        // spinning.
        hideLoading();
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
        // As with stop, the spinner is cleared whether or not a player exists.
        hideLoading();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator but leaves the image visible, so a view that
        // comes back while still loading restarts the rotation here. The cancelled animator is not
        // running, so showLoading starts it again.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            showLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled but kept, and the image stays VISIBLE, which is the state
        // onAttachedToWindow checks.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int mis) {
        if (player != null) {
            player.seekTo(mis);
        }
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isPaused() {
        if (player != null) {
            return player.isPaused();
        }
        return false;
    }

    @Override
    public boolean isPrepared() {
        if (player != null) {
            return player.isPrepared();
        }
        return false;
    }

    @Override
    public boolean isBuffering() {
        if (player != null) {
            return player.isBuffering();
        }
        return false;
    }

    @Override
    public int getBufferPercentage() {
        if (player != null) {
            return player.getBufferPercentage();
        }
        return 0;
    }

    @Override
    public boolean isCompleted() {
        if (player != null) {
            return player.isCompleted();
        }
        return false;
    }

    @Override
    public boolean isError() {
        if (player != null) {
            return player.isError();
        }
        return false;
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoWidgetWidth() {
        if (player != null) {
            return player.getVideoWidgetWidth();
        }
        return 0;
    }

    @Override
    public int getVideoWidgetHeight() {
        if (player != null) {
            return player.getVideoWidgetHeight();
        }
        return 0;
    }

    @Override
    public void setSize(int width, int height) {
        if (player != null) {
            player.setSize(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        if (newWidth == oldWidth && newHeight == oldHeight) {
            // 尺寸无变化
            return;
        }

        if (player == null) {
            // core view为空
            return;
        }

        // The player reports 0 until it knows the video dimensions, and scaling needs a real
        // aspect ratio.
        if ((player.getVideoWidth() == 0 || player.getVideoHeight() == 0)) {
            // 视频尺寸没有收到 won't do anything
            return;
        }

        scaleToHeight(player.getVideoWidth(), player.getVideoHeight());

        // The outer listener gets the video dimensions, not the new view size, even though only
        // the view changed.
        if (listener != null) {
            listener.onVideoSizeChange(player.getVideoWidth(), player.getVideoHeight());
        }
    }

    /**
     * Keeps the video aspect ratio and matches the view's measured height. For example, 1920x1080
     * video in a view 600 high gives width (1920/1080)*600 = 1066.67, truncated to 1066, and
     * height 600. The width can exceed the view width. Only the player's render size changes;
     * coreView layout params stay MATCH_PARENT.
     */
    private void scaleToHeight(int videoW, int videoH) {
        if (videoW <= 0 || videoH <= 0) {
            return;
        }

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        int newVideoDispalyWidth = (int) (((float) videoW / (float) videoH) * viewHeight);
        int newVideoDispalyHeight = viewHeight;
        // setSize runs later from coreView's message queue, on the UI thread, instead of inside
        // the current size-change or callback pass.
        coreView.post(new Runnable() {
            @Override
            public void run() {
                // 通知播放器渲染尺寸更新
                player.setSize(newVideoDispalyWidth, newVideoDispalyHeight);
            }
        });
    }

    /**
     * Sizes coreView and the render size to the parent's measured size exactly, without keeping
     * the video aspect ratio. It does nothing until the parent exists and has been measured.
     */
    private void matchParentSize(int videoW, int videoH) {
        View parentView = (View) getParent();
        if (videoW <= 0 || videoH <= 0 || parentView == null) {
            return;
        }

        int finalVideoW = parentView.getMeasuredWidth();
        int finalVideoH = parentView.getMeasuredHeight();
        if (finalVideoW <= 0 || finalVideoH <= 0) {
            return;
        }

        coreView.post(new Runnable() {
            @Override
            public void run() {
                // 更新视频view尺寸
                FrameLayout.LayoutParams layoutParams =
                        (LayoutParams) coreView.getLayoutParams();
                layoutParams.width = finalVideoW;
                layoutParams.height = finalVideoH;
                coreView.setLayoutParams(layoutParams);
                // 通知播放器渲染尺寸更新
                player.setSize(finalVideoW, finalVideoH);
            }
        });
    }

    /**
     * Sizes coreView so the video fully covers the parent while keeping the aspect ratio, so one
     * side may extend past the parent.
     */
    private void fitWithinParent(int videoW, int videoH) {
        View parentView = (View) getParent();
        if (videoW <= 0 || videoH <= 0 || parentView == null) {
            return;
        }
        int parentW = parentView.getMeasuredWidth();
        int parentH = parentView.getMeasuredHeight();
        if (parentW <= 0 || parentH <= 0) {
            return;
        }
        // 原始视频高宽比
        float originalVideoRatio = (float) videoH / (float) videoW;
        // 父布局高宽比
        float parentRatio = ((float) parentH) / ((float) parentW);

        int finalVideoW;
        int finalVideoH;
        // Example: a 1080x1920 parent (ratio 1.78) with 1920x1080 video (ratio 0.5625) takes this
        // branch: height 1920 and width 1920/0.5625 = 3413. A 1920x1080 parent with 720x1280 video
        // takes the else branch: width 1920 and height 1920*1.78 = 3413.
        if (parentRatio > originalVideoRatio) {
            // 父布局比较高
            finalVideoW = (int) ((float) parentH / originalVideoRatio);
            finalVideoH = parentH;
        } else {
            // 父布局宽
            finalVideoW = parentW;
            finalVideoH = (int) (parentW * originalVideoRatio);
        }
        coreView.post(new Runnable() {
            @Override
            public void run() {
                // 重置视频view尺寸
                FrameLayout.LayoutParams layoutParams =
                        (LayoutParams) coreView.getLayoutParams();
                layoutParams.width = finalVideoW;
                layoutParams.height = finalVideoH;
                coreView.setLayoutParams(layoutParams);
                // 通知播放器渲染尺寸更新
                player.setSize(finalVideoW, finalVideoH);
            }
        });
    }

    @Override
    public void setConfig(VideoPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void prepareAsync() {
        if (this.player != null) {
            this.player.prepareAsync();
        }
    }

    @Override
    public void reset() {
        if (this.player != null) {
            this.player.reset();
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (this.player != null) {
            this.player.setSpeed(speed);
        }
    }

    @Override
    public float getSpeed() {
        if (this.player != null) {
            return this.player.getSpeed();
        }
        return 0f;
    }

    @Override
    public void resume() {
        if (this.player != null) {
            this.player.resume();
        }
    }

    @Override
    public void restart() {
        if (this.player != null) {
            this.player.restart();
        }
    }

    @Override
    public boolean isFullScreen() {
        if (this.player != null) {
            return this.player.isFullScreen();
        }
        return false;
    }

    @Override
    public void setLoopingPlay(boolean isLooping) {
        if (this.player != null) {
            this.player.setLoopingPlay(isLooping);
        }
    }

    @Override
    public boolean isMuted() {
        if (this.player != null) {
            return this.player.isMuted();
        }
        return false;
    }

    /**
     * Bridges core player events to this view. Preparing, block start and seek start show the
     * spinner; prepared, block end, seek end and error hide it. Play, pause, progress and
     * completion events are only forwarded.
     */
    private VideoPlayerListener playerListener = new VideoPlayerListener() {
        @Override
        public void onPreparing() {
            VideoLogger.log("video view state onPreparing");
            showLoading();
            if (listener != null) {
                listener.onPreparing();
            }
        }

        @Override
        public void onPrepared() {
            VideoLogger.log("video view state onPrepared");
            hideLoading();
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onPreparingProgress(int progress) {
            VideoLogger.log("video view state onPreparing");
            if (listener != null) {
                listener.onPreparingProgress(progress);
            }
        }

        @Override
        public void onBlockStart() {
            VideoLogger.log("video view state onBlockStart");
            showLoading();
            if (listener != null) {
                listener.onBlockStart();
            }
        }

        @Override
        public void onBlockEnd() {
            VideoLogger.log("video view state onBlockEnd");
            hideLoading();
            if (listener != null) {
                listener.onBlockEnd();
            }
        }

        @Override
        public void onSeekStart() {
            VideoLogger.log("video view state onSeekStart");
            showLoading();
            if (listener != null) {
                listener.onSeekStart();
            }
        }

        @Override
        public void onSeekEnd() {
            VideoLogger.log("video view state onSeekEnd");
            hideLoading();
            if (listener != null) {
                listener.onSeekEnd();
            }
        }

        @Override
        public void onPlay() {
            VideoLogger.log("video view state onPlay");
            if (listener != null) {
                listener.onPlay();
            }
        }

        @Override
        public void onPlayProgress(int progress, int duration, int buffPercent) {
            VideoLogger.log("video view state onPlayProgress");
            if (listener != null) {
                listener.onPlayProgress(progress, duration, buffPercent);
            }
        }

        @Override
        public void onPlayCompletion() {
            VideoLogger.log("video view state onPlayCompletion");
            if (listener != null) {
                listener.onPlayCompletion();
            }
        }

        @Override
        public void onPause() {
            VideoLogger.log("video view state onPause");
            if (listener != null) {
                listener.onPause();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            VideoLogger.log("video view state onError");
            hideLoading();
            if (listener != null) {
                listener.onError(errorCode, msg);
            }
        }

        @Override
        public void onVideoSizeChange(int videoWidth, int videoHeight) {
            VideoLogger.log("video view state onVideoSizeChange");
            // Rescales before forwarding, so the outer listener is notified after the resize has
            // been posted.
            scaleToHeight(videoWidth, videoHeight);
            if (listener != null) {
                listener.onVideoSizeChange(videoWidth, videoHeight);
            }
        }
    };

    /**
     * Starts an endless linear spin of 1500 ms per turn. A repeat count of -1 is
     * ValueAnimator.INFINITE. Repeated calls while it is running do not restart the spin. Any
     * Throwable is swallowed, so showing the spinner never breaks a player callback.
     */
    private void showLoading() {
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            if (rotationAnimator == null) {
                rotationAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360);
                rotationAnimator.setDuration(1500);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setRepeatCount(-1);
            }
            // This check makes repeated preparing, block and seek events keep one continuous
            // rotation instead of jumping back to 0 degrees.
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Hides the image and drops the animator, so the next showLoading builds a new one that starts
     * again at 0 degrees. Throwables are swallowed here too.
     */
    private void hideLoading() {
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
        } catch (Throwable t) {
        }
    }
}
