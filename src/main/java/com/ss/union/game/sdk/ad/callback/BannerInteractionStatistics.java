/*
 * Wraps a banner ad's interaction callback so each of its five events (show, click, close, render
 * failure, render success) reaches the caller's callback inside a try block. Any Throwable the
 * callback throws is reported through CallbackStatisticsManager under the AD module with a
 * "BannerInteractionCallback#" tag naming the event, and is then dropped. The statistics object is
 * built with an ad, and wrapInteractionCallback hands that same ad reference to every wrapper it
 * creates.
 */
package com.ss.union.game.sdk.ad.callback;

import android.view.View;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

/**
 * One instance per ad; every wrapper it creates carries that ad.
 */
public class BannerInteractionStatistics extends CallbackStatistics {
    private LGMediationAdBaseAd ad;

    @Override
    protected Object createWrapper(Object callback) {
        // Any callback that is not a banner InteractionCallback throws ClassCastException here.
        return wrapInteractionCallback((LGMediationAdBannerAd.InteractionCallback) callback);
    }

    public BannerInteractionStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    /**
     * A new wrapper on each call. The callback is stored as given, so a null callback fails only
     * when an event fires; that NullPointerException is then caught and reported like any other
     * throwable.
     */
    protected LGMediationAdBannerAd.InteractionCallback wrapInteractionCallback(LGMediationAdBannerAd.InteractionCallback callback) {
        return new BannerInteractionWrapper(callback, ad);
    }

    /**
     * Both fields are final, so the wrapped callback and ad are fixed once the wrapper is built.
     */
    private static final class BannerInteractionWrapper implements LGMediationAdBannerAd.InteractionCallback {
        private final LGMediationAdBannerAd.InteractionCallback callback;
        private final LGMediationAdBaseAd ad;

        private BannerInteractionWrapper(LGMediationAdBannerAd.InteractionCallback interactionCallback, LGMediationAdBaseAd baseAd) {
            this.callback = interactionCallback;
            this.ad = baseAd;
        }

        @Override
        public void onAdClosed() {
            try {
                callback.onAdClosed();
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "BannerInteractionCallback#onAdClosed",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onAdClicked() {
            try {
                callback.onAdClicked();
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "BannerInteractionCallback#onAdClicked",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onAdShow() {
            try {
                callback.onAdShow();
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "BannerInteractionCallback#onAdShow",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        /**
         * The error code and message are passed through unchanged. Each event uses its own tag, so
         * a report shows which handler threw.
         */
        @Override
        public void onRenderFail(int errCode, String errMsg) {
            try {
                callback.onRenderFail(errCode, errMsg);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "BannerInteractionCallback#onRenderFail",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        /**
         * The rendered view and its width and height are forwarded as received.
         */
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            try {
                callback.onRenderSuccess(view, width, height);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "BannerInteractionCallback#onRenderSuccess",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }
    }
}
