/*
 * Show, click, close and reward events go to OnFullScreenAdListener methods. Skip, complete and
 * error reuse the shared video callbacks of ICBVideoAd. Every helper goes through callListener, so
 * nothing is delivered without a listener.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

/**
 * 全屏视频广告。
 */
public abstract class ICBFullScreenAd extends ICBVideoAd<ICBFullScreenAd.OnFullScreenAdListener> {

    protected void callFullScreenAdShow() {
        callListener(OnFullScreenAdListener::onFullScreenAdShowUIThread);
    }

    protected void callFullScreenAdClick() {
        callListener(OnFullScreenAdListener::onFullScreenAdClickUIThread);
    }

    /**
     * A skip is reported through the common video listener method, not through a full-screen one.
     */
    protected void callFullScreenAdSkipped() {
        callSkippedVideo();
    }

    protected void callFullVideoAdClosed() {
        callListener(OnFullScreenAdListener::onFullVideoAdClosedUIThread);
    }

    protected void callFullVideoComplete() {
        callVideoComplete();
    }

    protected void callFullVideoError() {
        callVideoError();
    }

    protected void callFullScreenAdRewardVerify(RewardBean rewardBean) {
        callListener(l -> l.onRewardVerifyUIThread(rewardBean));
    }

    /**
     * Adds no fields, so it carries the same verify flag, amount, name and custom data as the
     * rewarded ad's bean.
     */
    public static class RewardBean extends ICBRewardAd.RewardBean {
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnFullScreenAdListener extends OnVideoAdListener {
        void onFullScreenAdShowUIThread();

        void onFullScreenAdClickUIThread();

        void onFullVideoAdClosedUIThread();

        void onRewardVerifyUIThread(RewardBean rewardBean);
    }
}
