// Stand-in for the Pangle/CSJ mediation slot options.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isMuted();

    Map<String, Object> getExtraObject();

    String getRewardName();

    int getRewardAmount();
}
