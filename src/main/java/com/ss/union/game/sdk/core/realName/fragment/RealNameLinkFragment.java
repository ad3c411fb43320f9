/*
 * Shows a dialog that lets the user choose between typing in real-name details by hand and a quick
 * check that reuses the device's stored real-name result. The quick path needs the agreement
 * checkbox to be ticked and calls RealNameApi.linkDeviceRealName. On success it reports the
 * device's stored adult and completion flags to the static result listener, to the fragment
 * callback and to RealNameManagerImpl, then closes. The close button reports a cancel with code
 * -1004 and opens the retention dialog in type 1, which can reopen this dialog. The result
 * listener lives in a static field, so RealNameRetentionFragment can still read the one installed
 * by initListener after this dialog has closed.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ss.union.game.sdk.common.mvp.BasePresenter;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.FragmentDialog;
import com.ss.union.game.sdk.common.util.SpannableBuilder;
import com.ss.union.game.sdk.common.util.ToastHelper;
import com.ss.union.game.sdk.core.router.FragmentRouter;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.realName.RealNameHelper;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;
import com.ss.union.game.sdk.core.realName.adult.AdultStateHandler;
import com.ss.union.game.sdk.core.realName.api.RealNameApi;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.presenter.RealNameContract;
import com.ss.union.game.sdk.core.realName.presenter.RealNameLinkPresenter;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;
import com.ss.union.game.sdk.core.realName.tracking.RealNameTracker;

public class RealNameLinkFragment extends BaseFragment implements RealNameContract.RealNameView {
    private CheckBox privacyCheckBox;
    private TextView writeButton,linkButton;
    private ImageView closeButton;
    private TextView privacyContainer,showLinkView,showLinkView2;
    private LGRealNameCallback realNameCallback;
    /**
     * Static, so setResultListener on any instance replaces the listener that all instances see,
     * and RealNameRetentionFragment sees it too through getResultListener.
     */
    private static RealNameFragment.ResultListener resultListener;
    protected interface LinkResultListener {
        void onResult(boolean isAdult, boolean hasDone);
        void onFail2(int code, String desMsg);
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Creates a fresh instance on each call and passes no arguments, which initArgument accepts by
     * returning true.
     */
    public static void show(){
        RealNameLinkFragment linkFragment = new RealNameLinkFragment();
        new FragmentDialog(linkFragment).show();
    }
    protected void setResultListener(RealNameFragment.ResultListener resultListener){
        this.resultListener = resultListener;
    }


    /**
     * RealNameRetentionFragment calls this so its exit button can report a non-adult, unfinished
     * result to whichever listener this dialog installed last.
     */
    public static RealNameFragment.ResultListener getResultListener() {
        return resultListener;
    }


    protected RealNameLinkPresenter createPresenter() {
        return new RealNameLinkPresenter();
    }

    @Override
    protected boolean initArgument(Bundle arguments) {
        return true;
    }

    @Override
    protected void initView() {
        privacyCheckBox=findViewById("lg_privacy_checkbox");
        writeButton=findViewById("lg_real_name_write");
        linkButton=findViewById("lg_real_name_link");
        closeButton=findViewById("lg_rl_close");
        privacyContainer =findViewById("lg_real_name_privacy_container");
        showLinkView=findViewById("lg_real_name_show_link");
        showLinkView2=findViewById("lg_real_name_show_link2");
        // The text is the six-character agreement name, so the highlight and the click span both
        // cover 0 to 6, and a click opens agreement 2. updateDrawState is overridden empty, so the
        // span adds no underline or link color.
        privacyContainer.setText(SpannableBuilder.create("认证服务协议").highlight(0,6)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        FragmentRouter.showAgreement(2,RealNameLinkFragment.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                }, 0, 6).build());
        // A transparent highlight hides the flash that would show when the clickable span is
        // pressed.
        privacyContainer.setHighlightColor(Color.parseColor("#00000000"));
        // Without a LinkMovementMethod the ClickableSpan would never receive clicks.
        privacyContainer.setMovementMethod(new LinkMovementMethod());
        // Tips saved in prefs replace the layout's default text only when they are non-empty.
        if (!TextUtils.isEmpty(RealNamePrefs.RealNameSpStore.getLinkTips())){
            showLinkView.setText(RealNamePrefs.RealNameSpStore.getLinkTips());
        }
        if (!TextUtils.isEmpty(RealNamePrefs.RealNameSpStore.getLinkTips2())){
            showLinkView2.setText(RealNamePrefs.RealNameSpStore.getLinkTips2());
        }

        RealNameTracker.logTypeSelectWindowShow();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Ticks the agreement box in advance when the config asks for it; otherwise the user must
        // tick it before the quick path will run.
        if (ConfigManager.AppConfig.isRealNameCheck()) {
            privacyCheckBox.setChecked(true);
        }
        writeButton.setOnClickListener(v -> {
            // Manual entry opens the regular real-name dialog with 108 and no callback, and this
            // handler does not close the selection dialog.
            RealNameHelper.showRealNameDialog(108, null);
            RealNameTracker.logHandMovementSelect();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        linkButton.setOnClickListener(v -> {
            // If the box is unticked, only a toast is shown and no request is sent.
            if (!privacyCheckBox.isChecked()) {
                ToastHelper.getInstance().show("请先勾选认证服务协议协议后，再进行快速认证！");
            } else {
                RealNameTracker.logIntercommunicationSelect();
                RealNameApi.linkDeviceRealName(new LGRealNameCallback() {
                    @Override
                    public void onSuccess() {
                        // The adult and completion flags come from prefs, not from the callback,
                        // and are read once onSuccess fires.
                        notifySuccess(RealNamePrefs.RealNameSpStore.isDeviceAdult(), RealNamePrefs.RealNameSpStore.hasDeviceDone());
                        AdultStateHandler.onAdultStateChanged(RealNamePrefs.RealNameSpStore.isDeviceAdult());
                        close();
                        ToastHelper.getInstance().show("快速认证通过，祝您游戏愉快");
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // On failure the dialog stays open, and only tracking and the result
                        // listener are told.
                        notifyFail(i,s);
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeButton.setOnClickListener(v -> {
            // With close set to true, -1004 goes to the manager and to the callback and the dialog
            // closes; the retention dialog opened next with type 1 lets the user return to this
            // selection screen.
            cancelRealName(-1004,true);
            RealNameTracker.logTypeSelectClose();
            close();
            RealNameRetentionFragment.show(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A new listener is installed on each initListener call, so the static field points at the
        // latest one. On success it just closes this dialog; on failure it forwards to the global
        // callback from RealNameManagerImpl when one is set.
        setResultListener(new RealNameFragment.ResultListener() {
            @Override
            public void onRealNameResult(boolean isAdult, boolean hasDone) {
                close();
            }

            @Override
            public void onRealNameFail(int code, String desMsg) {
                realNameCallback = RealNameManagerImpl.getInstance().getGlobalRealNameCallback();
                if (realNameCallback != null) {
                    realNameCallback.onFail(code, desMsg);
                }
            }
        });
    }
    /**
     * Order: result listener, then tracking, then this fragment's own callback, then the manager,
     * and finally close.
     */
    private void notifySuccess(boolean isAdult, boolean hasDone){
        if (resultListener != null) {
            resultListener.onRealNameResult(isAdult, hasDone);
        }
        RealNameTracker.logResult(isAdult);
        if (getCallback()!=null){
            ((LGRealNameCallback)getCallback()).onSuccess();
        }
        RealNameManagerImpl.getInstance().notifySuccess(hasDone, isAdult);
        close();
    }

    /**
     * With the listener from initListener installed, a failure passed here reaches the global
     * real-name callback.
     */
    private void notifyFail(int code, String desMsg){
        RealNameTracker.logFailResult(code);
        if (resultListener != null) {
            resultListener.onRealNameFail(code, desMsg);
        }
    }

    /**
     * With close set to false it only goes back one step and reports nothing; the only call in
     * this file passes true.
     */
    private void cancelRealName(int code, boolean close){
        if(close){
            RealNameManagerImpl.getInstance().notifyFailure(code, "取消实名认证");
            if (getCallback()!=null){
                ((LGRealNameCallback)getCallback()).onFail(code, "取消实名认证");
            }
            close();
        }else{
            back();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showVerifyResult(boolean status, boolean determ) {

    }

    @Override
    public void showVerifyFail(int code, String msg) {

    }


    @Override
    protected String getLayoutId() {
        return "lg_fragment_real_name_link_selection";
    }
}
