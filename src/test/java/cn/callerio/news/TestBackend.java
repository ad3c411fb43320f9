package cn.callerio.news;

import cn.callerio.news.backend.AppBackend;

import com.ss.union.game.sdk.backend.LGSdkBackend;
import com.youth.mob.basic.constants.MobMediaConstants;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the backend stand-ins (the app's and the game SDK's) and runs the app's Rx and ad
 * mediation background work on the calling thread, so a test idles only the main looper.
 */
public final class TestBackend {
    private static HttpServer sdkBackend;

    private TestBackend() {
    }

    public static AppBackend start() {
        AppBackend backend = AppBackend.start();
        startSdkBackend();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        MobMediaConstants.backgroundExecutor = Runnable::run;
        return backend;
    }

    /** Starts the game SDK's backend once per JVM on 127.0.0.1 at a free port; points the SDK at it on each call. */
    private static synchronized void startSdkBackend() {
        if (sdkBackend == null) {
            try {
                sdkBackend = LGSdkBackend.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("lg.sdk.base_url", "http://127.0.0.1:" + sdkBackend.getAddress().getPort());
    }
}
