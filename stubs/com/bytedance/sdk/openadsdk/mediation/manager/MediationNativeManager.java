// Stand-in for the Pangle/CSJ mediation native ad manager.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

public interface MediationNativeManager extends MediationBaseManager {
    boolean hasDislike();

    boolean isExpress();

    void setShakeViewListener(MediationShakeViewListener listener);
}
