// Stand-in for TTVideoEngine's InfoWrapper (ByteDance video player SDK).
package com.ss.ttvideoengine;

public class InfoWrapper {
    /**
     * The common settings SDK is present when its settings manager class loads.
     */
    public static boolean isCommonSDKExist() {
        try {
            Class.forName("com.bytedance.sdk.djx.proguard.settings.SettingsManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
