package com.obdedex;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.obdedex.app.AppHolder;

/**
 * An interstitial slot over the CSJ ad SDK (its full-screen video): the product id is the code id.
 */
public class YmInterstitialAd {
    public interface InterstitialAdInteractionListener {
        void onAdShow();
        void onAdError();
        void onAdClose();
        void onAdClick();
    }

    private final String productId;
    private TTFullScreenVideoAd ad;
    private boolean clicked;

    public YmInterstitialAd(String productId) {
        this.productId = productId;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public boolean isClicked() {
        return clicked;
    }

    // Answers later on the main thread; a failed load leaves the slot empty.
    public void load(final Runnable done) {
        TTAdSdk.getAdManager().createAdNative(AppHolder.getContext()).loadFullScreenVideoAd(
                new AdSlot.Builder().setCodeId(productId).build(), new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        done.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) {
                        ad = loaded;
                        done.run();
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd loaded) {
                    }
                });
    }

    // false when nothing is loaded; a shown ad is used up.
    public boolean show(Activity activity, final InterstitialAdInteractionListener l) {
        if (ad == null) {
            return false;
        }
        TTFullScreenVideoAd shown = ad;
        ad = null;
        shown.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                l.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                clicked = true;
                l.onAdClick();
            }

            @Override
            public void onAdClose() {
                l.onAdClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        shown.showFullScreenVideoAd(activity);
        return true;
    }
}
