/*
 * Asks the user for the permissions in the lg_permission_request resource array once an activity
 * is on top, and finishes the step when the permission screen returns its result. Two triggers can
 * start the request: an in-app broadcast with action_has_top_activity and the tracker's
 * top-activity callback. The permissionRequested flag lets only the first trigger through. An
 * empty or missing list finishes at once. The receiver is registered before the check and
 * unregistered inside finish().
 */
package com.ss.union.game.sdk.core.base.init.task;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.monitor.trace.EventTracker;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.base.init.callback.LGRequestPermissionCallback;
import com.ss.union.game.sdk.core.base.init.fragment.PermissionFragment;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import java.util.Arrays;
import java.util.List;

public class PermissionInitTask extends InitTask {
    private final Context context;
    private String[] permissions;
    /**
     * Stays true until a request path starts or the list turns out empty. The receiver acts only
     * while this is still true.
     */
    private boolean pendingPermissionCheck = true;
    /**
     * Set by the first requestPermissions call. Later calls return at once, so this task shows the
     * permission screen at most once.
     */
    private boolean permissionRequested;
    private final BroadcastReceiver topActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (pendingPermissionCheck && TextUtils.equals(intent.getAction(), "action_has_top_activity")) {
                pendingPermissionCheck = false;
                // The permissions field is filled by checkPermissions. If a broadcast arrives
                // before then, the flag is still cleared, and after that only the tracker callback
                // can start the request.
                if (permissions != null && permissions.length > 0) {
                    requestPermissions(permissions);
                }
            }
        }
    };

    public PermissionInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        registerTopActivityReceiver();
        checkPermissions();
    }

    private void registerTopActivityReceiver() {
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_has_top_activity");
            // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from within this app.
            context.registerReceiver(topActivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private void unregisterTopActivityReceiver() {
        if (context != null) {
            context.unregisterReceiver(topActivityReceiver);
        }
    }

    private void checkPermissions() {
        // The null default makes a missing resource follow the same path as an empty list.
        String[] permissionList = ResourceUtil.getStringArray("lg_permission_request", (String[]) null);
        LogCoreUtils.logPermission("checkPermission: " + Arrays.toString(permissionList));
        permissions = permissionList;
        if (permissionList == null || permissionList.length == 0) {
            pendingPermissionCheck = false;
            finishOnMainThread();
        } else {
            waitForTopActivityThenRequest(permissionList);
        }
    }

    private void waitForTopActivityThenRequest(final String[] permissions) {
        ActivityTracker.addTopActivityCallback(new ActivityTracker.TopActivityCallback() {
            @Override
            public void onTopActivity(Activity activity) {
                pendingPermissionCheck = false;
                requestPermissions(permissions);
            }
        });
    }

    private void requestPermissions(String[] permissions) {
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        LogCoreUtils.logPermission("requestPermission");
        EventTracker.getInstance().startTrace("PermissionInit");
        // The granted and denied lists are not inspected. The step finishes either way.
        PermissionFragment.show(false, permissions, new LGRequestPermissionCallback() {
            @Override
            public void onRequestPermissionResult(List<String> grantedList, List<String> deniedList) {
                EventTracker.getInstance().endTrace("PermissionInit");
                finishOnMainThread();
            }
        });
    }

    private void finishOnMainThread() {
        // Calls finish() directly when already on the main thread and posts it to the UI thread
        // otherwise.
        if (ThreadUtil.isMainThread()) {
            finish();
        } else {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void finish() {
        super.finish();
        // Runs after the parent's finish, so the receiver stays registered for the whole time the
        // step is running.
        unregisterTopActivityReceiver();
    }

    @Override
    public String toString() {
        return "PermissionInit";
    }
}
