/*
 * Sits between the mediation layer and the caller's interstitial listener. It forwards errors as
 * they are and swaps each loaded ad for an InterstitialFullAdWrapper keyed by the request's
 * codeID. The wrapper reports every show call, flags shows less than a second apart, wraps
 * interaction callbacks with InterstitialInteractionStatistics, and hands everything else straight
 * to the real ad. With a null listener all events are dropped.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.callback.InterstitialInteractionStatistics;

import java.util.Map;

/**
 * 插全屏广告监听器装饰类
 */
class InterstitialFullAdListenerWrapper implements LGMediationAdService.MediationInterstitialFullAdListener {
    /**
     * Built on the first load or cached event and then reused, so both callbacks give the listener
     * the same object, which holds the ad seen first.
     */
    private InterstitialFullAdWrapper wrappedAd;
    private final LGMediationAdService.MediationInterstitialFullAdListener listener;
    private final LGMediationAdInterstitialFullAdDTO dto;

    InterstitialFullAdListenerWrapper(LGMediationAdInterstitialFullAdDTO dto, LGMediationAdService.MediationInterstitialFullAdListener listener) {
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
        if (listener != null) {
            listener.onInterstitialFullAdLoad(wrap(ad));
        }
    }

    @Override
    public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
        if (listener != null) {
            listener.onInterstitialFullCached(wrap(ad));
        }
    }

    private InterstitialFullAdWrapper wrap(LGMediationAdInterstitialFullAd ad) {
        if (wrappedAd == null) {
            wrappedAd = new InterstitialFullAdWrapper(dto.codeID, ad);
        }
        return wrappedAd;
    }

    /**
     * 上报展示调用与过于频繁的展示，并保护业务回调
     */
    static class InterstitialFullAdWrapper implements LGMediationAdInterstitialFullAd {
        /**
         * One second, compared against wall-clock milliseconds.
         */
        private static final int SHOW_INTERVAL_MS = 1000;
        private final String slotId;
        private final LGMediationAdInterstitialFullAd delegate;
        /**
         * Starting at zero means the first show never counts as frequent.
         */
        private long lastShowTime = 0;

        InterstitialFullAdWrapper(String slotId, LGMediationAdInterstitialFullAd delegate) {
            this.slotId = slotId;
            this.delegate = delegate;
        }

        @Override
        public void showInterstitialFullAd(Activity activity) {
            AdEventReporter.reportShowCall(slotId, "interstitialfull");
            // lastShowTime moves only on a show that is not frequent, so the window counts from
            // the last accepted one: shows at 0, 600 and 1200ms are accepted, flagged, then
            // accepted. The ad is shown either way.
            if (System.currentTimeMillis() - lastShowTime < SHOW_INTERVAL_MS) {
                AdEventReporter.reportFrequentShow(slotId, "interstitialfull");
            } else {
                lastShowTime = System.currentTimeMillis();
            }
            delegate.showInterstitialFullAd(activity);
        }

        @Override
        public void setInteractionCallback(InteractionCallback callback) {
            // A null callback is passed on unwrapped.
            if (callback != null) {
                callback = (InteractionCallback) new InterstitialInteractionStatistics(delegate).wrapper(callback);
            }
            delegate.setInteractionCallback(callback);
        }

        @Override
        public void destroy() {
            delegate.destroy();
        }

        @Override
        public boolean isReady() {
            return delegate.isReady();
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return delegate.getMediaExtraInfo();
        }

        @Override
        public String getEcpm() {
            return delegate.getEcpm();
        }

        @Override
        public String getBestEcpm() {
            return delegate.getBestEcpm();
        }
    }
}
