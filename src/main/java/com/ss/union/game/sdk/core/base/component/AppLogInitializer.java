/*
 * Starts the AppLog analytics library with the AP app id and channel, then keeps SDK-wide
 * identifiers in step with it. Each time AppLog reports a new device id and install id, the
 * listener copies them into EventJSONHeaders, re-registers the device and app parameters on
 * ApiClient, sets common headers from LGSDKParam, and resumes AppLog on the current activity. The
 * first callback with a non-empty device id also schedules a one-off second AppLog init one second
 * later, guarded by a static flag. init reads AppIdManager and ConfigManager values at once, so if
 * they are not yet set it passes their empty defaults.
 */
package com.ss.union.game.sdk.core.base.component;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.util.ActivityHelper;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.core.applog.AppLogIdUpdateListener;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.applog.AppLogOaidListener;
import com.ss.union.game.sdk.core.applog.header.AppLogHeaderHelper;
import com.ss.union.game.sdk.core.base.SdkBuildInfo;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.event.EventJSONHeaders;
import com.ss.union.game.sdk.core.base.utils.LGSDKParam;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import java.util.Map;
import java.util.Set;

public final class AppLogInitializer {

    private AppLogInitializer() {
    }

    /**
     * The runnable checks this again, so when several id callbacks post runnables within the
     * one-second delay, only the first one to run clears it and calls initOhayooAppLog.
     */
    private static boolean needOhayooInit = true;

    /**
     * Both listeners must be registered before the local app id sync at the end, and the id
     * listener stays registered for the life of the process.
     */
    public static void init() {
        final Context context = AppContextProvider.getContext();
        final String channel = ConfigManager.AppConfig.appChannel();

        AppLogManager.getInstance().init(context, AppIdManager.apAppID(), channel, true);
        AppLogManager.getInstance().registerIdUpdateListener(new AppLogIdUpdateListener() {
            @Override
            public void onIdChanged(String newDid, String newIid) {
                // An empty did never schedules the second init, although the header, parameter and
                // resume steps below still run.
                if (needOhayooInit && !TextUtils.isEmpty(newDid)) {
                    ThreadUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (needOhayooInit) {
                                needOhayooInit = false;
                                AppLogManager.getInstance().initOhayooAppLog(context, channel, true);
                            }
                        }
                    }, 1000);
                }
                // These run on every callback, including one with an empty did or iid, so the
                // headers always hold the latest values reported.
                EventJSONHeaders.getInstance().updateDid(newDid);
                EventJSONHeaders.getInstance().updateIid(newIid);
                syncHeaders();
                resumeAppLog();
            }
        });
        AppLogManager.getInstance().registerOaidListener(new AppLogOaidListener() {
            @Override
            public void onOaidLoaded(String oaid) {
                EventJSONHeaders.getInstance().updateOaid(oaid);
            }
        });

        // 从本地资源读取 appid 并同步
        String appIdByLocalGet = ResourceUtil.getString(AppIdManager.KEY_LG_APP_ID, "");
        // The resource lookup falls back to an empty string, and syncAppId returns at once on
        // empty input, so a missing resource changes nothing; an equal id only refreshes the event
        // header.
        AppIdManager.syncAppId(appIdByLocalGet);
    }

    /**
     * Re-pushes all request parameters and common headers from the current values, so each call
     * picks up the latest did, iid, app ids and channel.
     */
    public static void syncHeaders() {
        // 同步url参数
        putDeviceParams();
        // 设置公共头
        setCommonHeaders();
    }

    /**
     * Any exception, including one from LGSDKParam.commonParam, is swallowed so a header failure
     * cannot stop the id callback before it resumes AppLog.
     */
    private static void setCommonHeaders() {
        try {
            Map<String, String> commonHeader = LGSDKParam.commonParam();
            if (commonHeader != null && commonHeader.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = commonHeader.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    // Null entries are skipped; a null or empty map sets no headers.
                    if (entry != null) {
                        AppLogHeaderHelper.setCommonHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Registers the identifiers sent with API requests; some values go out under two keys: the did
     * as bd_did and device_id, the brand as device_type and device_brand, and the version name as
     * app_version and version_name.
     */
    private static void putDeviceParams() {
        ApiClient.addParam("iid", AppLogManager.getInstance().getIid());
        ApiClient.addParam("aid", AppIdManager.apAppID());
        ApiClient.addParam("app_id", AppIdManager.lgAppID());
        ApiClient.addParam("channel", ConfigManager.AppConfig.appChannel());
        ApiClient.addParam("bd_did", AppLogManager.getInstance().getDid());
        ApiClient.addParam("device_id", AppLogManager.getInstance().getDid());

        // 补充Applog参数：utm_campaign、utm_medium
        ApiClient.addParam("utm_campaign", "open");
        ApiClient.addParam("utm_medium", "sdk");

        // Concatenating with an empty string turns the int code into text, so 1043 becomes "1043".
        ApiClient.addParam("sdk_version", "" + SdkBuildInfo.SDK_VERSION_CODE);
        ApiClient.addParam("sdk_version_name", "" + SdkBuildInfo.SDK_VERSION_NAME);

        ApiClient.addParam("sdk_type", "distribution_sdk");

        // Each of the two client keys is added only when the decoded app id contains it.
        if (!TextUtils.isEmpty(AppIdManager.dyAppKey())) {
            ApiClient.addParam("client_key_douyin", AppIdManager.dyAppKey());
        }
        if (!TextUtils.isEmpty(AppIdManager.ttAppKey())) {
            ApiClient.addParam("client_key", AppIdManager.ttAppKey());
        }
        ApiClient.addParam("app_name", ConfigManager.AppConfig.appName());
        ApiClient.addParam("app_name_display", DeviceUtils.getAppName());
        ApiClient.addParam("package", DeviceUtils.getPackageName());
        ApiClient.addParam("version_code", DeviceUtils.getVersionCode() + "");
        ApiClient.addParam("app_version", DeviceUtils.getVersionName());
        ApiClient.addParam("version_name", DeviceUtils.getVersionName());

        ApiClient.addParam("device_platform", "android");
        ApiClient.addParam("device_type", DeviceUtils.getDeviceBrand());
        ApiClient.addParam("device_brand", DeviceUtils.getDeviceBrand());
        ApiClient.addParam("device_model", DeviceUtils.getDeviceModel());

        ApiClient.addParam("os_api", DeviceUtils.getOsApi() + "");
        ApiClient.addParam("os_version", DeviceUtils.getOsVersion());
    }

    /**
     * Reports a resume to AppLog for the current foreground activity; if there is none, nothing is
     * reported, and any failure is printed and swallowed.
     */
    private static void resumeAppLog() {
        try {
            LogCoreUtils.logInit("---------------LG AppLogOnResume--------------");

            Activity activity = ActivityHelper.getCurrentActivity();
            if (activity != null) {
                AppLog.onResume(activity);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
}
