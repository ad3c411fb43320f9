// Stand-in for the ByteDance permission helper: asks the system whether a permission is granted.
package com.bytedance.sdk.permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionMaster {
    public static PermissionMaster createDynamicPermissionMaster() {
        return new PermissionMaster();
    }

    public boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
