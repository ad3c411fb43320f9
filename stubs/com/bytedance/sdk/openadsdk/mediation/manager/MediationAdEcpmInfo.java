// Stand-in for the Pangle/CSJ mediation price info of an ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String ritType;
    private final int reqBiddingType;
    private final String requestId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String ritType, int reqBiddingType, String requestId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.ritType = ritType;
        this.reqBiddingType = reqBiddingType;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return sdkName;
    }

    /**
     * Returns the same field as getSdkName in this stub, while the SDK keeps the custom network's
     * name apart from the network name.
     */
    public String getCustomSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRitType() {
        return ritType;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }

    // no scenario, segment, A/B test or channel: the stand-in serves one plain waterfall
    public String getScenarioId() {
        return null;
    }

    public String getSegmentId() {
        return null;
    }

    public String getAbTestId() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public String getSubChannel() {
        return null;
    }

    public Map<String, String> getCustomData() {
        return null;
    }

    public String getLevelTag() {
        return null;
    }

    public String getErrorMsg() {
        return null;
    }
}
