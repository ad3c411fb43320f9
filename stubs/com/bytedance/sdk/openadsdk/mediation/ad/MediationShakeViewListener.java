// Stand-in for the Pangle/CSJ mediation shake view listener.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
