/*
 * Holds the app's identifiers, all decoded from one encoded secret app id string into a cached
 * AppIdEntity. init prefers the value saved in the game_applog_stats preferences and falls back to
 * the lg_app_id string resource, saving it after first use. syncAppId replaces both the entity and
 * the saved value when a different non-empty id arrives. The entity-backed getters are
 * synchronized and return an empty string until an entity exists, so callers see "" rather than
 * null before init or after a failed decode.
 */
package com.ss.union.game.sdk.core.base.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ss.union.game.sdk.common.util.DecodeUtils;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.core.base.event.EventJSONHeaders;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import org.json.JSONObject;

public class AppIdManager {
    public static final String KEY_LG_APP_ID = "lg_app_id";
    public static final String SP_NAME_FOR_APP_ID = "game_applog_stats";
    public static final String KEY_APP_ID_IN_SP = "appID";

    /**
     * Always replaced with a new entity, never changed in place, so readers see either the old set
     * of ids or the new one.
     */
    private static volatile AppIdEntity appIdEntity;

    public static synchronized void init() {
        try {
            boolean useManifest = false;

            String secretAppId = null;
            SharedPreferencesHelper preferences = SharedPreferencesHelper.getInstance(SP_NAME_FOR_APP_ID, Context.MODE_PRIVATE);
            if (null != preferences) {
                secretAppId = preferences.getString(KEY_APP_ID_IN_SP, "");
            }
            // When no preferences value exists, the resource string is used and marked for saving.
            if (TextUtils.isEmpty(secretAppId)) {
                secretAppId = ResourceUtil.getString(KEY_LG_APP_ID);
                useManifest = true;
            }

            if (TextUtils.isEmpty(secretAppId)) {
                LogCoreUtils.logInit("secretAppId is null，please check 【" + KEY_LG_APP_ID + "】in string.xml ");
            } else {
                // If decoding or JSON parsing throws, appIdEntity keeps its previous value and the
                // catch below logs the error.
                appIdEntity = new AppIdEntity(secretAppId);

                // Only a value taken from the resource is written back; a value already read from
                // preferences is not rewritten.
                if (useManifest) {
                    // 首次之后需要保存
                    preferences.putString(KEY_APP_ID_IN_SP, secretAppId);
                }
            }
        } catch (Throwable throwable) {
            LogCoreUtils.logInit("AppIdManager init Error " + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Every non-empty online id updates the event header, even one equal to the current id; the
     * entity and saved value change only when the id differs. A decode failure is silent and
     * leaves the old entity and saved value in place, because the exception comes before both
     * assignments.
     */
    public static synchronized void syncAppId(String onlineSecretAppId) {
        if (TextUtils.isEmpty(onlineSecretAppId)) {
            return;
        }
        EventJSONHeaders.getInstance().updateOnlineAppId(onlineSecretAppId);
        if (appIdEntity != null && onlineSecretAppId.equals(appIdEntity.mSecretAppID)) {
            return;
        }
        try {
            appIdEntity = new AppIdEntity(onlineSecretAppId);
            SharedPreferencesHelper.getInstance(SP_NAME_FOR_APP_ID, Context.MODE_PRIVATE)
                    .putString(KEY_APP_ID_IN_SP, onlineSecretAppId);
        } catch (Throwable ignored) {
        }
    }

    /**
     * True whenever the decoded dy key is empty, which includes the time before any entity exists.
     */
    public static synchronized boolean notDyLogin() {
        return TextUtils.isEmpty(dyAppKey());
    }

    public static synchronized String secretAppId() {
        return appIdEntity != null ? appIdEntity.mSecretAppID : "";
    }

    public static synchronized String lgAppID() {
        return appIdEntity != null ? appIdEntity.mLgAppID : "";
    }

    public static synchronized String apAppID() {
        return appIdEntity != null ? appIdEntity.mApAppID : "";
    }

    public static synchronized String adAppID() {
        return appIdEntity != null ? appIdEntity.mAdAppID : "";
    }

    public static synchronized String dyAppKey() {
        return appIdEntity != null ? appIdEntity.mDyAppKey : "";
    }

    public static synchronized String ttAppKey() {
        return appIdEntity != null ? appIdEntity.mTtAppKey : "";
    }

    public static synchronized String dyPlatformAppId() {
        return appIdEntity != null ? appIdEntity.mDyPlatformAppId : "";
    }

    public static synchronized String appLogScheme() {
        return appIdEntity != null ? appIdEntity.mAppLogScheme : "";
    }

    /**
     * Fixed values, independent of the decoded entity and of init.
     */
    public static String sdkAid() {
        return "193123";
    }

    public static String sdkDemoAid() {
        return "160247";
    }

    /**
     * Decodes the secret id with DecodeUtils, parses the result as a JSON object and copies seven
     * string fields. optString yields "" for any missing key, so no field is null after
     * construction.
     */
    private static final class AppIdEntity {
        private static final String KEY_LG_APP_ID = "appID";
        private static final String KEY_AP_APP_ID = "ap_appID";
        private static final String KEY_AD_APP_ID = "ad_appID";
        private static final String KEY_DY_APP_ID = "dy_appID";
        private static final String KEY_TT_APP_ID = "tt_appID";
        private static final String KEY_DY_PLATFORM_APP_ID = "douyin_platform_app_id";
        private static final String KEY_APP_LOG_SCHEME = "applog_schema_url";

        private String mSecretAppID;

        public String mLgAppID;
        public String mApAppID;
        public String mAdAppID;
        public String mDyAppKey;
        public String mTtAppKey;
        public String mDyPlatformAppId;
        public String mAppLogScheme;

        public AppIdEntity(String secretAppId) throws Throwable {
            String resultDecode;
            try {
                // The raw string is kept so syncAppId can compare incoming ids without decoding
                // them.
                this.mSecretAppID = secretAppId;
                resultDecode = DecodeUtils.decode(secretAppId);
                JSONObject jsonObject = new JSONObject(resultDecode);

                this.mLgAppID = jsonObject.optString(KEY_LG_APP_ID);
                this.mApAppID = jsonObject.optString(KEY_AP_APP_ID);
                this.mAdAppID = jsonObject.optString(KEY_AD_APP_ID);
                this.mDyAppKey = jsonObject.optString(KEY_DY_APP_ID);
                this.mTtAppKey = jsonObject.optString(KEY_TT_APP_ID);
                this.mDyPlatformAppId = jsonObject.optString(KEY_DY_PLATFORM_APP_ID);
                this.mAppLogScheme = jsonObject.optString(KEY_APP_LOG_SCHEME);
            } catch (Throwable t) {
                // Rethrown unchanged, so a failed construction gives callers no entity at all and
                // they keep the old one.
                throw t;
            }
        }
    }
}
