/*
 * Holds two static configuration sets. AppConfig is filled from string and boolean resources by
 * init, and each getter returns the last parsed value or its field default. AdConfig keeps two
 * JSON sections of a server response both in memory and in the lg_ad_config_client_bidding
 * preferences. Its getters read those preferences when the in-memory copy is still null. Before
 * init, AppConfig getters return their defaults, such as an empty channel and name.
 */
package com.ss.union.game.sdk.core.base.config;

import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigManager {
    private ConfigManager() {}

    private static final String TAG = "ConfigManager";

    /**
     * Each resource read passes the field's current value as its fallback, so calling this again
     * keeps the earlier values wherever the lookup returns that fallback.
     */
    public static synchronized void init() {
        // 读资源文件，生成AppConfig
        AppConfig.parse();
    }

    public static final class AppConfig {
        private AppConfig() {}

        /**
         * Default used for the logging prefix until lg_logger_prefix is parsed.
         */
        private static String mLoggerPrefix = "LG_LOGGER";
        private static String mAppName = "";
        private static String mChannel = "";
        /**
         * parse does not assign these two fields, so their getters return the empty default.
         */
        private static String mAppCompanyName = "";
        private static String mAppCompanyRegisterAddress = "";
        private static String mAppPrivacyUpdateTime = "";
        private static String mAppPrivacyValidTime = "";
        /**
         * Read from lg_debug_switch and passed to the ad module's init.
         */
        private static boolean mIsDebug = false;

        private static String mAppLogSchema = "";

        // 是否使用TextureView
        private static boolean mUseTextureView = false;

        // 是否开启无网提示
        private static boolean mIsOpenNoNetworkWindow = true;

        // 激活设备防沉迷
        private static boolean mIsActiveDeviceAntiaddiction = false;

        // 实名校验
        private static boolean mIsRealNameCheck = false;

        /**
         * Called only through ConfigManager.init; each field keeps its current value as the
         * fallback for its lookup.
         */
        private static void parse() {
            mChannel = ResourceUtil.getString("lg_app_channel", mChannel);
            mAppName = ResourceUtil.getString("lg_app_name_v2" , mAppName);
            mAppPrivacyUpdateTime = ResourceUtil.getString("lg_privacy_time_update", mAppPrivacyUpdateTime);
            mAppPrivacyValidTime = ResourceUtil.getString("lg_privacy_time_valid", mAppPrivacyValidTime);
            mIsDebug = ResourceUtil.getBoolean("lg_debug_switch", mIsDebug);
            mAppLogSchema = ResourceUtil.getString("lg_applog_scheme", mAppLogSchema);
            mLoggerPrefix = ResourceUtil.getString("lg_logger_prefix", mLoggerPrefix);
            mUseTextureView = ResourceUtil.getBoolean("lg_ad_use_textureview", mUseTextureView);
            mIsOpenNoNetworkWindow = ResourceUtil.getBoolean("lg_no_network_window_enable", mIsOpenNoNetworkWindow);
            mIsActiveDeviceAntiaddiction = ResourceUtil.getBoolean("lg_active_device_antiaddiction_switch", mIsActiveDeviceAntiaddiction);
            mIsRealNameCheck = ResourceUtil.getBoolean("lg_real_name_check", mIsRealNameCheck);
        }

        public static String appName() {
            return mAppName;
        }

        public static String appChannel() {
            return mChannel;
        }

        public static String appCompanyName() {
            return mAppCompanyName;
        }

        public static String appCompanyRegisterAddress() {
            return mAppCompanyRegisterAddress;
        }

        public static String appPrivacyUpdateTime() {
            return mAppPrivacyUpdateTime;
        }

        public static String appPrivacyValidTime() {
            return mAppPrivacyValidTime;
        }

        public static boolean isDebug() {
            return mIsDebug;
        }

        public static String appLogSchema() {
            return mAppLogSchema;
        }

        public static String loggerPrefix() {
            return mLoggerPrefix;
        }

        public static boolean isUseTextureView() {
            return mUseTextureView;
        }

        public static boolean isOpenNoNetworkWindow() {
            return mIsOpenNoNetworkWindow;
        }

        public static boolean isActiveDeviceAntiaddiction() {
            return mIsActiveDeviceAntiaddiction;
        }

        public static boolean isRealNameCheck() {
            return mIsRealNameCheck;
        }
    }

    /**
     * Ad settings from a server response; each section is cached in memory and in preferences, so
     * it can be read again after the process restarts.
     */
    @SuppressWarnings("unused")
    public static final class AdConfig {
        private AdConfig() {}

        private static String adnAppsConfig; // 聚合广告配置
        private static String clientBiddingConfig;


        /**
         * Returns without change when the response or its ad_config object is missing. Each
         * section is updated only when present, so an absent section keeps its earlier in-memory
         * and saved value.
         */
        public static void parse(JSONObject jsonObject) {
            if (null == jsonObject) {
                return;
            }
            JSONObject adConf = jsonObject.optJSONObject("ad_config");
            if (null == adConf) {
                return;
            }
            parseAdnAppsConfig(adConf);
            parseClientBiddingConfig(adConf);
        }

        private static void parseAdnAppsConfig(JSONObject adConf) {
            JSONArray adnAppsConfigJsonArray = adConf.optJSONArray("adn_apps");
            if (null != adnAppsConfigJsonArray) {
                // Stored as JSON text, in memory and under the adn_apps key.
                adnAppsConfig = adnAppsConfigJsonArray.toString();
                getSp().putString("adn_apps", adnAppsConfig);
            }
        }


        /**
         * A null field means nothing was parsed in this process, so the value is loaded from
         * preferences. For example, on a fresh start the first call logs and reads the saved text
         * with a default of "", and later calls return the cached field.
         */
        public static String getAdnAppsConfig() {
            if (null == adnAppsConfig) {
                SdkLogger.log(TAG, "getAdnAppsConfig from cache");
                adnAppsConfig = getSp().getString("adn_apps", "");
            }
            return adnAppsConfig;
        }

        private static void parseClientBiddingConfig(JSONObject adConf) {
            JSONObject clientBiddingConfigJo = adConf.optJSONObject("bidding_conf");
            if (null != clientBiddingConfigJo) {
                clientBiddingConfig = clientBiddingConfigJo.toString();
                getSp().putString("CBConfig", clientBiddingConfig);
            }
        }

        /**
         * Same lazy load as getAdnAppsConfig, using the CBConfig key.
         */
        public static String getClientBiddingConfig() {
            if (clientBiddingConfig == null) {
                SdkLogger.log(TAG, "ClientBidingAD getClientBiddingConfig from cache");
                clientBiddingConfig = getSp().getString("CBConfig", "");
            }
            return clientBiddingConfig;
        }

        /**
         * Both ad sections share this preferences file, under the keys adn_apps and CBConfig.
         */
        private static SharedPreferencesHelper getSp() {
            return SharedPreferencesHelper.getInstance("lg_ad_config_client_bidding");
        }
    }
}
