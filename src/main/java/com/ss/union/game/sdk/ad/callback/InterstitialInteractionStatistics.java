/*
 * Wraps an interstitial full-screen ad's interaction callback so that each of its five events
 * (show, click, closed, video complete, skipped video) is forwarded inside a try block. Any
 * Throwable is reported under the AD module with a
 * "LGMediationAdInterstitialFullAd#InteractionCallback#" tag naming the event, and is then
 * dropped. The statistics object holds the ad it was built with and passes that reference to each
 * wrapper. The wrapper's sendStatistics helper supplies the module and ad code id, so each handler
 * passes only the throwable and its tag.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class InterstitialInteractionStatistics extends CallbackStatistics {
    private LGMediationAdBaseAd ad;

    @Override
    protected Object createWrapper(Object callback) {
        // Any callback that is not this ad type's InteractionCallback throws ClassCastException
        // here.
        return wrapInteractionCallback((LGMediationAdInterstitialFullAd.InteractionCallback) callback);
    }

    public InterstitialInteractionStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    /**
     * A new wrapper per call, sharing this object's ad reference. A null callback only fails when
     * an event fires, and that failure is caught and reported.
     */
    protected LGMediationAdInterstitialFullAd.InteractionCallback wrapInteractionCallback(LGMediationAdInterstitialFullAd.InteractionCallback callback) {
        return new InterstitialInteractionWrapper(callback, ad);
    }

    /**
     * Both fields are final, so the wrapped callback and ad are fixed once the wrapper is built.
     */
    private static class InterstitialInteractionWrapper implements LGMediationAdInterstitialFullAd.InteractionCallback {

        private final LGMediationAdInterstitialFullAd.InteractionCallback callback;
        private final LGMediationAdBaseAd ad;

        public InterstitialInteractionWrapper(LGMediationAdInterstitialFullAd.InteractionCallback mediationInterstitialFullAdInteractionListener, LGMediationAdBaseAd baseAd) {
            this.callback = mediationInterstitialFullAdInteractionListener;
            this.ad = baseAd;
        }

        @Override
        public void onInterstitialFullShow() {
            try {
                callback.onInterstitialFullShow();
            } catch (Throwable throwable) {
                sendStatistics(throwable, "LGMediationAdInterstitialFullAd#InteractionCallback#onInterstitialFullShow");
            }
        }

        @Override
        public void onInterstitialFullClick() {
            try {
                callback.onInterstitialFullClick();
            } catch (Throwable throwable) {
                sendStatistics(throwable, "LGMediationAdInterstitialFullAd#InteractionCallback#onInterstitialFullClick");
            }
        }

        @Override
        public void onInterstitialFullClosed() {
            try {
                callback.onInterstitialFullClosed();
            } catch (Throwable throwable) {
                sendStatistics(throwable, "LGMediationAdInterstitialFullAd#InteractionCallback#onInterstitialFullClosed");
            }
        }

        /**
         * Completion and skip are reported under separate tags, so a failure in one handler is not
         * confused with the other.
         */
        @Override
        public void onVideoComplete() {
            try {
                callback.onVideoComplete();
            } catch (Throwable throwable) {
                sendStatistics(throwable, "LGMediationAdInterstitialFullAd#InteractionCallback#onVideoComplete");
            }
        }

        @Override
        public void onSkippedVideo() {
            try {
                callback.onSkippedVideo();
            } catch (Throwable throwable) {
                sendStatistics(throwable, "LGMediationAdInterstitialFullAd#InteractionCallback#onSkippedVideo");
            }
        }

        /**
         * Takes only the tag, so all five handlers share the same module and ad code id.
         */
        private void sendStatistics(Throwable throwable, String exceptionTag) {
            CallbackStatisticsManager.sendEvent(throwable,
                    exceptionTag,
                    CallbackStatisticsManager.Module.AD,
                    "");
        }
    }
}
