/*
 * Builds a fresh map of common ids and SDK version fields from AppIdManager, ConfigManager, AppLog
 * and SdkBuildInfo.
 */
package com.ss.union.game.sdk.core.base.utils;

import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.base.SdkBuildInfo;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;

import java.util.HashMap;
import java.util.Map;

public final class LGSDKParam {
    /**
     * The ids and versions every SDK part reports with.
     */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", AppIdManager.lgAppID());
        params.put("aid", AppIdManager.apAppID());
        params.put("channel", ConfigManager.AppConfig.appChannel());
        // Read on each call, so the device and install ids reflect what AppLog holds at that
        // moment; callers get a new map every time and may change it freely.
        params.put("device_id", AppLogManager.getInstance().getDid());
        params.put("install_id", AppLogManager.getInstance().getIid());
        params.put("sdk_version", String.valueOf(SdkBuildInfo.SDK_VERSION_CODE));
        params.put("sdk_version_name", SdkBuildInfo.SDK_VERSION_NAME);
        return params;
    }
}
