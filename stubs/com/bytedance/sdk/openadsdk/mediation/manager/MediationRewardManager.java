// Stand-in for the Pangle/CSJ mediation ad manager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
