/*
 * Process-wide singleton implementing LGRealNameManager. Its public calls are refused until the
 * SDK reports a successful init; after that it either queries the device's real-name state or
 * shows the real-name dialog. It also holds two global listeners that other code reaches through
 * getInstance. fetchDeviceRealName reports to its own callback argument, while realNameAuth and
 * the notify methods report only to the listener stored by setGlobalRealNameAuthCallback. That
 * listener must therefore be set before realNameAuth for its failures to be seen. Each set call
 * replaces its field, and null is accepted and silences delivery.
 */
package com.ss.union.game.sdk.core.realName;

import android.app.Activity;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;
import com.ss.union.game.sdk.core.realName.api.RealNameApi;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;

/**
 * 实名认证
 */
public class RealNameManagerImpl implements LGRealNameManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RealNameManagerImpl instance = null;
    private LGAntiAddictionGlobalCallback antiAddictionCallback;
    private LGRealNameCallback realNameCallback;

    private RealNameManagerImpl() {

    }

    /**
     * The unsynchronized check keeps later calls lock-free. The second check inside the lock stops
     * two threads that both saw null from each creating an instance.
     */
    public static RealNameManagerImpl getInstance() {
        if (instance == null) {
            synchronized (RealNameManagerImpl.class) {
                if (instance == null) {
                    instance = new RealNameManagerImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void fetchDeviceRealName(LGRealNameCallback callback) {
        LogCoreUtils.logRealName("start check Device RealName");
        // Before init succeeds the caller gets -204 and no network request is made.
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (callback != null) {
                callback.onFail(-204, "SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
            }
            return;
        }
        RealNameApi.checkDeviceRealName(new CheckDeviceRealNameCallback() {
            @Override
            public void onSuccess(CheckDeviceRealNameInfo info) {
                LogCoreUtils.logRealName("check Device RealName success " + "isRealNameValid=" + info.is_identify_validated + " " + "isAdult= " + info.is_adult);
                if (callback != null) {
                    // Success here means only that the query returned data. The validation and
                    // adult flags go to the log but are not passed to the caller.
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogCoreUtils.logRealName("check Device RealName fail " + "code=" + code + " msg= " + msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    @Override
    public void realNameAuth(Activity activity) {
        LogCoreUtils.logRealName("start RealName from outer");

        // Unlike fetchDeviceRealName, failures here go to the global callback rather than to one
        // supplied with the call.
        if (!LGSDKCore.isSdkInitSuccess()) {
            notifyFailure(-204, "SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }
        // A device already marked done in RealNamePrefs gets -5001 instead of a dialog.
        // verifyDeviceRealName and linkDeviceRealName are what write that flag.
        if (RealNamePrefs.RealNameSpStore.hasDeviceDone()) {
            notifyFailure(-5001, "\u5f53\u524d\u7528\u6237\u5df2\u7ecf\u5b9e\u540d\uff0c\u4e0d\u9700\u8981\u518d\u5c55\u793a\u5b9e\u540d\u5236\u5f39\u7a97");
            return;
        }

        // Shows fragment type 108 with a null per-call callback, so this path reports nothing to a
        // listener of its own.
        RealNameHelper.showRealNameDialog(108, null);
    }

    @Override
    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        antiAddictionCallback = callback;
    }

    /**
     * Delivered only if a listener has been set; otherwise the trigger is dropped without a log.
     */
    public void triggerAntiAddiction() {
        if (antiAddictionCallback != null) {
            antiAddictionCallback.onTriggerAntiAddiction();
        }

    }

    @Override
    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        realNameCallback = callback;

    }

    public LGRealNameCallback getGlobalRealNameCallback() {
        return realNameCallback;
    }

    //实名认证错误信息返回
    public void notifyFailure(int code, String msg) {
        LogCoreUtils.logRealName("RealName result error: " + "code=" + code + " msg=" + msg);
        // With no global callback the failure is only logged.
        if (realNameCallback == null) {
            return;
        }
        realNameCallback.onFail(code, msg);
    }

    /**
     * Both flags reach only the log; the global callback receives onSuccess with no arguments.
     */
    public void notifySuccess(boolean isRealNameValid, boolean isAdult) {
        LogCoreUtils.logRealName("RealName result success: " + "isRealNameValid=" + isRealNameValid + " isAdult=" + isAdult);
        if (realNameCallback == null) {
            return;
        }
        realNameCallback.onSuccess();
    }
}
