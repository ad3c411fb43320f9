package cn.callerio.news;

import cn.callerio.news.backend.AppBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the backend stand-in and runs the app's Rx work on the calling thread, so a test idles
 * only the main looper.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static AppBackend start() {
        AppBackend backend = AppBackend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return backend;
    }
}
