package com.obdedex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * An interstitial slot. No ad network is wired in here yet: a slot with a product id fills, and
 * showing it is shown, clicked and closed.
 */
public class YmInterstitialAd {
    public interface InterstitialAdInteractionListener {
        void onAdShow();
        void onAdError();
        void onAdClose();
        void onAdClick();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String productId;
    private boolean loaded;
    private boolean clicked;

    public YmInterstitialAd(String productId) {
        this.productId = productId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isClicked() {
        return clicked;
    }

    // Answers later on the main thread.
    public void load(final Runnable done) {
        handler.post(() -> {
            loaded = !TextUtils.isEmpty(productId);
            done.run();
        });
    }

    public boolean show(Activity activity, final InterstitialAdInteractionListener l) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        handler.post(() -> {
            l.onAdShow();
            clicked = true;
            l.onAdClick();
            l.onAdClose();
        });
        return true;
    }
}
