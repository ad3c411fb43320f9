// Stand-in for the short-drama content SDK (DJX): the host side of the episode unlock flow.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    enum UnlockErrorStatus {
        CANCELED, REWARD_FAILED
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String adId);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> info);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> info);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}
