/*
 * Shows a dialog asking the user to confirm leaving real-name verification. Exit reports failure
 * code -7 to the global callback from RealNameManagerImpl, and reports a non-adult, unfinished
 * result to the listener that RealNameLinkFragment stored last, then closes. Staying closes this
 * dialog and reopens the screen chosen by the static retentionType passed to show: type 0 reopens
 * the real-name dialog, type 1 reopens the method selection dialog.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.FragmentDialog;
import com.ss.union.game.sdk.core.realName.RealNameHelper;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.tracking.RealNameTracker;

public class RealNameRetentionFragment extends BaseFragment {
    private TextView titleView;
    public static final String KEY_CONTENT = "key_content";
    private static final int PORTRAIT_HEIGHT = 420;
    private static final int LANDSCAPE_HEIGHT = 178;
    private TextView exitButton,notExitButton;
    /**
     * Static, so the value from the most recent show call decides what "not exit" reopens; any
     * other value reopens nothing.
     */
    private static int retentionType;
    private LGRealNameCallback callback;
    private RealNameFragment.ResultListener resultListener;



    public static void show(int type){
        retentionType = type;
        RealNameRetentionFragment retentionFragment = new RealNameRetentionFragment();
        new FragmentDialog(retentionFragment).show();
    }

    @Override
    protected boolean initArgument(Bundle bundle) {
        return true;
    }

    @Override
    protected String getLayoutId() {
        return "lg_fragment_real_name_retention";
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        titleView = findViewById("lg_real_name_retention_title");
        exitButton = findViewById("lg_real_name_exit");
        notExitButton = findViewById("lg_real_name_not_exit");
        RealNameTracker.logRetentionWindow();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener(){
        // Read when listeners are set up; it is null if RealNameLinkFragment has never installed
        // one.
        resultListener = RealNameLinkFragment.getResultListener();
        exitButton.setOnClickListener(v -> {
            RealNameTracker.logRetentionCloseSelect();
            callback = RealNameManagerImpl.getInstance().getGlobalRealNameCallback();
            RealNameTracker.logFailResult(-7);
            callback.onFail(-7, "认证失败，手动关闭认证窗口");
            if(resultListener!=null){
                // With the listener RealNameLinkFragment installs, this result just closes that
                // fragment.
                resultListener.onRealNameResult(false, false);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        notExitButton.setOnClickListener(v -> {
            RealNameTracker.logRetentionRealNameSelect();
            dismiss();
            if(retentionType == 0){
                //重新打开实名认证窗口
                RealNameHelper.showRealNameDialog(100, new LGRealNameCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail(int code, String desMsg) {

                    }
                });
            }else if(retentionType == 1){
                //重新打开认证方式选择窗口
                RealNameLinkFragment.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }



    @Override
    protected boolean onBackPressed() {
        // The back key only goes back and reports no failure, unlike the exit button.
        dismiss();
        return false;
    }
    private void dismiss() {
        back();
    }

}
