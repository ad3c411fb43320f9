/*
 * Asks for fine location permission at most once per 48 hours, and otherwise lets the caller
 * continue at once. The caller's callback runs directly when the mediation location switch is off,
 * when the permission is already granted, or when the last request is less than 48 hours old. When
 * a request is made, the time is first stored in the lg_init_config preferences under the
 * permission name plus "_time". The request then goes to PermissionManager, and the callback is
 * run 100 ms after PermissionManager reports completion.
 */
package com.ss.union.game.sdk.ad.permission;

import android.Manifest;
import android.app.Activity;

import com.bytedance.sdk.permission.PermissionMaster;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.permission.PermissionManager;
import com.ss.union.game.sdk.common.permission.model.PermissionItem;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdPermissionRequester {
    public static final String TAG = "AdPermissionAwait";
    /**
     * 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an int.
     */
    public static final int EXPIRE_INTERVAL = 48 * 60 * 60 * 1000;

    private static void saveRequestTime(String permission, long time) {
        try {
            SharedPreferencesHelper.getInstance("lg_init_config").putLong(permission + "_time", time);
        } catch (Throwable ignore) {
        }
    }

    private static long getRequestTime(String permission) {
        // -1 means no time was ever stored, or the read threw.
        long lastTimes = -1;
        try {
            lastTimes = SharedPreferencesHelper.getInstance("lg_init_config").getLong(permission + "_time", lastTimes);
        } catch (Throwable ignore) {
        }
        return lastTimes;
    }

    public static void requestLocationPermission(Activity activity, final Runnable callback) {
        // callback must be non-null; every early return runs it synchronously.
        if (!LGAdManager.getMediationAdService().getLocationPermissionSwitch()) {
            callback.run();
            AdLogger.log(TAG + "地理位置开关关闭，不允许申请权限");
            return;
        }
        if (PermissionMaster.createDynamicPermissionMaster().isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AdLogger.log(TAG + "地理位置权限申请已经通过");
            callback.run();
            return;
        }
        long lastTimes = getRequestTime(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasRequest = lastTimes != -1;
        // When lastTimes is -1 the difference is huge and this is true, but it is only consulted
        // when hasRequest is set.
        boolean isExpireTime = (System.currentTimeMillis() - lastTimes) >= EXPIRE_INTERVAL;
        if (hasRequest) {
            AdLogger.log(TAG + "hasRequest " + hasRequest);
            if (!isExpireTime) {
                AdLogger.log(TAG + "时间间隔不超过48小时 !isExpireTime" + !isExpireTime);
                callback.run();
                return;
            }
        }
        // Wraps the callback so that it runs 100 ms after the permission flow completes, posted
        // through ThreadUtil.
        Runnable callback2 = new Runnable() {
            @Override
            public void run() {
                ThreadUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.run();
                    }
                }, 100);
            }
        };
        Queue<PermissionItem> permissionItems = new ArrayDeque<>();
        PermissionItem locationPermissionItem = new PermissionItem();
        locationPermissionItem.permission = Manifest.permission.ACCESS_FINE_LOCATION;
        locationPermissionItem.tip = ResourceUtil.getString("lg_permission_location_tip");
        permissionItems.add(locationPermissionItem);
        // Saved before the request, so the 48-hour window starts when the request is made, whether
        // or not it is granted.
        saveRequestTime(locationPermissionItem.permission, System.currentTimeMillis());
        PermissionManager.getInstance().requestPermissions(activity, permissionItems, callback2);
        AdLogger.log(TAG + "权限申请 end");
    }
}
