/*
 * Wraps a native ad's dislike callback so a throw from the caller's onClose handler is caught and
 * reported under the AD module, tagged "NativeDislikeCallbackStatistics#onClose", instead of
 * propagating. The statistics object is built with an ad and passes that reference to each wrapper
 * it creates.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class NativeDislikeStatistics extends CallbackStatistics {

    private final LGMediationAdBaseAd ad;

    @Override
    protected Object createWrapper(Object callback) {
        // Any callback that is not a DislikeCallback throws ClassCastException here.
        return wrapDislikeCallback((LGMediationAdNativeAd.DislikeCallback) callback);
    }

    /**
     * A new wrapper per call. A null callback fails only when onClose fires, and that failure is
     * caught and reported.
     */
    protected LGMediationAdNativeAd.DislikeCallback wrapDislikeCallback(LGMediationAdNativeAd.DislikeCallback callback) {
        return new NativeDislikeWrapper(callback, ad);
    }

    public NativeDislikeStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    private static final class NativeDislikeWrapper implements LGMediationAdNativeAd.DislikeCallback {

        private final LGMediationAdNativeAd.DislikeCallback callback;
        private final LGMediationAdBaseAd ad;

        private NativeDislikeWrapper(LGMediationAdNativeAd.DislikeCallback dislikeCallback, LGMediationAdBaseAd baseAd) {
            this.callback = dislikeCallback;
            this.ad = baseAd;
        }

        /**
         * The code, message and enforce flag reach the caller's handler unchanged.
         */
        @Override
        public void onClose(int code, String errMsg, boolean enforce) {
            try {
                callback.onClose(code, errMsg, enforce);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable,
                        "NativeDislikeCallbackStatistics#onClose",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }
    }
}
