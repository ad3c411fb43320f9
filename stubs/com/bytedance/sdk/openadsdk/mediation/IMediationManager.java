// Stand-in for the Pangle/CSJ mediation manager.
package com.bytedance.sdk.openadsdk.mediation;

import java.util.Map;

public interface IMediationManager {
    void setPulisherDid(String did);

    Map<String, Object> getMediationExtraInfo();
}
