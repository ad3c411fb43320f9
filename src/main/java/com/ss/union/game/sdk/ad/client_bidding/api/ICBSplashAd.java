/*
 * Abstract base for a splash ad adapter, built on ICBBaseAd with a splash request bean and the
 * nested OnSplashAdListener. The default overrides do nothing, report the ad as not ready and
 * return an ECPM of 0, so a subclass must override the ones it needs. A subclass reports events
 * through the protected callXxx helpers. Each helper checks the inherited mListener and calls one
 * of the listener's private dispatchers. The dispatcher posts the event to the UI thread through
 * CBThreadUtils.runOnUIThread, and the abstract *UIThread method then runs on the UI thread.
 * Because of this hop, the helpers can be called from the loading thread.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import android.content.Context;
import android.view.ViewGroup;

import com.ss.union.game.sdk.ad.client_bidding.bean.CBSplashAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;

/**
 * 开屏广告。
 *
 */
public abstract class ICBSplashAd extends ICBBaseAd<CBSplashAdRequestBean, ICBSplashAd.OnSplashAdListener> {

    /**
     * The default is false, so an ad is never reported ready unless a subclass overrides this.
     */
    @Override
    public boolean isReadyStatus() {
        return false;
    }

    /**
     * The default body is empty, so neither callAdLoaded nor callAdLoadFailed fires unless a
     * subclass overrides this and calls one of them.
     */
    @Override
    protected void loadInThread(Context context, CBSplashAdRequestBean requestBean) {

    }

    /**
     * By default the bid result is ignored, and the win flag, price, code and extra info are
     * dropped.
     */
    @Override
    protected void receiveBidResultInUIThread(boolean win, double ecpm, int errorCode, Map<String,Object> extraInfo) {

    }

    /**
     * By default nothing is added to adContainer, so callSplashAdShow is never triggered here.
     */
    @Override
    protected void showInUIThread(ViewGroup adContainer) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns 0 unless overridden, so a subclass that bids must supply its own price.
     */
    @Override
    public double getECPM() {
        return 0;
    }


    /**
     * If no listener is set, the event is dropped silently. Otherwise the listener re-posts it to
     * the UI thread before onAdLoadedUIThread runs.
     */
    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        if (mListener != null) {
            mListener.onAdLoaded(mediaExtraInfo);
        }
    }

    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        if (mListener != null) {
            mListener.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    /**
     * The base class handling runs first, and only then is the listener's UI-thread callback
     * queued.
     */
    @Override
    protected void callAdVideoCache() {
        super.callAdVideoCache();
        if (mListener != null) {
            mListener.onAdVideoCache();
        }
    }

    /**
     * Show, click, dismiss and skip all follow the same pattern: a null check, then a private
     * dispatcher that hops to the UI thread.
     */
    protected void callSplashAdShow() {
        if (mListener != null) {
            mListener.onSplashAdShow();
        }
    }

    protected void callSplashAdClick() {
        if (mListener != null) {
            mListener.onSplashClick();
        }
    }

    protected void callSplashAdDismiss() {
        if (mListener != null) {
            mListener.onSplashAdDismiss();
        }
    }

    protected void callSkippedVideo() {
        if (mListener != null) {
            mListener.onSkippedVideo();
        }
    }

    /**
     * Each event pairs a private method that wraps the call in a Runnable for
     * CBThreadUtils.runOnUIThread with a public abstract *UIThread method that implementers
     * override. The private methods can be called by the enclosing ICBSplashAd because nested
     * classes share private access, but other classes cannot fire these events.
     */
    public abstract static class OnSplashAdListener {

        /**
         * 广告加载完成回调。
         * 在内部会切到主线程
         *
         * @param mediaExtraInfo 对应广告平台对广告的描述信息
         */
        private void onAdLoaded(final Map<String,Object> mediaExtraInfo) {
            // The Runnable captures the same map reference. Changes made to the map before the UI
            // thread runs this are therefore visible to onAdLoadedUIThread.
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onAdLoadedUIThread(mediaExtraInfo);
                }
            });
        }

        /**
         * 广告加载完成回调。
         *
         * @param mediaExtraInfo 对应广告平台对广告的描述信息
         */
        public abstract void onAdLoadedUIThread(Map<String,Object> mediaExtraInfo);

        /**
         * 广告加载失败回调
         * 在内部会切到主线程
         */
        private void onAdLoadFailed(final int errorCode, final String errorMsg) {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onAdLoadFailedUIThread(errorCode, errorMsg);
                }
            });
        }

        /**
         * 广告加载失败回调, 主线程回调
         */
        public abstract void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        /**
         * 广告素材（视频）缓存成功回调。
         * 在内部会切到主线程
         */
        private void onAdVideoCache() {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onAdVideoCacheUIThread();
                }
            });
        }

        /**
         * 广告素材（视频）缓存成功回调。
         * 主线程回调
         */
        public abstract void onAdVideoCacheUIThread();

        /**
         * 开屏广告展示回调。
         * 在内部会切到主线程
         */
        private void onSplashAdShow() {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSplashAdShowUIThread();
                }
            });
        }

        /**
         * 开屏广告展示回调。
         * 主线程回调
         */
        public abstract void onSplashAdShowUIThread();

        /**
         * 开屏广告点击回调。
         * 在内部会切到主线程
         */
        private void onSplashClick() {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSplashClickUIThread();
                }
            });
        }

        /**
         * 开屏广告点击回调。
         * 主线程回调
         */
        public abstract void onSplashClickUIThread();

        /**
         * 开屏广告关闭回调。
         * 在内部会切到主线程
         */
        private void onSplashAdDismiss() {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSplashAdDismissUIThread();
                }
            });
        }

        /**
         * 开屏广告关闭回调。
         * 主线程回调
         */
        public abstract void onSplashAdDismissUIThread();

        /**
         * 跳过广告回调。
         * 在内部会切到主线程
         */
        private void onSkippedVideo() {
            CBThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSkippedVideoUIThread();
                }
            });
        }

        /**
         * 跳过广告回调，主线程回调
         */
        public abstract void onSkippedVideoUIThread();

    }
}
