/*
 * Keeps real-name state in the SharedPreferencesHelper store named lg_game_real_name, fetching the
 * helper on every call instead of caching it. The nested store offers a typed getter and setter
 * per key. The done and adult flags default to false and the link tips default to an empty string,
 * so an unset device reads as not verified and not adult.
 */
package com.ss.union.game.sdk.core.realName.storage;

import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;

public class RealNamePrefs {

    private static SharedPreferencesHelper getPrefs() {
        return SharedPreferencesHelper.getInstance("lg_game_real_name");
    }

    public static void clearPrefs() {
        SharedPreferencesHelper prefs = getPrefs();
        // Only clearPrefs guards against a null helper; the accessors below call it without a
        // check.
        if (prefs != null) {
            prefs.clear();
        }
    }

    public static class RealNameSpStore {

        /**
         * hasDeviceDone reads this key to decide whether realNameAuth shows its dialog.
         */
        private static final String KEY_DEVICE_HAS_DONE = "sp_key_real_name_device_has_done";
        private static final String KEY_DEVICE_IS_ADULT = "sp_key_real_name_device_is_adult";

        private static final String KEY_LINK_TIPS = "SP_KEY_LINK_TIPS";

        private static final String KEY_LINK_TIPS2 = "SP_KEY_LINK_TIPS2";

        public static boolean hasDeviceDone() {
            return RealNamePrefs.getPrefs().getBoolean(KEY_DEVICE_HAS_DONE, false);
        }

        public static void setDeviceDone(boolean hasDone) {
            RealNamePrefs.getPrefs().putBoolean(KEY_DEVICE_HAS_DONE, hasDone);
        }

        public static boolean isDeviceAdult() {
            return RealNamePrefs.getPrefs().getBoolean(KEY_DEVICE_IS_ADULT, false);
        }

        public static void setDeviceAdult(boolean isAdult) {
            RealNamePrefs.getPrefs().putBoolean(KEY_DEVICE_IS_ADULT, isAdult);
        }


        /**
         * Each tips key holds a single string that a later set overwrites.
         */
        public static void setLinkTips(String tips) {
            RealNamePrefs.getPrefs().putString(KEY_LINK_TIPS, tips);
        }

        public static String getLinkTips() {
            return RealNamePrefs.getPrefs().getString(KEY_LINK_TIPS, "");
        }

        public static void setLinkTips2(String tips) {
            RealNamePrefs.getPrefs().putString(KEY_LINK_TIPS2, tips);
        }

        public static String getLinkTips2() {
            return RealNamePrefs.getPrefs().getString(KEY_LINK_TIPS2, "");
        }
    }
}
