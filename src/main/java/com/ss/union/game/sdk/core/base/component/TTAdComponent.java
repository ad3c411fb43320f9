/*
 * Bridges to a separate ad module only by reflection on class names, so this class has no
 * compile-time dependency on it. init calls the module's static init with the ad app id, app name,
 * current did and debug flag, then registers a listener that forwards every later did change.
 * Reflection failures are logged; init also reports fail(-1, message) to the callback, and
 * getSDKVersion returns an empty string.
 */
package com.ss.union.game.sdk.core.base.component;

import android.util.Log;

import com.ss.union.game.sdk.common.util.reflect.ReflectException;
import com.ss.union.game.sdk.common.util.reflect.Reflector;
import com.ss.union.game.sdk.core.applog.AppLogIdUpdateListener;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

public final class TTAdComponent {
    private TTAdComponent() {
    }

    private static final String CLASS_LG_AD_INIT = "com.ss.union.game.sdk.ad.LGAdInit"; // 初始化
    private static final String CLASS_LG_AD_MANAGER = "com.ss.union.game.sdk.ad.LGAdManager"; // 广告管理


    /**
     * adInitCallback is used directly when reflection fails, so it must not be null then. The did
     * listener is registered even after a failure, and each later did change then logs another
     * reflection error.
     */
    public static void init(AdInitCallback adInitCallback) {
        try {
            Reflector.forName(CLASS_LG_AD_INIT)
                    .call("init", AppIdManager.adAppID(),
                            ConfigManager.AppConfig.appName(),
                            AppLogManager.getInstance().getDid(),
                            ConfigManager.AppConfig.isDebug(),
                            adInitCallback);
        } catch (ReflectException e) {
            LogCoreUtils.logInit("Ad component reflect exception. init() " + Log.getStackTraceString(e));
            adInitCallback.fail(-1, e.getMessage());
        }
        AppLogManager.getInstance().registerIdUpdateListener(new AppLogIdUpdateListener() {
            @Override
            public void onIdChanged(String did, String iid) {
                syncDidToAd(did);
            }
        });
    }

    private static void syncDidToAd(String did) {
        try {
            Reflector.forName(CLASS_LG_AD_INIT)
                    .call("syncDidToAd", did);
        } catch (ReflectException e) {
            LogCoreUtils.logInit("Ad component reflect exception. syncDidToAd() " + Log.getStackTraceString(e));
        }
    }

    public static String getSDKVersion() {
        String versionName;
        try {
            // Chains two calls: it gets the mediation service object, then calls getSDKVersion on
            // it and casts the result to String.
            versionName = (String) Reflector.forName(CLASS_LG_AD_MANAGER)
                    .call("getMediationAdService")
                    .call("getSDKVersion").get();
        } catch (ReflectException e) {
            versionName = "";
            LogCoreUtils.logInit("Ad component reflect exception. getSDKVersion()" + Log.getStackTraceString(e));
        }
        return versionName;
    }


}
