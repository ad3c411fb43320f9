/*
 * Checks the permission helpers on a bare permission activity under Robolectric, whose shadow
 * records permission requests instead of showing system prompts. The phone state check requests
 * only while that permission is missing. The storage check runs its task at once when already
 * granted, runs it after a grant arrives in the result callback, and does not run it on a denial,
 * where a permanent refusal leads to a dialog. The notification request shows a dialog only while
 * notifications are disabled. Permissions are granted on the application shadow, which later
 * checks read.
 */
package cn.callerio.news.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.app.NotificationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import cn.callerio.news.MyApp;
import cn.callerio.news.base.GetPermissionActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ZQPermissionUtilsTest {

    @Test
    public void baseActivityAsksForPhoneStateOnlyWhileMissing() {
        GetPermissionActivity activity = Robolectric.buildActivity(GetPermissionActivity.class).setup().get();
        activity.checkPhoneStatePermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ZQPermissionUtils.REQUEST_CODE_READ_PHONE_STATE_PERMISSION, request.requestCode);
        // The missing permission is requested with the helper's own request code, so the result
        // can be routed back to it.
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // The grant is process-wide in the sandbox, so a newly built activity sees it.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(ZQPermissionUtils.isPhoneStatePermission());
        GetPermissionActivity again = Robolectric.buildActivity(GetPermissionActivity.class).setup().get();
        again.checkPhoneStatePermission();
        // Null shows that no request was made at all.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void storageTaskRunsOnceGrantedAndAPermanentDenialPointsToSettings() {
        GetPermissionActivity activity = Robolectric.buildActivity(GetPermissionActivity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();
        // The task waits for the permission result; runs counts how often it has run.
        ZQPermissionUtils.checkSdCardPermission(activity, runs::incrementAndGet);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // the user refuses with "don't ask again": no rationale is offered any more
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // A denial never runs the task.
        assertEquals(0, runs.get());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZQPermissionUtils.checkSdCardPermission(activity, runs::incrementAndGet);
        // With the permission already held the task runs at once, without a new request; 1 is its
        // first run.
        assertEquals(1, runs.get());
    }

    @Test
    public void storageTaskRunsOnceTheUserGrants() {
        GetPermissionActivity activity = Robolectric.buildActivity(GetPermissionActivity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();
        ZQPermissionUtils.checkSdCardPermission(activity, runs::incrementAndGet);
        // While the request is pending, no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant is recorded before the callback, the same order the system would use.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The task runs from the result callback, once.
        assertEquals(1, runs.get());
    }

    @Test
    public void notificationRequestShowsOnlyWhileNotificationsAreOff() {
        GetPermissionActivity activity = Robolectric.buildActivity(GetPermissionActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ZQPermissionUtils.requestNotfPermission(activity);
        // Robolectric's notification manager starts with notifications enabled, so nothing is
        // shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(manager).setNotificationsEnabled(false);
        ZQPermissionUtils.requestNotfPermission(activity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog is shown over the activity without finishing it.
        assertFalse(activity.isFinishing());
    }
}
