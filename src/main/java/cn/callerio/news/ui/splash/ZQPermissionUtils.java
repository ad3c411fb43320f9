/*
 * Permission helpers for the splash flow. isPhoneStatePermission reports whether READ_PHONE_STATE
 * is granted and treats any exception as not granted. checkSdCardPermission runs the callback at
 * once when storage write access is granted. Otherwise it requests access through RxPermissions
 * and, after a permanent denial, offers a dialog leading to the app's system settings.
 * requestNotfPermission shows a custom dialog when notifications are turned off.
 */
package cn.callerio.news.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.homearticle.dialog.NotificationPerReqDialog;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.PackageUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 检测权限
 */
public class ZQPermissionUtils {

    public static final int REQUEST_CODE_READ_PHONE_STATE_PERMISSION = 1;
    /**
     * Kept as an array so it can be passed straight to the varargs PermissionUtils.isGranted
     * check.
     */
    public static final String[] mPermissions =
            {
                    Manifest.permission.READ_PHONE_STATE
            };

    public static boolean isPhoneStatePermission() {
        boolean hasPermission = false;
        // Starts false, so an exception from the check reports the permission as missing.
        try {
            hasPermission = PermissionUtils.isGranted(mPermissions);
        } catch (Exception e) {
            Log.e(ZQPermissionUtils.class.getSimpleName(), e.getMessage());
        }
        return hasPermission;
    }


    /**
     * SDcard读写权限
     */
    public static void checkSdCardPermission(Activity activity, Runnable runnable) {
        String[] permissions = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (PermissionUtils.isGranted(permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        // RxPermissions needs a FragmentActivity; for any other activity nothing is requested and
        // runnable never runs.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                            // requestEachCombined emits one merged result, which is granted only
                            // when every requested permission was granted.
                            if (permission.granted) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //点击了拒绝但未选择不再询问  选择了不再询问则跳转到设置中心手动设置
                            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                                // Reached only on a denial with no rationale to show ("don't ask
                                // again"); the lifecycle check keeps the dialog off a finishing or
                                // destroyed activity.
                                new AlertDialog
                                        .Builder(activity)
                                        .setTitle("提示")
                                        .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                        .setNegativeButton("不授权", (dialog, which) -> {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        })
                                        .setPositiveButton("去设置", (dialog, which) -> {
                                            PackageUtils.showInstalledAppDetails(activity);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }).create().show();
                            }
                        }
                        , throwable -> {

                        });
    }

    public static void requestNotfPermission(Activity activity) {
        // The dialog appears only while the activity is alive and notifications are disabled for
        // the application context.
        if (!activity.isFinishing() && !activity.isDestroyed() && !AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            NotificationPerReqDialog.createDialog(activity).showDialog();
        }
    }
}
