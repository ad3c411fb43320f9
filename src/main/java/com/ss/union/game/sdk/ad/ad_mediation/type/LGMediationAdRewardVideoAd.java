package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video ad. Events of the main video and of the play-again video go to two separate
 * callback sets.
 */
public interface LGMediationAdRewardVideoAd extends LGMediationAdBaseAd {

    interface InteractionCallback {
        void onRewardedAdShow();

        /**
         * 当激励广告有视频时：播放结束时调用
         */
        void onVideoComplete();

        /**
         * 当激励广告有视频时：当播放失败时调用
         */
        void onVideoError();

        /**
         * success tells whether the reward was granted. Here amount is a float with a reward name,
         * while the play-again callback reports an int amount and no name.
         */
        void onRewardVerify(boolean success, float amount, String name, Map<String, Object> rewards);

        void onRewardedAdClosed();

        void onRewardClick();

        /**
         * 展示失败
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onRewardedAdShowFail(int code, String message);

        void onSkippedVideo();

    }

    /**
     * Shows the ad without ritScenes or customScenes. The overload below takes both.
     */
    void showRewardAd(Activity activity);

    /**
     * @param ritScenes    激励视频的场景
     * @param customScenes 自定义场景参数
     */
    void showRewardAd(Activity context, TTAdConstant.RitScenes ritScenes, String customScenes);

    void destroy();

    /**
     * Play-again events go only to this callback, never to the one set through
     * setInteractionCallback.
     */
    void setPlayAgainInteractionCallback(IPlayAgainInteractionCallback callback);

    /**
     * Callbacks for the play-again reward video
     */
    interface IPlayAgainInteractionCallback {
        /**
         * Called when the play-again reward video is shown
         */
        void onRewardedAdShow();

        /**
         * Callback on when the reward video is closed
         */
        void onRewardedAdClosed();

        /**
         * Called when the play-again video completes
         */
        void onVideoComplete();

        /**
         * Called when the play-again ad is clicked
         */
        void onRewardClick();

        /**
         * Reward verification result
         *
         * @param rewardVerify is true if the reward is issued
         * @param rewardAmount reward Quantity
         * @param extraInfo    other reward information
         */
        void onRewardVerify(
                boolean rewardVerify,
                int rewardAmount,
                Map<String, Object> extraInfo
        );

        /**
         * Replay error notification
         */
        void onVideoError();

        /**
         * Notification of skipping videos
         */
        void onSkippedVideo();

    }

    /**
     * 激励广告已加载完成
     */
    boolean isReady();

    void setInteractionCallback(InteractionCallback callback);

    void setRewardPlayAgainController(TTRewardVideoAd.RewardAdPlayAgainController controller);

    /**
     * 是否是混剪激励
     */
    boolean isUseMixingStyle();


}
