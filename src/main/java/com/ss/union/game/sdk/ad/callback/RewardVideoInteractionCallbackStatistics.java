/*
 * Wraps a reward-video ad's InteractionCallback so that each of its eight callbacks runs inside a
 * try block: show, show failure, click, close, completion, video error, reward verification and
 * skip. createWrapper casts the original Object, and wrapCallback pairs it with the ad this
 * statistics object was built for. Every failure goes through the wrapper's reportError helper.
 * That helper fixes module AD and an empty channel, and varies only the label, written as
 * LGMediationAdRewardVideoAd#InteractionCallback#method.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

import java.util.Map;

public class RewardVideoInteractionCallbackStatistics extends CallbackStatistics{
    /**
     * This ad is supplied at construction, and each wrapper created by this instance gets this
     * reference.
     */
    private LGMediationAdBaseAd ad;

    public RewardVideoInteractionCallbackStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    protected LGMediationAdRewardVideoAd.InteractionCallback wrapCallback(LGMediationAdRewardVideoAd.InteractionCallback callback) {
        return new RewardVideoInteractionCallbackWrapper(callback, ad);
    }

    @Override
    protected Object createWrapper(Object originCallback) {
        // Throws ClassCastException if the original is not a reward-video InteractionCallback.
        return wrapCallback((LGMediationAdRewardVideoAd.InteractionCallback) originCallback);
    }

    /**
     * The constructor is public but the class is private, so only code inside
     * RewardVideoInteractionCallbackStatistics can build one.
     */
    private static class RewardVideoInteractionCallbackWrapper implements LGMediationAdRewardVideoAd.InteractionCallback {
        private LGMediationAdRewardVideoAd.InteractionCallback callback;
        private LGMediationAdBaseAd ad;

        public RewardVideoInteractionCallbackWrapper(LGMediationAdRewardVideoAd.InteractionCallback callback, LGMediationAdBaseAd ad) {
            this.callback = callback;
            this.ad = ad;
        }

        @Override
        public void onRewardedAdShow() {
            try{
                callback.onRewardedAdShow();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onRewardedAdShow");
            }

        }

        @Override
        public void onRewardedAdShowFail(int i, String s) {
            try{
                // The code and message are forwarded unchanged. If the callback throws, the
                // failure is reported and the method returns as though the callback had finished.
                callback.onRewardedAdShowFail(i, s);
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onRewardedAdShowFail");
            }

        }

        @Override
        public void onRewardClick() {
            try{
                callback.onRewardClick();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onRewardClick");
            }
        }

        @Override
        public void onRewardedAdClosed() {
            try{
                callback.onRewardedAdClosed();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onRewardedAdClosed");
            }
        }

        @Override
        public void onVideoComplete() {
            try{
                callback.onVideoComplete();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onVideoComplete");
            }
        }

        @Override
        public void onVideoError() {
            try{
                callback.onVideoError();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onVideoError");
            }
        }

        @Override
        public void onRewardVerify(boolean b, float v, String s, Map<String, Object> map) {
            try{
                // The boolean, float, string and map are passed as received. The map reference is
                // handed over as is, so the caller's code sees the same object, including a null
                // one.
                callback.onRewardVerify(b, v, s, map);
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onRewardVerify");
            }
        }

        @Override
        public void onSkippedVideo() {
            try{
                callback.onSkippedVideo();
            }catch (Throwable e){
                reportError(e,"LGMediationAdRewardVideoAd#InteractionCallback#onSkippedVideo");
            }
        }

        /**
         * Keeps the fixed event parameters in one place, so each callback supplies only its label.
         */
        private void reportError(Throwable e,String msg){
            CallbackStatisticsManager.sendEvent(e,
                    msg,
                    CallbackStatisticsManager.Module.AD,
                    "");
        }
    }
}
