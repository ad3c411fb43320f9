// Stand-in for the Pangle/CSJ mediation custom rewarded-video adapter base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    /**
     * As in the native ad stub, each call here only forwards its name and arguments to the bridge,
     * and nothing happens when no bridge is set, unlike the real SDK, which reports these events
     * through the mediation layer to the app.
     */
    public void callAdVideoCache() {
        event("callAdVideoCache");
    }

    public void callRewardVideoAdShow() {
        event("callRewardVideoAdShow");
    }

    public void callRewardVideoAdClick() {
        event("callRewardVideoAdClick");
    }

    public void callRewardVideoAdClosed() {
        event("callRewardVideoAdClosed");
    }

    public void callRewardVideoComplete() {
        event("callRewardVideoComplete");
    }

    public void callRewardVideoError() {
        event("callRewardVideoError");
    }

    public void callRewardVideoSkippedVideo() {
        event("callRewardVideoSkippedVideo");
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        event("callRewardVideoRewardVerify", item);
    }
}
