/*
 * Loads a fallback pair under one product id. A rewarded video is requested first, and an
 * interstitial only if that load finishes with nothing loaded. The listener hears onLoaded from
 * whichever stage has an ad, and onFailed only after both are empty. The show methods then tell
 * the caller which kind is available.
 */
package com.obdedex.ad;

import android.app.Activity;

import com.obdedex.YmInterstitialAd;
import com.obdedex.YmRewardAd;

/**
 * Loads a surprise ad: a rewarded video, else an interstitial.
 */
public class RewardAdLoader {
    public interface RewardAdLoadListener {
        void onFailed();
        void onLoaded();
    }

    private YmRewardAd rewardAd;
    private YmInterstitialAd interstitialAd;

    public void load(Activity activity, String productId, String channel, final RewardAdLoadListener l) {
        rewardAd = new YmRewardAd(productId);
        rewardAd.load(() -> {
            if (rewardAd.isLoaded()) {
                l.onLoaded();
                return;
            }
            // Runs only inside the rewarded load's callback after it came back empty, so the two
            // requests never overlap.
            interstitialAd = new YmInterstitialAd(productId);
            interstitialAd.load(() -> {
                if (interstitialAd.isLoaded()) {
                    l.onLoaded();
                } else {
                    l.onFailed();
                }
            });
        });
    }

    // false: no rewarded video to show
    public boolean showRewardAd(Activity activity, YmRewardAd.RewardAdInteractionListener l) {
        // Also false before load was ever called; when the interstitial fallback won, this is
        // false and showInterstitialAd is the one to use.
        return rewardAd != null && rewardAd.show(activity, l);
    }

    public boolean showInterstitialAd(Activity activity, YmInterstitialAd.InterstitialAdInteractionListener l) {
        return interstitialAd != null && interstitialAd.show(activity, l);
    }
}
