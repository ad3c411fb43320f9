/*
 * Gates initialization on network availability. With a connection the step just finishes. Without
 * one it reports the failure to the init stats and then either calls the SDK init callback or, if
 * the app config enables it, shows a retry screen. On that offline path finish() is not called; a
 * successful retry instead clears the controller's initialized flag and runs init and its task
 * list again. Static helpers store and read back the device id in a separate preferences file.
 */
package com.ss.union.game.sdk.core.base.init.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.NetworkUtils;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.ToastHelper;
import com.ss.union.game.sdk.common.util.log.SdkLogger;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.init.fragment.NoNetworkFragment;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;
import com.ss.union.game.sdk.core.base.init.stats.InitTimeStats;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

public class NoNetworkInitTask extends InitTask {
    private static final String noNetworkWindowKey = "SP_NO_NETWORK_WINDOW";
    private static final String windowShowCountKey = "SP_WINDOW_SHOW_COUNT";
    private static final String confirmBtnClickKey = "SP_CONFIRM_BTN_CLICK";
    private static final String didKey = "SP_DID";
    private static final String didValueKey = "SP_DID_VALUE";

    @Override
    public void execute() {
        checkNetwork();
    }

    private void checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable()) {
            InitTimeStats.reportInit("fail", "1", "无网络");
            InitTimeStats.reportInitResult("", false, 1, "无网络");
            // Read once here and captured by the retry callback, so a later retry hands the same
            // listener back to SDKInitController.init.
            final LGSdkInitCallback initCallback = SDKInitController.getInitCallback();
            if (!ConfigManager.AppConfig.isOpenNoNetworkWindow()) {
                if (initCallback != null) {
                    initCallback.onInitFailed(1, "无网络");
                }
            } else {
                showNoNetworkFragment(new NoNetworkFragment.RetryCallback() {
                    @Override
                    public boolean retry() {
                        if (NetworkUtils.isNetworkAvailable()) {
                            // The flag is cleared before init is called again. The method returns
                            // true only when the network is back and init was restarted, and
                            // returns false after showing the offline toast.
                            SDKInitController.initialized = false;
                            Context context = AppContextProvider.getContext();
                            SDKInitController.init(context, initCallback);
                            SDKInitController.startInitTasks(context);
                            return true;
                        } else {
                            ToastHelper.getInstance().show(ResourceUtil.getString("lg_no_net_work_toast"));
                            return false;
                        }
                    }
                });
            }
        } else {
            finish();
        }
    }

    private void showNoNetworkFragment(final NoNetworkFragment.RetryCallback callback) {
        // When no top activity is tracked yet, showing the screen is deferred until an activity is
        // created.
        if (ActivityTracker.getTopActivity() == null) {
            SdkLogger.log("NoNetwork", "activity == null");
            showWhenActivityCreated(callback);
        } else {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NoNetworkFragment.show(callback);
                    SdkLogger.log("NoNetwork", "NoNetworkFragment show");
                }

            });
        }
    }

    private void showWhenActivityCreated(final NoNetworkFragment.RetryCallback callback) {
        ActivityTracker.registerLifecycleCallback(new ActivityTracker.LifecycleCallback() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                SdkLogger.log("NoNetwork", "onActivityCreated");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Goes back through showNoNetworkFragment, which checks the top activity
                        // again and defers once more if there is still none.
                        showNoNetworkFragment(callback);
                    }
                });
                // Unregisters itself so that only the first created activity triggers this
                // listener.
                ActivityTracker.unregisterLifecycleCallback(this);
            }
        });
    }

    /**
     * Stores the current device id from the app log manager under its own preferences name, apart
     * from the default preferences instance.
     */
    public static void saveDid() {
        SharedPreferencesHelper.getInstance(didKey).putString(NoNetworkInitTask.didValueKey, AppLogManager.getInstance().getDid());
    }

    public static String loadDid() {
        return SharedPreferencesHelper.getInstance(didKey).getString(NoNetworkInitTask.didValueKey);
    }
}
