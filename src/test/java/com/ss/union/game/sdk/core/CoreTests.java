package com.ss.union.game.sdk.core;

import android.os.Looper;

import com.ss.union.game.sdk.backend.LGSdkBackend;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared steps of the SDK core tests. */
public final class CoreTests {
    /** Starts the SDK backend stand-in and points the SDK at it. */
    public static HttpServer startBackend() throws Exception {
        HttpServer server = LGSdkBackend.start();
        System.setProperty("lg.sdk.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs main-looper work, waiting for background answers, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
            looper.poll(100);
            looper.idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Forgets an init done by an earlier test in this JVM. */
    public static void resetInit() throws Exception {
        SDKInitController.initialized = false;
        for (String name : new String[]{"inProgress", "success"}) {
            Field field = SDKInitController.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }
}
