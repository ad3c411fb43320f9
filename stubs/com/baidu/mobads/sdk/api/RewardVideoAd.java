// Stand-in for a Baidu Mobads reward video: loads at BDAdConfig.ecpm; showing plays it through, rewards and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends BaiduAd {
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        BDAdConfig.post(() -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * No video plays here: show fires show, click, completion, reward and close at once,
     * synchronously.
     */
    public void show() {
        ready = false;
        listener.onAdShow();
        listener.onAdClick();
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }

    public void setBidFloor(int price) {
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verify);
    }
}
