package com.ss.union.game.sdk.ad.client_bidding.api;

import android.content.Context;

import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import java.util.Map;

/**
 * 激励视频广告。
 */
public abstract class ICBRewardAd extends ICBBaseAd<Object, ICBRewardAd.OnRewardAdListener> {

    @Override
    protected void loadInThread(Context context, Object request) {
        loadInThread(context, (CBRewardAdRequestBean) request);
    }

    protected void loadInThread(Context context, CBRewardAdRequestBean request) {
    }

    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        callListener(l -> l.onAdLoadedUIThread(mediaExtraInfo));
    }

    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    @Override
    protected void callAdVideoCache() {
        super.callAdVideoCache();
        callListener(OnRewardAdListener::onAdVideoCacheUIThread);
    }

    protected void callRewardedAdShow() {
        callListener(OnRewardAdListener::onRewardedAdShowUIThread);
    }

    protected void callRewardedAdClick() {
        callListener(OnRewardAdListener::onRewardClickUIThread);
    }

    protected void callRewardedAdClosed() {
        callListener(OnRewardAdListener::onRewardedAdClosedUIThread);
    }

    protected void callVideoComplete() {
        callListener(OnRewardAdListener::onVideoCompleteUIThread);
    }

    protected void callVideoError() {
        callListener(OnRewardAdListener::onVideoErrorUIThread);
    }

    protected void callSkippedVideo() {
        callListener(OnRewardAdListener::onSkippedVideoUIThread);
    }

    protected void callRewardVerify(RewardBean rewardBean) {
        callListener(l -> l.onRewardVerifyUIThread(rewardBean));
    }

    public static class RewardBean {
        public boolean rewardVerify;
        public float rewardAmount;
        public String rewardName;
        public Map<String, Object> customData;
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnRewardAdListener {
        void onAdLoadedUIThread(Map<String, Object> mediaExtraInfo);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        void onAdVideoCacheUIThread();

        void onRewardedAdShowUIThread();

        void onRewardClickUIThread();

        void onRewardedAdClosedUIThread();

        void onVideoCompleteUIThread();

        void onVideoErrorUIThread();

        void onRewardVerifyUIThread(RewardBean rewardBean);

        void onSkippedVideoUIThread();
    }
}
