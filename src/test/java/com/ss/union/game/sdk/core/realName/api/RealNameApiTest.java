/*
 * Calls RealNameApi against a local backend and records each LGRealNameCallback outcome in order,
 * as "ok" or as "code message". Before each test the request client gets the app id and a device
 * id built from System.nanoTime, so each test runs under its own device id. The tests cover
 * verifying an adult and a minor, refusing a malformed ID with 40001, reading the device status
 * back afterwards, and linking. Linking is refused with 40004 both before and after
 * validateIdentity.
 */
package com.ss.union.game.sdk.core.realName.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.CoreTests;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealNameApiTest {
    private HttpServer server;
    private final List<String> results = new ArrayList<>();
    private final LGRealNameCallback callback = new LGRealNameCallback() {
        @Override
        public void onSuccess() {
            results.add("ok");
        }

        @Override
        public void onFail(int code, String msg) {
            results.add(code + " " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = CoreTests.startBackend();
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        ApiClient.addParam("app_id", AppIdManager.lgAppID());
        // A new device id for each test, taken from the nanosecond clock.
        ApiClient.addParam("device_id", "device-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void wellFormedIdVerifiesAndTheDeviceReadsAsDone() {
        RealNameApi.verifyDeviceRealName("11010519491231002X", "张三", callback);
        // Answers arrive asynchronously; waitUntil idles the main looper until the callback has
        // recorded something.
        CoreTests.waitUntil(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));
        // Besides the callback, success must leave the device marked as done and as adult in local
        // prefs.
        assertTrue(RealNamePrefs.RealNameSpStore.hasDeviceDone());
        assertTrue(RealNamePrefs.RealNameSpStore.isDeviceAdult());

        List<CheckDeviceRealNameInfo> infos = new ArrayList<>();
        RealNameApi.checkDeviceRealName(new CheckDeviceRealNameCallback() {
            @Override
            public void onSuccess(CheckDeviceRealNameInfo info) {
                infos.add(info);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        CoreTests.waitUntil(() -> !infos.isEmpty());
        // The device check reads the verification back from the backend: both validated and adult.
        assertTrue(infos.get(0).is_identify_validated);
        assertTrue(infos.get(0).is_adult);
    }

    @Test
    public void malformedIdIsRefusedWithItsError() {
        RealNameApi.verifyDeviceRealName("110105194912310021", "张三", callback);
        CoreTests.waitUntil(() -> !results.isEmpty());
        assertEquals("40001 身份证号码格式错误", results.get(0));
        assertFalse(RealNamePrefs.RealNameSpStore.hasDeviceDone());
    }

    @Test
    public void minorIsStoredAsNotAdult() {
        RealNameApi.verifyDeviceRealName("110105201501010017", "李四", callback);
        CoreTests.waitUntil(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));
        assertTrue(RealNamePrefs.RealNameSpStore.hasDeviceDone());
        // A successful verification of this ID is stored as done but not adult, so prefs keep the
        // two flags apart.
        assertFalse(RealNamePrefs.RealNameSpStore.isDeviceAdult());
    }

    @Test
    public void linkNeedsAnEarlierVerificationOnTheDevice() {
        RealNameApi.linkDeviceRealName(callback);
        // Each step waits for exactly one more result, keeping results aligned with the calls;
        // index 1, from validateIdentity, is not asserted.
        CoreTests.waitUntil(() -> results.size() == 1);
        assertEquals("40004 该设备暂无可关联的实名信息", results.get(0));

        RealNameApi.validateIdentity("11010519491231002X", "张三", callback);
        CoreTests.waitUntil(() -> results.size() == 2);
        RealNameApi.linkDeviceRealName(callback);
        CoreTests.waitUntil(() -> results.size() == 3);
        // validateIdentity alone does not enable linking: the second link attempt gets the same
        // 40004 refusal.
        assertEquals("40004 该设备暂无可关联的实名信息", results.get(2));
    }
}
