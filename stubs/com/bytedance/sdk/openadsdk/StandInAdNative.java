// Stand-in for the Pangle/CSJ loader: refuses loads until the SDK has started, else hands out stand-in ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class StandInAdNative implements TTAdNative {
    static final int NOT_STARTED = 4000;
    static final String NOT_STARTED_MSG = "ad sdk not started";

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
        if (notStarted(() -> listener.onError(NOT_STARTED, NOT_STARTED_MSG))) {
            return;
        }
        final List<TTFeedAd> ads = new ArrayList<>();
        // Every request fills with no network call, at least one ad; the SDK can also fail with no
        // fill.
        for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
            ads.add(new StandInNativeAd(context, adSlot));
        }
        TTAdSdk.MAIN.post(() -> listener.onFeedAdLoad(ads));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        if (notStarted(() -> listener.onError(NOT_STARTED, NOT_STARTED_MSG))) {
            return;
        }
        final List<TTNativeExpressAd> ads = Collections.<TTNativeExpressAd>singletonList(new StandInNativeAd(context, adSlot));
        TTAdSdk.MAIN.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        if (notStarted(() -> listener.onError(NOT_STARTED, NOT_STARTED_MSG))) {
            return;
        }
        new StandInVideoAd(context, adSlot, null, listener).load(null);
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        if (notStarted(() -> listener.onError(NOT_STARTED, NOT_STARTED_MSG))) {
            return;
        }
        new StandInVideoAd(context, adSlot, listener, null).load(MediationCustomRewardVideoLoader.class);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        if (notStarted(() -> listener.onSplashLoadFail(new CSJAdError(NOT_STARTED, NOT_STARTED_MSG)))) {
            return;
        }
        // The timeout is ignored; the SDK fails a splash load that takes longer.
        new StandInSplashAd(context, adSlot, listener).load(MediationCustomSplashLoader.class);
    }

    private static boolean notStarted(Runnable fail) {
        if (TTAdSdk.isInitSuccess()) {
            return false;
        }
        TTAdSdk.MAIN.post(fail);
        return true;
    }
}
