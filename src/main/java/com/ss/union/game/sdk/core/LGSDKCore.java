/*
 * Static entry point that forwards SDK setup and service lookups to other components. init first
 * asks the callback for its ad privacy config and then hands off to SDKInitController. start times
 * SDKInitController.start and reports the elapsed milliseconds to InitTimeStats. Status queries,
 * AppLog listener registration, and access to the debug, real-name, anti-addiction and
 * personal-protection services are one-line delegations to those components' singletons.
 */
package com.ss.union.game.sdk.core;

import android.content.Context;
import android.os.Handler;

import com.ss.union.game.sdk.core.antiAddiction.AntiAddictionManagerProvider;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionResultCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.applog.AppLogOaidListener;
import com.ss.union.game.sdk.core.base.debug.DebugServiceProvider;
import com.ss.union.game.sdk.core.base.init.stats.InitTimeStats;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;
import com.ss.union.game.sdk.core.base.personalProtection.LGPersonalProtectionServiceImpl;
import com.ss.union.game.sdk.core.debug.IDebugService;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;

/**
 * desc: 接入核心，包含init()相关调用
 **/
public final class LGSDKCore {
    public static final String SDK_TYPE = "distribution_sdk";

    /**
     * The class has only static members and cannot be instantiated.
     */
    private LGSDKCore() {

    }

    public static boolean isDistributionSdk() {
        // Always true in this class, consistent with SDK_TYPE.
        return true;
    }

    /**
     * 初始化
     */
    public static void init(Context context, LGSdkInitCallback callback) {
        // The callback is dereferenced before anything else, so a null callback throws here.
        // onInitAdPrivacyConfig always runs before SDKInitController.init.
        callback.onInitAdPrivacyConfig();
        SDKInitController.init(context, callback);
    }

    public static void start(Context context) {
        // The stats are marked started before the timestamp is taken. The recorded value is the
        // wall-clock duration of start alone: a clock reading 1000 before and 1250 after records
        // 250.
        InitTimeStats.start();
        long start = System.currentTimeMillis();
        SDKInitController.start(context);
        InitTimeStats.record(System.currentTimeMillis() - start);
    }

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        AppLogManager.getInstance().registerAbConfigGetListener(listener);
    }

    public static void registerOaIdListener(AppLogOaidListener listener) {
        AppLogManager.getInstance().registerOaidListener(listener);
    }

    /**
     * sdk初始化监听
     */
    @Deprecated
    public static void addSdkInitCallback(LGSdkInitCallback initCallback) {
        // Although deprecated, it still registers the callback with SDKInitController.
        SDKInitController.addSdkInitCallback(initCallback);
    }

    /**
     * sdk初始化是否成功
     */
    public static boolean isSdkInitSuccess() {
        return SDKInitController.isInitSuccess();
    }

    public static boolean isSdkInitInProgress() {
        return SDKInitController.isInitInProgress();
    }

    /**
     * 是否调用过sdk init方法了
     */
    public static boolean hasCallSdkInit() {
        return SDKInitController.hasCalledInit();
    }

    //---------------------------------------------
    //调试服务
    //---------------------------------------------

    public static IDebugService getDebugService() {
        return DebugServiceProvider.getInstance();
    }

    /**
     * 获取实名认证管理器
     */
    public static LGRealNameManager getRealNameManager() {
        return RealNameManagerImpl.getInstance();
    }

    /**
     * Notifies the anti-addiction manager that real-name verification has happened for the device.
     */
    public static void dealDeviceRealNameVerified() {
        AntiAddictionManagerProvider.getInstance().onRealNameVerified();
    }

    /**
     * setting lG anti addiction result callback
     *
     * @param lgAntiAddictionResultCallback result callback
     */
    public static void setLGAntiAddictionResultCallback(
            LGAntiAddictionResultCallback lgAntiAddictionResultCallback) {
        // Replaces the result callback on the shared anti-addiction manager instance.
        AntiAddictionManagerProvider.getInstance().setResultCallback(lgAntiAddictionResultCallback);
    }

    public static LGPersonalProtectionServiceImpl getPersonalProtectionService() {
        return LGPersonalProtectionServiceImpl.getInstance();
    }

    // posts a runnable that throws, for testing crash handling
    public static void triggerCrash() {
        // new Handler() binds to the calling thread's Looper, so the caller's thread needs one.
        // The exception is thrown later, when that Looper runs the task, not inside this call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                throw new NullPointerException("test crash");
            }
        });
    }
}
