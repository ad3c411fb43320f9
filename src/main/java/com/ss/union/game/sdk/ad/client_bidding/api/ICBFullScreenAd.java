package com.ss.union.game.sdk.ad.client_bidding.api;

import java.util.Map;

/**
 * 全屏视频广告。
 */
public abstract class ICBFullScreenAd extends ICBBaseAd<Object, ICBFullScreenAd.OnFullScreenAdListener> {

    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        callListener(l -> l.onAdLoadedUIThread(mediaExtraInfo));
    }

    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    @Override
    protected void callAdVideoCache() {
        super.callAdVideoCache();
        callListener(OnFullScreenAdListener::onAdVideoCacheUIThread);
    }

    protected void callFullScreenAdShow() {
        callListener(OnFullScreenAdListener::onFullScreenAdShowUIThread);
    }

    protected void callFullScreenAdClick() {
        callListener(OnFullScreenAdListener::onFullScreenAdClickUIThread);
    }

    protected void callFullScreenAdSkipped() {
        callListener(OnFullScreenAdListener::onSkippedVideoUIThread);
    }

    protected void callFullVideoAdClosed() {
        callListener(OnFullScreenAdListener::onFullVideoAdClosedUIThread);
    }

    protected void callFullVideoComplete() {
        callListener(OnFullScreenAdListener::onVideoCompleteUIThread);
    }

    protected void callFullVideoError() {
        callListener(OnFullScreenAdListener::onVideoErrorUIThread);
    }

    protected void callFullScreenAdRewardVerify(RewardBean rewardBean) {
        callListener(l -> l.onRewardVerifyUIThread(rewardBean));
    }

    public static class RewardBean extends ICBRewardAd.RewardBean {
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnFullScreenAdListener {
        void onAdLoadedUIThread(Map<String, Object> mediaExtraInfo);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        void onAdVideoCacheUIThread();

        void onFullScreenAdShowUIThread();

        void onFullScreenAdClickUIThread();

        void onSkippedVideoUIThread();

        void onFullVideoAdClosedUIThread();

        void onVideoCompleteUIThread();

        void onVideoErrorUIThread();

        void onRewardVerifyUIThread(RewardBean rewardBean);
    }
}
