// Stand-in for the Pangle/CSJ mediation privacy answers; the app overrides what it allows.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public abstract class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public List<String> getCustomAppList() {
        return null;
    }

    @Override
    public List<String> getCustomDevImeis() {
        return null;
    }

    @Override
    public boolean isCanUseOaid() {
        return true;
    }

    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
