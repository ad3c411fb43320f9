/*
 * Wraps a native-ad load listener so throws from the caller's onError and onNativeAdLoad are
 * caught and do not propagate. onError always reports its throwable under the AD module.
 * onNativeAdLoad reports only when the ad list has a usable first element; otherwise it swallows
 * the throwable silently.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

import java.util.List;

public class NativeAdListenerStatistics extends CallbackStatistics {
    @Override
    protected Object createWrapper(Object callback) {
        // Any callback that is not a MediationNativeAdListener throws ClassCastException here.
        return wrapListener((LGMediationAdService.MediationNativeAdListener) callback);
    }

    /**
     * Builds a new wrapper on each call, holding the listener as given.
     */
    protected LGMediationAdService.MediationNativeAdListener wrapListener(LGMediationAdService.MediationNativeAdListener listener) {
        return new NativeAdListenerWrapper(listener);
    }

    private static class NativeAdListenerWrapper implements LGMediationAdService.MediationNativeAdListener {

        private LGMediationAdService.MediationNativeAdListener listener;

        private NativeAdListenerWrapper(LGMediationAdService.MediationNativeAdListener mediationNativeAdListener) {
            this.listener = mediationNativeAdListener;
        }

        @Override
        public void onError(int code, String message) {
            try {
                listener.onError(code, message);
            } catch (Throwable e) {
                CallbackStatisticsManager.sendEvent(e,
                        "MediationNativeAdListener#onError",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        /**
         * The list is passed to the caller as received, not copied or filtered.
         */
        @Override
        public void onNativeAdLoad(List<LGMediationAdNativeAd> ads) {
            try {
                listener.onNativeAdLoad(ads);
            } catch (Throwable e) {
                // A report is sent only for a non-null, non-empty list whose first entry is
                // non-null. For example, if the listener throws on an empty list or on [null, ad],
                // nothing is sent and the throwable is still dropped.
                if (ads != null && !ads.isEmpty() && ads.get(0) != null) {
                    CallbackStatisticsManager.sendEvent(e,
                            "MediationNativeAdListener#onNativeAdLoad",
                            CallbackStatisticsManager.Module.AD,
                            "");
                }
            }
        }
    }
}
