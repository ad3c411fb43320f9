/*
 * Checks that AppConfigInitTask applies a config cached in default shared preferences under
 * "key_sp_app_config" by the time execute returns. The cached JSON sets the distribution and catch
 * flags and a protocol URL. The info URL, absent from it, reads back as an empty string.
 */
package com.ss.union.game.sdk.core.base.init.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.CoreTests;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigInitTaskTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = CoreTests.startBackend();
        AppContextProvider.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void cachedConfigIsAppliedBeforeTheFetch() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_sp_app_config", "{\"OtherConfig\":{\"is_distribution\":true,\"enable_catch\":true},"
                        + "\"identify_config\":{\"identify_validate_protocol_h5_url\":\"https://h5/p\"}}").commit();

        // No looper idling or waiting follows, so the cached values must already be applied
        // synchronously, before any fetch answer arrives.
        new AppConfigInitTask().execute();

        assertTrue(GameOptionConfig.GameOption.OtherConfig.isDistribution());
        assertTrue(GameOptionConfig.GameOption.OtherConfig.isEnableCatch());
        assertEquals("https://h5/p", GameOptionConfig.GameOption.IdentifyConfig.protocolUrl());
        assertEquals("", GameOptionConfig.GameOption.IdentifyConfig.infoUrl());
    }
}
