/*
 * Runs the full SDK init against a local HTTP backend started before each test, recording each
 * init and real-name callback as text in one list. With network, init must report the privacy step
 * first and then success. Server config is then polled until applied, and a device real-name
 * lookup must succeed. Without network, init must report failure code 1 and the real-name lookup
 * is refused with -204. resetInit clears init flags left by an earlier test in the same JVM, and
 * the server is stopped after each test.
 */
package com.ss.union.game.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LGSDKCoreTest {
    private HttpServer server;
    private final List<String> events = new ArrayList<>();
    /**
     * Success records only whether did is non-empty, so the assertion does not depend on the
     * generated device id.
     */
    private final LGSdkInitCallback callback = new LGSdkInitCallback() {
        @Override
        public void onInitAdPrivacyConfig() {
            events.add("privacy");
        }

        @Override
        public void onInitSuccess(String did, String iid, String ssid, String uuid) {
            events.add("success " + !did.isEmpty());
        }

        @Override
        public void onInitFailed(int code, String msg) {
            events.add("failed " + code + " " + msg);
        }
    };

    private final LGRealNameCallback realNameCallback = new LGRealNameCallback() {
        @Override
        public void onSuccess() {
            events.add("realName ok");
        }

        @Override
        public void onFail(int code, String msg) {
            events.add("realName " + code + " " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = CoreTests.startBackend();
        // Clears the controller's initialized, inProgress and success flags so this test's init
        // does not see state from a test that ran earlier.
        CoreTests.resetInit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void initRunsTheChainToSuccessAndAppliesTheServerConfig() {
        Application app = RuntimeEnvironment.getApplication();
        LGSDKCore.init(app, callback);
        LGSDKCore.start(app);
        // Runs the init steps posted to the main looper before the events are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("privacy", events.get(0));
        assertTrue(events.toString(), events.contains("success true"));
        assertTrue(LGSDKCore.isSdkInitSuccess());
        assertFalse(LGSDKCore.isSdkInitInProgress());

        // Server config is awaited separately from init success. waitUntil keeps polling and
        // idling until the distribution flag turns true, and gives up after 100 rounds.
        CoreTests.waitUntil(GameOptionConfig.GameOption.OtherConfig::isDistribution);
        assertTrue(GameOptionConfig.GameOption.IdentifyConfig.protocolUrl().startsWith("http://127.0.0.1:"));
        assertEquals("[]", ConfigManager.AdConfig.getAdnAppsConfig());

        LGSDKCore.getRealNameManager().fetchDeviceRealName(realNameCallback);
        CoreTests.waitUntil(() -> events.contains("realName ok"));
    }

    @Test
    public void withoutNetworkTheHostHearsFailureAndInitStops() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network info, the SDK sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LGSDKCore.init(app, callback);
        LGSDKCore.start(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.toString(), events.contains("failed 1 无网络"));
        assertFalse(LGSDKCore.isSdkInitSuccess());

        LGSDKCore.getRealNameManager().fetchDeviceRealName(realNameCallback);
        // No wait is needed here: the -204 refusal is recorded synchronously, before any request
        // is made.
        assertTrue(events.toString(), events.contains("realName -204 SDK还未初始化完成"));
    }
}
