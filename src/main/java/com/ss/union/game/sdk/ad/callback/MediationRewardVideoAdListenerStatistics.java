/*
 * Wraps a caller's mediation reward-video ad listener so that any Throwable escaping one of its
 * three callbacks is caught and passed to CallbackStatisticsManager under the AD module, rather
 * than reaching the code that invoked the callback. createWrapper receives the original callback
 * as an Object and casts it, then wrapListener builds the wrapper. Each wrapper method forwards
 * its arguments unchanged and, on failure, reports with a label naming the interface and method.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class MediationRewardVideoAdListenerStatistics extends CallbackStatistics{

    /**
     * Subclasses can override this to supply a different wrapper, because createWrapper always
     * goes through it.
     */
    protected LGMediationAdService.MediationRewardVideoAdListener wrapListener(LGMediationAdService.MediationRewardVideoAdListener listener) {
        return new RewardVideoAdListenerWrapper(listener);
    }

    @Override
    protected Object createWrapper(Object originCallback) {
        // The cast fails with ClassCastException if the original is not a
        // MediationRewardVideoAdListener.
        return wrapListener((LGMediationAdService.MediationRewardVideoAdListener) originCallback);
    }

    private static class RewardVideoAdListenerWrapper implements LGMediationAdService.MediationRewardVideoAdListener {
        private LGMediationAdService.MediationRewardVideoAdListener listener;

        public RewardVideoAdListenerWrapper(LGMediationAdService.MediationRewardVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int i, String s) {
            // A null listener shows up here as a NullPointerException, which is caught and
            // reported like any other failure; the exception is not rethrown.
            try{
                listener.onError(i, s);
            }catch (Throwable throwable){
                reportError(throwable,"MediationRewardVideoAdListener#onError","");
            }

        }

        @Override
        public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd lgMediationAdRewardVideoAd) {
            try{
                listener.onRewardVideoAdLoad(lgMediationAdRewardVideoAd);
            }catch (Throwable throwable){
                reportError(throwable,"MediationRewardVideoAdListener#onRewardVideoAdLoad","");
            }

        }

        @Override
        public void onRewardVideoCached(LGMediationAdRewardVideoAd lgMediationAdRewardVideoAd) {
            try{
                listener.onRewardVideoCached(lgMediationAdRewardVideoAd);
            }catch (Throwable throwable){
                reportError(throwable,"MediationRewardVideoAdListener#onRewardVideoCached","");
            }
        }

        /**
         * The channel argument is passed straight through, and every call in this class gives an
         * empty string.
         */
        private void reportError(Throwable e,String msg,String channel){
            CallbackStatisticsManager.sendEvent(e,
                    msg,
                    CallbackStatisticsManager.Module.AD,
                    channel);
        }
    }
}
