// Stand-in for the Baidu Mobads splash interaction listener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener extends SplashAdListener {
    void onLpClosed();

    void onAdPresent();

    void onAdExposed();

    void onAdDismissed();

    void onAdSkip();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
