/*
 * Wraps an interstitial full-screen ad's load listener so throws from its onError,
 * onInterstitialFullAdLoad and onInterstitialFullCached handlers are caught. Each is reported
 * under the AD module with a "MediationInterstitialFullAdListener#" tag naming the handler. All
 * reports go through the wrapper's sendStatistics helper, so the module is set in one place.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class InterstitialAdListenerStatistics extends CallbackStatistics {
    @Override
    protected Object createWrapper(Object callback) {
        // Any callback that is not a MediationInterstitialFullAdListener throws ClassCastException
        // here.
        return wrapListener((LGMediationAdService.MediationInterstitialFullAdListener) callback);
    }

    /**
     * Builds a new wrapper on each call, holding the listener as given.
     */
    protected LGMediationAdService.MediationInterstitialFullAdListener wrapListener(LGMediationAdService.MediationInterstitialFullAdListener mediationInterstitialFullAdListener) {
        return new InterstitialAdListenerWrapper(mediationInterstitialFullAdListener);
    }

    private static class InterstitialAdListenerWrapper implements LGMediationAdService.MediationInterstitialFullAdListener {
        private LGMediationAdService.MediationInterstitialFullAdListener listener;

        public InterstitialAdListenerWrapper(LGMediationAdService.MediationInterstitialFullAdListener mediationInterstitialFullAdListener) {
            this.listener = mediationInterstitialFullAdListener;
        }

        @Override
        public void onError(int code, String message) {
            try {
                listener.onError(code, message);
            } catch (Throwable throwable) {
                sendStatistics(throwable,
                        "MediationInterstitialFullAdListener#onError",
                        "");
            }
        }

        /**
         * Load and cached are separate events; a throw in either is caught on its own and tagged
         * with that handler's name.
         */
        @Override
        public void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad) {
            try {
                listener.onInterstitialFullAdLoad(ad);
            } catch (Throwable throwable) {
                sendStatistics(throwable,
                        "MediationInterstitialFullAdListener#onInterstitialFullAdLoad",
                        "");
            }
        }

        @Override
        public void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad) {
            try {
                listener.onInterstitialFullCached(ad);
            } catch (Throwable throwable) {
                sendStatistics(throwable,
                        "MediationInterstitialFullAdListener#onInterstitialFullCached",
                        "");
            }
        }

        /**
         * Fixes the module to AD; callers supply only the throwable, tag and ad code id.
         */
        private void sendStatistics(Throwable throwable, String exceptionTag, String adCodeId) {
            CallbackStatisticsManager.sendEvent(throwable,
                    exceptionTag,
                    CallbackStatisticsManager.Module.AD,
                    adCodeId);
        }
    }
}
