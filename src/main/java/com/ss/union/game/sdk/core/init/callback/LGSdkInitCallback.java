/*
 * Init hooks: ad privacy config, success with four ids, or failure with a code.
 */
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitAdPrivacyConfig();

    void onInitSuccess(String did, String iid, String ssid, String uuid);

    void onInitFailed(int code, String msg);
}
