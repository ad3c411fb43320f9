// Stand-in for the members every Kuaishou ad object shares.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.Map;

public class KsAd {
    private final int ecpm = KsAdSDK.ecpm;

    public int getECPM() {
        return ecpm;
    }

    /**
     * Ignored here; the Kuaishou SDK passes the bid price on.
     */
    public void setBidEcpm(int bidEcpm) {
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public boolean isAdEnable() {
        return true;
    }
}
