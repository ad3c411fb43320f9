// Stand-in for the Pangle/CSJ mediation custom-adapter loader base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomBaseLoader extends MediationCustomBase {
    /** 0 waterfall, 1 client bidding; set by the mediation from its config. */
    public int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        event("callLoadSuccess", -1d);
    }

    public void callLoadSuccess(double ecpm) {
        event("callLoadSuccess", ecpm);
    }

    public void callLoadFail(int code, String msg) {
        event("callLoadFail", code, msg);
    }
}
