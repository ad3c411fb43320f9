package com.obdedex;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obdedex.app.AppHolder;

/**
 * What the ad slots over the CSJ ad SDK share: the product id is the code id, and one loaded ad
 * waits to be shown.
 */
public abstract class YmAdSlot<T> {
    private final String productId;
    private T ad;

    YmAdSlot(String productId) {
        this.productId = productId;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    // Answers later on the main thread; a failed load leaves the slot empty.
    public void load(final Runnable done) {
        request(TTAdSdk.getAdManager().createAdNative(AppHolder.getContext()),
                new AdSlot.Builder().setCodeId(productId).build(), new LoadListener(done));
    }

    abstract void request(TTAdNative adNative, AdSlot slot, LoadListener listener);

    // null when nothing is loaded; a shown ad is used up.
    T take() {
        T shown = ad;
        ad = null;
        return shown;
    }

    // The SDK's answer to either kind of load; the ad it brings is of this slot's kind.
    @SuppressWarnings("unchecked")
    final class LoadListener implements TTAdNative.FullScreenVideoAdListener, TTAdNative.RewardVideoAdListener {
        private final Runnable done;

        LoadListener(Runnable done) {
            this.done = done;
        }

        @Override
        public void onError(int code, String message) {
            done.run();
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) {
            ad = (T) loaded;
            done.run();
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
            ad = (T) loaded;
            done.run();
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd loaded) {
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd loaded) {
        }
    }
}
