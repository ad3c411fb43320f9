/*
 * Holds hooks for an external SDK: notifyTTAdLoadFinished and restart only log state, and initSDK
 * checks the app config flag and returns when the SDK is disallowed. isInit starts false and is
 * only read by the log message.
 */
package cn.callerio.news.ui.shortvideo2;

import android.app.Application;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class DouyinSDKInitUtil {

    private static boolean isInit = false;

    public static void notifyTTAdLoadFinished() {
        YouthLogger.d("DouyinSDKInitUtil", "notifyTTAdLoadFinished: " + isInit);
    }

    public static void initSDK(Application application) {
        if (!AppConfigHelper.getConfig().isCanUseDouYinSdk()) {
            return;
        }
    }

    public static void restart() {
        YouthLogger.d("DouyinSDKInitUtil", "DouyinSDKInitUtil restart: " + TTAdSdk.isInitSuccess());
    }


}
