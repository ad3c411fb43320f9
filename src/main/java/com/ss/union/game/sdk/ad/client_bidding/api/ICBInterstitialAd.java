/*
 * Interstitial ads forward load success or failure, and show, click, close, open and
 * leave-application events, to one OnInterstitialAdListener. Each helper goes through
 * callListener, so a subclass may call it from any thread, and nothing happens when no listener is
 * set. The request type is Object, so subclasses cast it themselves.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import java.util.Map;

/**
 * 插屏广告。
 */
public abstract class ICBInterstitialAd extends ICBBaseAd<Object, ICBInterstitialAd.OnInterstitialAdListener> {

    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        callListener(l -> l.onAdLoadedUIThread(mediaExtraInfo));
    }

    /**
     * errorCode and errorMsg reach the listener unchanged. The subclass chooses them, for example
     * an SDK's own values or an AdErrorCode code with its prefix.
     */
    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    protected void callInterstitialAdShow() {
        callListener(OnInterstitialAdListener::onInterstitialShowUIThread);
    }

    protected void callInterstitialAdClicked() {
        callListener(OnInterstitialAdListener::onInterstitialAdClickUIThread);
    }

    protected void callInterstitialAdClosed() {
        callListener(OnInterstitialAdListener::onInterstitialClosedUIThread);
    }

    protected void callInterstitialAdOpened() {
        callListener(OnInterstitialAdListener::onAdOpenedUIThread);
    }

    protected void callInterstitialAdLeftApplication() {
        callListener(OnInterstitialAdListener::onAdLeftApplicationUIThread);
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnInterstitialAdListener {
        void onAdLoadedUIThread(Map<String, Object> mediaExtraInfo);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        void onInterstitialShowUIThread();

        void onInterstitialAdClickUIThread();

        void onInterstitialClosedUIThread();

        void onAdOpenedUIThread();

        void onAdLeftApplicationUIThread();
    }
}
