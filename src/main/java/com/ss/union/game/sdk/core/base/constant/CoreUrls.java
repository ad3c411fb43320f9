/*
 * Constant relative paths for the game SDK backend: one for the distribution config, one for the
 * ad show eCPM, and a nested group for device real-name calls.
 */
package com.ss.union.game.sdk.core.base.constant;

/**
 * Backend paths; ApiClient resolves them against its base url setting.
 */
public final class CoreUrls {
    public static final String URL_DISTRIBUTION_CONFIG = "/game_sdk/distribution/config";
    public static final String URL_GET_SHOW_ECPM = "/game_sdk/ad/show_ecpm";

    /**
     * Paths of the device real-name flow: check, verify, identify validation, link and clear.
     */
    public static final class RealName {
        public static final String URL_CHECK_DEVICE_REAL_NAME = "/game_sdk/real_name/device/check";
        public static final String URL_DEVICE_REAL_NAME = "/game_sdk/real_name/device/verify";
        public static final String URL_IDENTIFY_VALIDATE = "/game_sdk/real_name/identify/validate";
        public static final String URL_LINK_DEVICE_REAL_NAME = "/game_sdk/real_name/device/link";
        public static final String URL_CLEAR_REAL_NAME = "/game_sdk/real_name/device/clear";
    }
}
