/*
 * Checks SSVideoView's state reporting using Robolectric's media player shadow. A listener set
 * through setConfig records each state change as a word. A local path registered with a 3000 ms
 * duration prepares after a short idle and hides the loading view, then plays and pauses. An
 * unregistered URL ends in error, also with the loading view hidden.
 */
package com.ss.union.game.sdk.core.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ss.union.game.sdk.core.video.config.VideoConfig;
import com.ss.union.game.sdk.core.video.player.VideoPlayerListener;
import com.ss.union.game.sdk.core.video.util.VideoLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SSVideoViewTest {
    private final List<String> states = new ArrayList<>();
    private SSVideoView videoView;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // VideoSdk.init runs before the view is created in every test.
        VideoSdk.init(new VideoConfig.Builder().setContext(app).setRenderType(VideoLog.Mode.DEBUG).build());
        videoView = new SSVideoView(app);
        // Only state-change callbacks record; progress and size callbacks are ignored so the
        // expected list stays fixed.
        videoView.setConfig(new VideoPlayerListener() {
            public void onPreparing() { states.add("preparing"); }
            public void onPrepared() { states.add("prepared"); }
            public void onPreparingProgress(int progress) { }
            public void onBlockStart() { states.add("blockStart"); }
            public void onBlockEnd() { states.add("blockEnd"); }
            public void onSeekStart() { states.add("seekStart"); }
            public void onSeekEnd() { states.add("seekEnd"); }
            public void onPlay() { states.add("play"); }
            public void onPlayProgress(int progress, int duration, int buffPercent) { }
            public void onPlayCompletion() { states.add("completion"); }
            public void onPause() { states.add("pause"); }
            public void onError(int errorCode, String msg) { states.add("error"); }
            public void onVideoSizeChange(int videoWidth, int videoHeight) { }
        });
    }

    /**
     * The loading indicator is taken to be the view's child at index 1; this helper must follow
     * any change in child order.
     */
    private View loadingView() {
        return videoView.getChildAt(1);
    }

    @Test
    public void playsALocalFileAndReportsEachState() {
        String path = "/sdcard/Movies/intro.mp4";
        // The shadow player prepares only data sources registered in advance; MediaInfo(3000, 10)
        // gives a 3000 ms duration and a 10 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(3000, 10));
        videoView.setVideoPath(path);
        videoView.prepareAsync();
        // Right after prepareAsync, before preparation completes, the loading view must be
        // visible.
        assertEquals(View.VISIBLE, loadingView().getVisibility());

        // Advancing 50 ms passes the 10 ms preparation delay, so the prepared callback has fired
        // by the next check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(videoView.isPrepared());
        assertEquals(View.GONE, loadingView().getVisibility());
        videoView.start();
        assertTrue(videoView.isPlaying());
        videoView.pause();
        assertTrue(videoView.isPaused());
        assertEquals(3000, videoView.getDuration());
        // No block or seek event may occur in this sequence.
        assertEquals("[preparing, prepared, play, pause]", states.toString());
    }

    @Test
    public void anUnknownSourceReportsAnErrorAndHidesTheSpinner() {
        // No media info is registered for this URL, so the shadow player cannot prepare it.
        videoView.setVideoPath("http://127.0.0.1:1/missing.mp4");
        videoView.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videoView.isError());
        assertEquals(View.GONE, loadingView().getVisibility());
        assertTrue(states.toString(), states.contains("error"));
    }
}
