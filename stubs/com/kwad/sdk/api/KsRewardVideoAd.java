// Stand-in for a Kuaishou reward video: showing plays it through, rewards and closes.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) {
            return;
        }
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        // The reward is granted without any viewing, unlike the SDK, which verifies it after
        // playback.
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onVideoPlayEnd();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);
    }
}
