package com.obdedex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * A rewarded-video slot. No ad network is wired in here yet: a slot with a product id fills, and
 * showing it plays through (shown, clicked, completed, rewarded, closed).
 */
public class YmRewardAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdClick();
        void onAdComplete();
        void onAdError();
        void onAdSkipped();
        void onAdClose();
        void onRewardVerify();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String productId;
    private boolean loaded;

    public YmRewardAd(String productId) {
        this.productId = productId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Answers later on the main thread.
    public void load(final Runnable done) {
        handler.post(() -> {
            loaded = !TextUtils.isEmpty(productId);
            done.run();
        });
    }

    // false when nothing is loaded; a shown ad is used up.
    public boolean show(Activity activity, final RewardAdInteractionListener l) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        handler.post(() -> {
            l.onAdShow();
            l.onAdClick();
            l.onAdComplete();
            l.onRewardVerify();
            l.onAdClose();
        });
        return true;
    }
}
