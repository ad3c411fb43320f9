/*
 * Name and ID form for device real-name. It tracks show, focus, submit and close, and sends the
 * trimmed fields to RealNameApi. On success it fans the stored result out to anti-addiction, the
 * link listener, its own callback and RealNameManagerImpl before closing.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ss.union.game.sdk.common.util.ToastHelper;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;
import com.ss.union.game.sdk.core.realName.adult.AdultStateHandler;
import com.ss.union.game.sdk.core.realName.api.RealNameApi;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;
import com.ss.union.game.sdk.core.realName.tracking.RealNameTracker;

/**
 * The name and ID number form; a verified result closes it and the selection dialog behind it.
 */
public class NormalRealNameFragment extends RealNameFragment {
    private EditText nameInput;
    private EditText idInput;

    public static NormalRealNameFragment newInstance(int type, boolean autoCompleted, LGRealNameCallback callback) {
        NormalRealNameFragment fragment = new NormalRealNameFragment();
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected boolean initArgument(Bundle arguments) {
        return true;
    }

    @Override
    protected String getLayoutId() {
        return "lg_fragment_real_name";
    }

    @Override
    protected void initView() {
        nameInput = findViewById("lg_real_name_et_name");
        idInput = findViewById("lg_real_name_et_id");
        RealNameTracker.logHandMovementWindowShow();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        nameInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) RealNameTracker.logNameInputAction();
        });
        idInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) RealNameTracker.logIdNumberInputAction();
        });
        findViewById("lg_real_name_submit").setOnClickListener(v -> submit());
        findViewById("lg_real_name_close").setOnClickListener(v -> {
            RealNameTracker.logCloseAction();
            // Cancel is reported as -1004 both to the manager and to this fragment's callback; the
            // retention dialog is shown after this one closes.
            RealNameManagerImpl.getInstance().notifyFailure(-1004, "取消实名认证");
            if (getCallback() != null) {
                ((LGRealNameCallback) getCallback()).onFail(-1004, "取消实名认证");
            }
            close();
            RealNameRetentionFragment.show(0);
        });
    }

    private void submit() {
        RealNameTracker.logSubmitAction();
        String name = nameInput.getText().toString().trim();
        String idNumber = idInput.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            ToastHelper.getInstance().show("请输入姓名和身份证号");
            return;
        }
        RealNameApi.verifyDeviceRealName(idNumber, name, new LGRealNameCallback() {
            @Override
            public void onSuccess() {
                // The adult and done flags are read from preferences, not from the reply. Both are
                // read before any listener runs, so every listener gets the same pair.
                boolean adult = RealNamePrefs.RealNameSpStore.isDeviceAdult();
                boolean done = RealNamePrefs.RealNameSpStore.hasDeviceDone();
                RealNameTracker.logResult(adult);
                // Anti-addiction is evaluated first, so its result callback and any minor trigger
                // run before the link listener and the caller hear of success.
                AdultStateHandler.onAdultStateChanged(adult);
                // The static link listener is optional; null skips it.
                if (RealNameLinkFragment.getResultListener() != null) {
                    RealNameLinkFragment.getResultListener().onRealNameResult(adult, done);
                }
                if (getCallback() != null) {
                    ((LGRealNameCallback) getCallback()).onSuccess();
                }
                RealNameManagerImpl.getInstance().notifySuccess(done, adult);
                // The form closes only on success; on failure it stays open with the message
                // toasted, so the user can correct it and resubmit.
                close();
            }

            @Override
            public void onFail(int code, String msg) {
                RealNameTracker.logFailResult(code);
                ToastHelper.getInstance().show(msg);
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
