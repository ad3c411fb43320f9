// Stand-in for the Pangle/CSJ mediation custom splash adapter base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        event("callSplashAdShow");
    }

    public void callSplashAdClicked() {
        event("callSplashAdClicked");
    }

    public void callSplashAdDismiss() {
        event("callSplashAdDismiss");
    }

    public void callSplashAdSkip() {
        event("callSplashAdSkip");
    }
}
