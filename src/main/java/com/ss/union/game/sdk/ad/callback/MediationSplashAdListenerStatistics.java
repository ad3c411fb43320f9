/*
 * Guards a mediation splash-ad listener so that each of its three callbacks runs inside a try
 * block: createWrapper casts the incoming Object to MediationSplashAdListener, and wrapListener
 * wraps it. Any Throwable thrown by the caller's code, Errors included, is sent to
 * CallbackStatisticsManager with a label of the form interface#method, module AD and an empty
 * channel. The callback then returns normally.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class MediationSplashAdListenerStatistics extends CallbackStatistics{

    /**
     * This is an overridable hook: createWrapper delegates here after its cast, so a subclass can
     * substitute its own wrapper.
     */
    protected LGMediationAdService.MediationSplashAdListener wrapListener(LGMediationAdService.MediationSplashAdListener listener) {
        return new SplashAdListenerWrapper(listener);
    }

    @Override
    protected Object createWrapper(Object originCallback) {
        return wrapListener((LGMediationAdService.MediationSplashAdListener) originCallback);
    }

    /**
     * The listener is final and set once in the private constructor, so a wrapper always forwards
     * to the same target.
     */
    private static final class SplashAdListenerWrapper implements LGMediationAdService.MediationSplashAdListener{
        private final LGMediationAdService.MediationSplashAdListener listener;

        private SplashAdListenerWrapper(LGMediationAdService.MediationSplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            try{
                listener.onError(code,message);
            }catch (Throwable throwable){
                // Swallowing the throwable keeps an exception in the listener's code from
                // propagating into the code that dispatched the error callback.
                CallbackStatisticsManager.sendEvent(throwable,
                        "MediationSplashAdListener#onError",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }

        @Override
        public void onSplashAdLoad(LGMediationAdSplashAd splashAd) {
            try{
                listener.onSplashAdLoad(splashAd);
            }catch (Throwable throwable){
                CallbackStatisticsManager.sendEvent(throwable,
                        "MediationSplashAdListener#onSplashAdLoad",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }

        @Override
        public void onSplashRenderSuccess(LGMediationAdSplashAd splashAd) {
            try{
                listener.onSplashRenderSuccess(splashAd);
            }catch (Throwable throwable){
                CallbackStatisticsManager.sendEvent(throwable,
                        "MediationSplashAdListener#onSplashRenderSuccess",
                        CallbackStatisticsManager.Module.AD,
                        ""
                );
            }
        }
    }
}
