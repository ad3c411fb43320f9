/*
 * Runs the app's start as a new user and waits for the heartbeat event it reports to the analytics
 * SDK, then checks the event's keep-alive properties.
 */
package cn.callerio.news.service.point.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.MyApp;
import cn.callerio.news.TestBackend;
import cn.callerio.news.TestStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HeartEventHelperTest {

    @Test
    public void theStartReportsTheHeartbeatToAnalytics() throws Exception {
        TestBackend.start();
        // hasInit and totalTimes are static and outlive earlier tests in the same JVM, so they are
        // reset by reflection before the start runs.
        TestStart.setStatic(HeartEventHelper.class, "hasInit", false);
        TestStart.setStatic(HeartEventHelper.class, "totalTimes", 0);
        // The queue holds up to 8 events, and offer drops any beyond that instead of blocking the
        // listener.
        BlockingQueue<JSONObject> tracked = new ArrayBlockingQueue<>(8);
        // Only heartbeatDetection events are queued; the SDK's other events pass by.
        SensorsDataAPI.sharedInstance().addEventListener(event -> {
            if ("heartbeatDetection".equals(event.optString("event"))) {
                tracked.offer(event);
            }
        });
        TestStart.toHome(null);
        // a timer started by an earlier test ticks on too, so the start must have started one itself
        Field hasInit = HeartEventHelper.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        // hasInit was reset to false above, so true here means this start ran the init.
        assertTrue(hasInit.getBoolean(null));
        // the helper's timer is a real thread: its first tick comes about a second after init
        JSONObject event = tracked.poll(5, TimeUnit.SECONDS);
        assertNotNull(event);
        JSONObject properties = event.getJSONObject("properties");
        assertEquals(true, properties.getBoolean("keep_alive_exist"));
        assertEquals(false, properties.getBoolean("keep_alive_open"));
    }
}
