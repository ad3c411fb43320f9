/*
 * Contract for a full-screen interstitial ad: check isReady, attach an InteractionCallback, show
 * it over an activity, then destroy it; the callback adds video completion and skip events to
 * show, click and close.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public interface LGMediationAdInterstitialFullAd extends LGMediationAdBaseAd {

    void showInterstitialFullAd(Activity activity);

    void destroy();

    interface InteractionCallback {
        void onInterstitialFullShow();

        void onInterstitialFullClick();

        void onInterstitialFullClosed();

        /**
         * 当广告有视频时：播放结束时调用
         */
        void onVideoComplete();

        /**
         * 当广告有视频时点击跳过按钮
         */
        void onSkippedVideo();
    }

    void setInteractionCallback(InteractionCallback callback);

    /**
     * 是否有效
     *
     * @return true-可以调用{@link #showInterstitialFullAd(Activity)}
     */
    boolean isReady();
}
