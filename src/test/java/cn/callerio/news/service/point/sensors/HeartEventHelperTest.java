package cn.callerio.news.service.point.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.MyApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HeartEventHelperTest {

    @Test
    public void firstTickReportsTheHeartbeatToAnalytics() throws Exception {
        BlockingQueue<JSONObject> tracked = new ArrayBlockingQueue<>(8);
        SensorsDataAPI.sharedInstance().addEventListener(event -> {
            if ("heartbeatDetection".equals(event.optString("event"))) {
                tracked.offer(event);
            }
        });
        HeartEventHelper.INSTANCE.init();
        HeartEventHelper.INSTANCE.init();
        // the helper's timer is a real thread: its first tick comes about a second after init
        JSONObject event = tracked.poll(5, TimeUnit.SECONDS);
        assertNotNull(event);
        JSONObject properties = event.getJSONObject("properties");
        assertEquals(true, properties.getBoolean("keep_alive_exist"));
        assertEquals(false, properties.getBoolean("keep_alive_open"));
    }
}
