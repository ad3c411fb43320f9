/*
 * Wraps the SDK's full-screen video as an interstitial slot. request hands the slot's load to
 * loadFullScreenVideoAd with the base class's listener. show then takes the loaded ad, forwards
 * the SDK callbacks to the caller's listener and records any click in clicked.
 */
package com.obdedex;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * An interstitial slot over the CSJ ad SDK (its full-screen video): the product id is the code id.
 */
public class YmInterstitialAd extends YmAdSlot<TTFullScreenVideoAd> {
    public interface InterstitialAdInteractionListener {
        void onAdShow();
        void onAdError();
        void onAdClose();
        void onAdClick();
    }

    /**
     * Set on the first bar click and never reset, so isClicked stays true for as long as this
     * object lives; InterstitialAdHelper treats it as the reward condition.
     */
    private boolean clicked;

    public YmInterstitialAd(String productId) {
        super(productId);
    }

    public boolean isClicked() {
        return clicked;
    }

    @Override
    void request(TTAdNative adNative, AdSlot slot, LoadListener listener) {
        adNative.loadFullScreenVideoAd(slot, listener);
    }

    // false when nothing is loaded; a shown ad is used up.
    public boolean show(Activity activity, final InterstitialAdInteractionListener l) {
        TTFullScreenVideoAd shown = take();
        if (shown == null) {
            return false;
        }
        // The listener is attached before showFullScreenVideoAd, so the first onAdShow cannot fire
        // before anything is listening.
        shown.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                l.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                // Set before the caller is told, so a listener that reads isClicked inside
                // onAdClick already sees true.
                clicked = true;
                l.onAdClick();
            }

            @Override
            public void onAdClose() {
                l.onAdClose();
            }

            // Completion and skip have no counterpart in InterstitialAdInteractionListener, so
            // they stop here.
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
