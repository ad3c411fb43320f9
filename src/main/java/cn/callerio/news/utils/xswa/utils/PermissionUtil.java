package cn.callerio.news.utils.xswa.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runs the granted branch when the permissions are held; otherwise asks for them and reports
 * denial for now, so the page can be used again once they are granted.
 */
public class PermissionUtil {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        if (PermissionUtils.isGranted(permissions)) {
            listener.onPermissionGranted();
            return;
        }
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        listener.onPermissionDenied();
    }
}
