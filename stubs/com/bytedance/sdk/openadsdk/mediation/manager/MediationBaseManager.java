// Stand-in for the Pangle/CSJ mediation ad manager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    boolean isReady();

    void destroy();
}
