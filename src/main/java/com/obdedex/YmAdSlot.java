package com.obdedex;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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
                new AdSlot.Builder().setCodeId(productId).build(), done);
    }

    abstract void request(TTAdNative adNative, AdSlot slot, Runnable done);

    void loaded(T loaded, Runnable done) {
        ad = loaded;
        done.run();
    }

    // null when nothing is loaded; a shown ad is used up.
    T take() {
        T shown = ad;
        ad = null;
        return shown;
    }
}
