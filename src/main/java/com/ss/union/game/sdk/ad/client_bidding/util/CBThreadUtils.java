/*
 * Static helpers that run work either on one shared fixed-size thread pool or on the Android main
 * thread, through a single Handler bound to the main looper.
 */
package com.ss.union.game.sdk.ad.client_bidding.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CBThreadUtils {

    private CBThreadUtils() {
    }

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads, and more on devices with more cores; for example 8 cores gives 8
     * threads and 4 cores gives 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    /**
     * Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
     * queue instead of being rejected. The keep-alive only matters if core-thread timeout were
     * enabled.
     */
    private static final ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 线程池中将任务运行在大部分单次任务添加到线程池中执行,是一种常用的异步执行任务手段
     *
     * @param runnable 需要运行的任务
     */
    public static void runOnThreadPool(Runnable runnable) {
        THREAD_POOL.execute(runnable);
    }

    /**
     * 将任务运行在UI线程
     *
     * @param runnable 需要运行的任务
     */
    public static void runOnUIThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * 将任务运行在UI线程，方式是使用线程池直接post任务到主线程
     *
     * @param runnable 需要运行的任务
     */
    public static void runOnUIThreadByThreadPool(final Runnable runnable) {
        // The task first waits its turn in the pool and is then posted to the main thread, so it
        // runs after any pool work queued ahead of it.
        THREAD_POOL.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(runnable);
            }
        });
    }

    /**
     * 线程池中将任务运行在大部分单次任务添加到线程池中执行,是一种常用的异步执行任务手段
     *
     * @param callable 需要运行的任务
     */
    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return THREAD_POOL.submit(callable);
    }
}
