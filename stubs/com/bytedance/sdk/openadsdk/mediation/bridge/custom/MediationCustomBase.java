// Stand-in for the Pangle/CSJ mediation custom-adapter base: the adapter's call* events go to the mediation stand-in.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;

public abstract class MediationCustomBase {
    /** Hears each event of the adapter by the name of its call* method. */
    public interface Bridge {
        void onEvent(String event, Object... args);
    }

    public Bridge bridge;
    private Map<String, Object> mediaExtraInfo;

    protected final void event(String name, Object... args) {
        if (bridge != null) {
            bridge.onEvent(name, args);
        }
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
