/*
 * A feed ad load ends in one of three listener calls: a list of template ad views, a list of
 * self-render ad views, or a failure code and message.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import java.util.List;

/**
 * 信息流广告加载器：模板广告回调 CBLGNativeExpressAdView 列表，自渲染广告回调 CBLGNativeAdView 列表。
 */
public abstract class ICBNativeExpressAd extends ICBBaseAd<Object, ICBNativeExpressAd.OnNativeExpressAdListener> {

    protected void callAdLoaded(List<Object> expressAdViews) {
        callListener(l -> l.onAdLoadedUIThread(expressAdViews));
    }

    /**
     * The list is typed Object, so the listener must cast each entry to the view type it expects.
     */
    protected void callNativeAdLoaded(List<Object> nativeAdViews) {
        callListener(l -> l.onNativeAdLoadedUIThread(nativeAdViews));
    }

    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnNativeExpressAdListener {
        void onAdLoadedUIThread(List<Object> expressAdViews);

        void onNativeAdLoadedUIThread(List<Object> nativeAdViews);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);
    }
}
