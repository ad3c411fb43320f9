/*
 * Wraps a splash ad's InteractionCallback so that its five callbacks, for show, show failure,
 * click, skip and dismiss, cannot let a Throwable escape. createWrapper casts the original Object,
 * and wrapCallback pairs it with the ad given at construction. Each wrapper method forwards to the
 * original inside a try block. On failure the throwable goes to CallbackStatisticsManager with a
 * SplashInteractionCallback#method label, module AD and an empty channel, and the method returns
 * normally.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class SplashInteractionCallbackStatistics extends CallbackStatistics{
    /**
     * This is the ad this instance was created for; it is passed to every wrapper the instance
     * builds.
     */
    private LGMediationAdBaseAd ad;

    public SplashInteractionCallbackStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    protected LGMediationAdSplashAd.InteractionCallback wrapCallback(LGMediationAdSplashAd.InteractionCallback callback) {
        return new SplashInteractionCallbackWrapper(callback, ad);
    }

    @Override
    protected Object createWrapper(Object originCallback) {
        // An original of any other type fails here with ClassCastException.
        return wrapCallback((LGMediationAdSplashAd.InteractionCallback) originCallback);
    }

    /**
     * Holds the original callback and the ad, both set once in the private constructor.
     */
    private static class SplashInteractionCallbackWrapper implements LGMediationAdSplashAd.InteractionCallback {
        private LGMediationAdSplashAd.InteractionCallback callback;
        private LGMediationAdBaseAd ad;

        private SplashInteractionCallbackWrapper(LGMediationAdSplashAd.InteractionCallback callback, LGMediationAdBaseAd ad) {
            this.callback = callback;
            this.ad = ad;
        }

        @Override
        public void onAdShow() {
            // A null original makes this call throw NullPointerException, which is reported like
            // any other failure.
            try{
                callback.onAdShow();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "SplashInteractionCallback#onAdShow",
                        CallbackStatisticsManager.Module.AD,
                        ""
                        );
            }
        }

        @Override
        public void onAdShowFail(int code, String msg) {
            try{
                // code and msg reach the original unchanged, and nothing here validates them.
                callback.onAdShowFail(code, msg);
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "SplashInteractionCallback#onAdShowFail",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }

        @Override
        public void onAdClicked() {
            try{
                callback.onAdClicked();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "SplashInteractionCallback#onAdClicked",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }

        @Override
        public void onAdSkip() {
            try{
                callback.onAdSkip();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "SplashInteractionCallback#onAdSkip",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }

        @Override
        public void onAdDismiss() {
            try{
                // Because Throwable is caught, even an Error from the dismiss handler is reported
                // instead of rethrown; the same holds for every method in this wrapper.
                callback.onAdDismiss();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "SplashInteractionCallback#onAdDismiss",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }
    }
}
