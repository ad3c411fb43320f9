/*
 * Banner ads report their load result and their show, click and close events to one
 * OnBannerAdListener. Each call* helper forwards through callListener, so a subclass may call it
 * from any thread without checking for a listener. The request type is Object, so subclasses cast
 * it themselves.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import android.view.View;

import java.util.Map;

/**
 * Banner 广告。
 */
public abstract class ICBBannerAd extends ICBBaseAd<Object, ICBBannerAd.OnBannerAdListener> {

    public abstract View getAdView();

    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        callListener(l -> l.onAdLoadedUIThread(mediaExtraInfo));
    }

    /**
     * If no listener is set, callListener drops the call and the failure is not reported anywhere.
     */
    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    protected void callBannerAdShow() {
        callListener(OnBannerAdListener::onAdShowUIThread);
    }

    protected void callBannerAdClicked() {
        callListener(OnBannerAdListener::onAdClickedUIThread);
    }

    protected void callBannerAdClosed() {
        callListener(OnBannerAdListener::onAdClosedUIThread);
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnBannerAdListener {
        void onAdLoadedUIThread(Map<String, Object> mediaExtraInfo);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        void onAdShowUIThread();

        void onAdClickedUIThread();

        void onAdClosedUIThread();
    }
}
