package com.obdedex.ad;

import android.app.Activity;

import com.obdedex.YmInterstitialAd;

/**
 * Loads and shows an interstitial at once; clicking it earns the reward.
 */
public class InterstitialAdHelper {
    private YmInterstitialAd ad;

    public void show(final Activity activity, String productId, String channel, final YmInterstitialAd.InterstitialAdInteractionListener l) {
        ad = new YmInterstitialAd(productId);
        ad.load(() -> {
            if (!ad.show(activity, l)) {
                l.onAdError();
            }
        });
    }

    public boolean isRewarded() {
        return ad != null && ad.isClicked();
    }
}
