/*
 * Typed getters over the reward Bundle, each reading one TTRewardVideoAd extra key.
 */
package com.ss.union.game.sdk.ad.ad_mediation.bean;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频奖励信息，读自 onRewardArrived 的 Bundle
 */
public class RewardBundleModel {
    private final Bundle bundle;

    public RewardBundleModel(Bundle bundle) {
        // A null bundle becomes an empty one, so the getters then return Bundle defaults: 0 for
        // the numbers and null for the name.
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public float getRewardAmount() {
        return bundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public float getRewardPropose() {
        return bundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
    }

    public int getServerErrorCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }
}
