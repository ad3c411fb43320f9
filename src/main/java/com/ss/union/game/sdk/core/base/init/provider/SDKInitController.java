/*
 * Drives SDK init through two calls. init records the app context, activity tracking and the main
 * callback, once only. start is allowed only after init, and only when no run is active and none
 * has succeeded; it then runs a fixed chain of init tasks. Each task gets as next a lambda that
 * runs the task after it, so the chain advances only when a task calls it. After the last task,
 * success is recorded, the init result is reported and every callback hears onInitSuccess.
 */
package com.ss.union.game.sdk.core.base.init.provider;

import android.content.Context;

import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.base.init.stats.InitTimeStats;
import com.ss.union.game.sdk.core.base.init.task.AdInitTask;
import com.ss.union.game.sdk.core.base.init.task.ApmInitTask;
import com.ss.union.game.sdk.core.base.init.task.AppConfigInitTask;
import com.ss.union.game.sdk.core.base.init.task.AppLogInitTask;
import com.ss.union.game.sdk.core.base.init.task.CoreBaseInitTask;
import com.ss.union.game.sdk.core.base.init.task.DownloadInitTask;
import com.ss.union.game.sdk.core.base.init.task.NoNetworkInitTask;
import com.ss.union.game.sdk.core.base.init.task.PermissionInitTask;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the init tasks one after another; when the last one finishes the SDK is initialised.
 */
public final class SDKInitController {
    public static boolean initialized;
    private static LGSdkInitCallback initCallback;
    /**
     * Extra callbacks added through addSdkInitCallback before success; this list is also the lock
     * that orders success against them.
     */
    private static final List<LGSdkInitCallback> callbacks = new CopyOnWriteArrayList<>();
    private static boolean inProgress;
    private static boolean success;

    public static void init(Context context, LGSdkInitCallback callback) {
        // Only the first call counts; a later call with another callback is ignored.
        if (initialized) {
            return;
        }
        initialized = true;
        initCallback = callback;
        AppContextProvider.init(context);
        ActivityTracker.init(AppContextProvider.getApplication());
    }

    public static void start(Context context) {
        if (!initialized || inProgress || success) {
            LogCoreUtils.logInit("start ignored: initialized=" + initialized + " inProgress=" + inProgress + " success=" + success);
            return;
        }
        startInitTasks(context);
    }

    public static void startInitTasks(Context context) {
        // Does not check the flags itself; start is the guarded entry.
        inProgress = true;
        List<InitTask> tasks = Arrays.asList(
                new CoreBaseInitTask(context, true),
                new NoNetworkInitTask(),
                new PermissionInitTask(context),
                new AppLogInitTask(),
                new AppConfigInitTask(),
                new ApmInitTask(),
                new DownloadInitTask(),
                new AdInitTask(initCallback));
        runFrom(tasks, 0);
    }

    private static void runFrom(final List<InitTask> tasks, final int index) {
        // Example with the eight tasks here: indices 0 to 7 run in order, and runFrom(tasks, 8)
        // ends the chain. A task that never calls next stops init at that task.
        if (index == tasks.size()) {
            onInitSuccess();
            return;
        }
        InitTask task = tasks.get(index);
        task.setNext(() -> runFrom(tasks, index + 1));
        LogCoreUtils.logInit("run " + task);
        task.execute();
    }

    private static void onInitSuccess() {
        inProgress = false;
        synchronized (callbacks) {
            // Set under the lock. A callback added while success is false is in the list before it
            // turns true, and so is in the snapshot the loop below iterates. A later one sees
            // success and is called directly, so each callback is called exactly once.
            success = true;
        }
        String did = AppLogManager.getInstance().getDid();
        String iid = AppLogManager.getInstance().getIid();
        InitTimeStats.reportInitResult(did, true, 0, "");
        if (initCallback != null) {
            // ssid and uuid are passed as empty strings here and in the late-callback path.
            initCallback.onInitSuccess(did, iid, "", "");
        }
        for (LGSdkInitCallback callback : callbacks) {
            callback.onInitSuccess(did, iid, "", "");
        }
    }

    /**
     * A callback added after success hears it at once.
     */
    public static void addSdkInitCallback(LGSdkInitCallback callback) {
        synchronized (callbacks) {
            if (!success) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onInitSuccess(AppLogManager.getInstance().getDid(), AppLogManager.getInstance().getIid(), "", "");
    }

    public static LGSdkInitCallback getInitCallback() {
        return initCallback;
    }

    public static boolean isInitSuccess() {
        return success;
    }

    public static boolean isInitInProgress() {
        return inProgress;
    }

    public static boolean hasCalledInit() {
        return initialized;
    }
}
