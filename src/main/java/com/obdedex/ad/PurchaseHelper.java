package com.obdedex.ad;

import android.app.Activity;

import com.obdedex.YmRewardAd;

/**
 * Loads and shows the page's rewarded video (an ad, not a payment).
 */
public class PurchaseHelper {
    private YmRewardAd rewardAd;

    public boolean isLoaded() {
        return rewardAd != null && rewardAd.isLoaded();
    }

    public void load(String productId, String channel) {
        rewardAd = new YmRewardAd(productId);
        rewardAd.load(() -> {
        });
    }

    public void show(Activity activity, YmRewardAd.RewardAdInteractionListener l) {
        if (!isLoaded() || !rewardAd.show(activity, l)) {
            l.onAdError();
        }
    }
}
