/*
 * Subclasses override onRegisterEvent to subscribe and add their disposables to
 * mCompositeDisposable. They can read isActFinish to skip work once finish or onDestroy has run.
 */
package cn.callerio.news.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.callerio.news.ui.splash.ZQPermissionUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base activity: disposables cleared on destroy, events registered once on create, and the
 * phone-state permission request.
 */
public class GetPermissionActivity extends AppCompatActivity {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set by finish() and again by onDestroy(), so it is true both for a requested close and for a
     * destroy that did not go through finish().
     */
    protected boolean isActFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside super.onCreate, so in a subclass it runs before any code that follows its
        // own super.onCreate call, such as view setup.
        onRegisterEvent();
    }

    protected void onRegisterEvent() {
    }

    public Activity getActivity() {
        return this;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void checkPhoneStatePermission() {
        if (!ZQPermissionUtils.isPhoneStatePermission()) {
            // Asks only when the permission is missing. The answer arrives in
            // onRequestPermissionsResult under this request code.
            ActivityCompat.requestPermissions(this, ZQPermissionUtils.mPermissions, ZQPermissionUtils.REQUEST_CODE_READ_PHONE_STATE_PERMISSION);
        }
    }

    @Override
    public void finish() {
        isActFinish = true;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        isActFinish = true;
        // clear() disposes every subscription added so far but leaves the container usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
