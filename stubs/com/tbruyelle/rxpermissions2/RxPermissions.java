// Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions): asks the system through the activity and answers the result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One result for all: granted when each is granted; the rationale flag when any asks for one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            boolean rationale = false;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            if (!granted) {
                ActivityCompat.requestPermissions(activity, permissions, 42);
            }
            return new Permission(String.join(",", permissions), granted, rationale);
        });
    }
}
