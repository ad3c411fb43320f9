package cn.callerio.news.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base activity: disposables cleared on destroy, events registered once on create, and the
 * phone-state permission request.
 */
public class GetPermissionActivity extends AppCompatActivity {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected boolean isActFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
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
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
