/*
 * Wraps a native-ad NativeCallback so that failures in its click, show and render callbacks are
 * caught and reported instead of propagated. The statistics object is built per ad, and
 * createWrapper passes that ad into each NativeCallbackWrapper together with the cast original
 * callback. Each forwarded call keeps its arguments untouched. On a Throwable the wrapper sends it
 * to CallbackStatisticsManager under module AD, with an empty channel and a
 * NativeInteractionCallback#method label.
 */
package com.ss.union.game.sdk.ad.callback;

import android.view.View;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class NativeAdCallbackStatistics extends CallbackStatistics {
    /**
     * This is the ad this statistics object was created for; it is handed to every wrapper this
     * instance produces.
     */
    private LGMediationAdBaseAd ad;

    public NativeAdCallbackStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    protected LGMediationAdNativeAd.NativeCallback wrapCallback(LGMediationAdNativeAd.NativeCallback callback) {
        return new NativeCallbackWrapper(callback, ad);
    }

    @Override
    protected Object createWrapper(Object original) {
        // Because of the cast, any original that is not a NativeCallback fails here with
        // ClassCastException.
        return wrapCallback((LGMediationAdNativeAd.NativeCallback) original);
    }

    private static class NativeCallbackWrapper implements LGMediationAdNativeAd.NativeCallback {
        private LGMediationAdNativeAd.NativeCallback callback;
        private LGMediationAdBaseAd ad;

        private NativeCallbackWrapper(LGMediationAdNativeAd.NativeCallback callback, LGMediationAdBaseAd ad) {
            this.callback = callback;
            this.ad = ad;
        }

        @Override
        public void onAdClicked() {
            try {
                callback.onAdClicked();
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable, "NativeInteractionCallback#onAdClicked", CallbackStatisticsManager.Module.AD, "");
            }
        }

        @Override
        public void onAdShow() {
            try {
                callback.onAdShow();
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable, "NativeInteractionCallback#onAdShow", CallbackStatisticsManager.Module.AD, "");
            }
        }

        @Override
        public void onRenderFail(View view, String s, int i) {
            try {
                // The view, message and code pass straight through without being inspected, so a
                // null view reaches the caller's code as is.
                callback.onRenderFail(view, s, i);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable, "NativeInteractionCallback#onRenderFail", CallbackStatisticsManager.Module.AD, "");
            }
        }

        @Override
        public void onRenderSuccess(float v, float v1) {
            try {
                callback.onRenderSuccess(v, v1);
            } catch (Throwable throwable) {
                CallbackStatisticsManager.sendEvent(throwable, "NativeInteractionCallback#onRenderSuccess", CallbackStatisticsManager.Module.AD, "");
            }
        }
    }
}
