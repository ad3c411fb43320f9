/*
 * Walks a queue of permissions one at a time, recursing until the queue is empty and then running
 * onDone. Each ungranted item shows its tip as a toast, then adds a headless RequestFragment that
 * asks the system. The fragment's result callback removes it and resumes the walk with the same
 * queue. The queue is drained by poll, so it is empty by the time onDone runs.
 */
package com.ss.union.game.sdk.common.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.union.game.sdk.common.permission.model.PermissionItem;

import java.util.Queue;

/**
 * 依次申请权限：先提示说明，再弹系统授权框；全部结束后执行 onDone
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    static final String FRAGMENT_TAG = "lg_permission_request";

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(final Activity activity, final Queue<PermissionItem> items, final Runnable onDone) {
        PermissionItem item = items.poll();
        if (item == null) {
            onDone.run();
            return;
        }
        // Already granted permissions are skipped by recursion, with no tip and no prompt.
        if (activity.checkSelfPermission(item.permission) == PackageManager.PERMISSION_GRANTED) {
            requestPermissions(activity, items, onDone);
            return;
        }
        if (!TextUtils.isEmpty(item.tip)) {
            Toast.makeText(activity, item.tip, Toast.LENGTH_LONG).show();
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = item.permission;
        // Reads the fragment's activity at result time rather than the activity passed in here.
        fragment.next = () -> requestPermissions(fragment.getActivity(), items, onDone);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 无界面的 Fragment，用来接收系统授权结果
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set before the fragment is added; onCreate requests only when it is non-null.
         */
        String permission;
        Runnable next;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept across a recreation, so the answer still reaches the rest of the queue.
            setRetainInstance(true);
            if (permission != null) {
                // Request code 1 is not checked in the result callback, so any result advances the
                // queue.
                requestPermissions(new String[]{permission}, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Granted or denied, the fragment removes itself and the queue moves on; grantResults
            // is not read.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (next != null) {
                next.run();
            }
        }
    }
}
