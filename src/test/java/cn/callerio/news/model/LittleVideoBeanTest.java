/*
 * Checks when a little video's draw-feed ad may be notified or set up, under the app's own
 * application class.
 */
package cn.callerio.news.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.callerio.news.MyApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LittleVideoBeanTest {

    @Test
    public void drawFeedAdNeedsTheNetworkAndACachedAd() {
        LittleVideoBean video = new LittleVideoBean();
        video.setDrawFeedPositionId("289");
        // The notify check holds only for the position id the video was given: 289 matches and 230
        // does not.
        assertTrue(video.checkMobDrawFeedMediaNotify("289"));
        assertFalse(video.checkMobDrawFeedMediaNotify("230"));
        // nothing cached for the position
        assertFalse(video.checkMobDrawFeedMediaInitial());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the setup check stays false as well.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(video.checkMobDrawFeedMediaInitial());
    }
}
