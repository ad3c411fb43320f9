/*
 * Rewarded video ads add show, click, close and reward-verify events to the shared video
 * callbacks, each posted through callListener.
 */
package com.ss.union.game.sdk.ad.client_bidding.api;

import android.content.Context;

import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import java.util.Map;

/**
 * 激励视频广告。
 */
public abstract class ICBRewardAd extends ICBVideoAd<ICBRewardAd.OnRewardAdListener> {

    @Override
    protected void loadInThread(Context context, Object request) {
        // Narrows the generic request so subclasses can override the typed overload. A subclass
        // that overrides this Object version instead never reaches that overload.
        loadInThread(context, (CBRewardAdRequestBean) request);
    }

    protected void loadInThread(Context context, CBRewardAdRequestBean request) {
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

    protected void callRewardVerify(RewardBean rewardBean) {
        callListener(l -> l.onRewardVerifyUIThread(rewardBean));
    }

    /**
     * The reward result handed to onRewardVerifyUIThread. rewardAmount is a float, while requests
     * carry it as an int. YLHRewardAd fills customData with the map from the SDK's reward
     * callback.
     */
    public static class RewardBean {
        public boolean rewardVerify;
        public float rewardAmount;
        public String rewardName;
        public Map<String, Object> customData;
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnRewardAdListener extends OnVideoAdListener {
        void onRewardedAdShowUIThread();

        void onRewardClickUIThread();

        void onRewardedAdClosedUIThread();

        void onRewardVerifyUIThread(RewardBean rewardBean);
    }
}
