/*
 * show splits the permissions into granted and denied against the top activity and answers at once
 * when nothing needs asking. Otherwise it adds this headless fragment, which requests the denied
 * permissions in onCreate and reports the merged lists from onRequestPermissionsResult.
 */
package com.ss.union.game.sdk.core.base.init.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ss.union.game.sdk.common.util.ActivityTracker;
import com.ss.union.game.sdk.core.base.init.callback.LGRequestPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the top activity for the permissions not yet granted and reports granted and denied ones.
 */
public class PermissionFragment extends Fragment {
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();
    private LGRequestPermissionCallback callback;

    public static void show(boolean force, String[] permissions, LGRequestPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        Activity activity = ActivityTracker.getTopActivity();
        for (String permission : permissions) {
            // With no top activity, every permission is counted as denied, whether it is granted
            // or not.
            if (activity != null && activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                fragment.granted.add(permission);
            } else {
                fragment.denied.add(permission);
            }
        }
        // Example: A is granted, B and C are not, so the fragment asks for B and C. An empty
        // permissions array answers at once with two empty lists.
        if (activity == null || fragment.denied.isEmpty()) {
            callback.onRequestPermissionResult(fragment.granted, fragment.denied);
            return;
        }
        activity.getFragmentManager().beginTransaction().add(fragment, "lg_permission").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(denied.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Denied is rebuilt from the system's answer and granted only grows. If B is then granted,
        // the result is granted [A, B] and denied [C].
        denied.clear();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // The fragment removes itself before the callback runs.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        callback.onRequestPermissionResult(granted, denied);
    }
}
