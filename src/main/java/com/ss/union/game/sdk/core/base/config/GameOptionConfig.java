/*
 * Saves option flags and URLs from a game-option JSON response into the lg_game_option preferences
 * and reads them back with fixed defaults. updateGameOption passes three sub-objects to
 * OtherConfig, IdentifyConfig and AdnCheckConfigManager, and a missing sub-object is passed as
 * null. Getters read preferences on every call, so values survive restarts and a key never stored
 * yields its default.
 */
package com.ss.union.game.sdk.core.base.config;

import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;

import org.json.JSONObject;

public class GameOptionConfig {
    public static final class GameOption {
        /**
         * A null response changes nothing; the two updaters shown here also ignore a null
         * sub-object.
         */
        public static void updateGameOption(JSONObject jsonObject) {
            if (jsonObject != null) {
                OtherConfig.updateConfig(jsonObject.optJSONObject("OtherConfig"));
                IdentifyConfig.updateConfig(jsonObject.optJSONObject("identify_config"));
                AdnCheckConfigManager.parse(jsonObject.optJSONObject("data"));
            }
        }

        private static SharedPreferencesHelper getSp() {
            return SharedPreferencesHelper.getInstance("lg_game_option");
        }

        public static class OtherConfig {

            private static final String SP_KEY_ENABLE_CATCH = "SP_KEY_ENABLE_CATCH"; // 是否启用自动捕获功能
            private static final String SP_KEY_ENABLE_ADN_DETECT = "SP_KEY_ENABLE_ADN_DETECT"; // 是否启用adn检测功能
            private static final String SP_KEY_IS_DISTRIBUTION = "SP_KEY_IS_DISTRIBUTION"; // 是否分发游戏
            private static final String SP_KEY_ENABLE_SKIP_COUPON = "SP_KEY_ENABLE_SKIP_COUPON"; // 是否启用跳过红包

            /**
             * All four flags are written whenever the object exists, so a key missing from it is
             * stored as its default and overwrites an earlier server value; for example, a missing
             * enable_adn_detect stores true.
             */
            private static void updateConfig(JSONObject jsonObject) {
                if (jsonObject != null) {
                    getSp().putBoolean(SP_KEY_ENABLE_CATCH, jsonObject.optBoolean("enable_catch", false));
                    getSp().putBoolean(SP_KEY_ENABLE_ADN_DETECT, jsonObject.optBoolean("enable_adn_detect", true));
                    getSp().putBoolean(SP_KEY_ENABLE_SKIP_COUPON, jsonObject.optBoolean("enable_skip_coupon", false));
                    getSp().putBoolean(SP_KEY_IS_DISTRIBUTION, jsonObject.optBoolean("is_distribution", false));
                }
            }

            // 是否开启自动捕获
            @SuppressWarnings("unused")
            public static boolean isEnableCatch() {

                return getSp().getBoolean(SP_KEY_ENABLE_CATCH, false);
            }

            // 是否开启广告聚合检测
            @SuppressWarnings("unused")
            public static boolean enableAdnDetect() {

                // The default is true, matching the default used when the flag is saved.
                return getSp().getBoolean(SP_KEY_ENABLE_ADN_DETECT, true);
            }

            // 是否跳过红包
            @SuppressWarnings("unused")
            public static boolean enableSkipCoupon() {

                return getSp().getBoolean(SP_KEY_ENABLE_SKIP_COUPON, false);
            }

            // 是否为分发游戏
            @SuppressWarnings("unused")
            public static boolean isDistribution() {

                return getSp().getBoolean(SP_KEY_IS_DISTRIBUTION, false);
            }
        }

        public static class IdentifyConfig {

            private static final String SP_KEY_PROTOCOL_URL = "SP_KEY_PROTOCOL_URL";
            private static final String SP_KEY_INFO_URL = "SP_KEY_INFO_URL";

            /**
             * A missing URL key stores "", the same value the getters return before any update.
             */
            private static void updateConfig(JSONObject jsonObject) {
                if (jsonObject != null) {
                    getSp().putString(SP_KEY_PROTOCOL_URL, jsonObject.optString("identify_validate_protocol_h5_url", ""));
                    getSp().putString(SP_KEY_INFO_URL, jsonObject.optString("identify_validate_info_h5_url", ""));
                }
            }

            /**
             * Empty until an identify_config object has been received at least once.
             */
            public static String protocolUrl() {
                return getSp().getString(SP_KEY_PROTOCOL_URL, "");
            }

            public static String infoUrl() {
                return getSp().getString(SP_KEY_INFO_URL, "");
            }
        }
    }
}
