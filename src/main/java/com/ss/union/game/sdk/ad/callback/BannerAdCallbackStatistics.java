/*
 * Wraps a banner-ad load listener so that exceptions thrown by the caller's onError or
 * onBannerAdLoad are caught. They are reported through CallbackStatisticsManager under the AD
 * module, tagged with the callback's name, and do not propagate. createWrapper receives the raw
 * callback as Object and narrows it with a cast.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class BannerAdCallbackStatistics extends CallbackStatistics {
    /**
     * Any callback that is not a MediationBannerAdListener throws ClassCastException here.
     */
    @Override
    protected Object createWrapper(Object callback) {
        return wrapBannerListener((LGMediationAdService.MediationBannerAdListener) callback);
    }

    /**
     * Protected, so a subclass can return a different wrapper; each call builds a new one around
     * the given listener.
     */
    protected LGMediationAdService.MediationBannerAdListener wrapBannerListener(LGMediationAdService.MediationBannerAdListener listener) {
        return new BannerListenerWrapper(listener);
    }

    private static class BannerListenerWrapper implements LGMediationAdService.MediationBannerAdListener {

        private LGMediationAdService.MediationBannerAdListener listener;

        private BannerListenerWrapper(LGMediationAdService.MediationBannerAdListener mediationBannerAdListener) {
            this.listener = mediationBannerAdListener;
        }

        /**
         * Catching Throwable means Errors are reported and swallowed too, so whoever invokes
         * onError never sees the failure.
         */
        @Override
        public void onError(int code, String message) {
            try {
                listener.onError(code, message);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "MediationBannerAdListener#onError",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        /**
         * A null ad is passed through unchanged; any throw from the caller's handler is reported
         * under the onBannerAdLoad tag.
         */
        @Override
        public void onBannerAdLoad(LGMediationAdBannerAd ad) {
            try {
                listener.onBannerAdLoad(ad);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "MediationBannerAdListener#onBannerAdLoad",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }
    }
}
