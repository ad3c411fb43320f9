// Stand-in for the Pangle/CSJ rewarded and full-screen video ads, shown over the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * The video "plays" for VIDEO_MS; a tap clicks; the close mark closes, skipping if the video has not ended. A
 * finished rewarded video rewards the slot's reward name and amount.
 */
final class StandInVideoAd extends StandInAd implements TTRewardVideoAd, TTFullScreenVideoAd {
    static final long VIDEO_MS = 15000;

    private final TTAdNative.RewardVideoAdListener rewardLoadListener;
    private final TTAdNative.FullScreenVideoAdListener fullLoadListener;
    private RewardAdInteractionListener listener;
    private boolean completed;

    StandInVideoAd(Context context, AdSlot slot, TTAdNative.RewardVideoAdListener rewardLoadListener,
                   TTAdNative.FullScreenVideoAdListener fullLoadListener) {
        super(context, slot, rewardLoadListener != null ? "reward" : "fullVideo");
        this.rewardLoadListener = rewardLoadListener;
        this.fullLoadListener = fullLoadListener;
    }

    @Override
    void onLoaded() {
        if (rewardLoadListener != null) {
            rewardLoadListener.onRewardVideoAdLoad(this);
        } else {
            fullLoadListener.onFullScreenVideoAdLoad(this);
        }
        // Without an adapter, both cached callbacks (old and new forms) follow the load callback
        // at once, while the real SDK reports caching only after the video has been downloaded.
        if (adapter == null) {
            onEvent("callAdVideoCache");
        }
    }

    @Override
    void onLoadFail(int code, String msg) {
        if (rewardLoadListener != null) {
            rewardLoadListener.onError(code, msg);
        } else {
            fullLoadListener.onError(code, msg);
        }
    }

    @Override
    void onEvent(String event, Object... args) {
        if ("callAdVideoCache".equals(event)) {
            if (rewardLoadListener != null) {
                rewardLoadListener.onRewardVideoCached();
                rewardLoadListener.onRewardVideoCached(this);
            } else {
                fullLoadListener.onFullScreenVideoCached();
                fullLoadListener.onFullScreenVideoCached(this);
            }
            return;
        }
        if (listener == null) {
            return;
        }
        switch (event) {
            case "callRewardVideoAdShow":
                listener.onAdShow();
                break;
            case "callRewardVideoAdClick":
                listener.onAdVideoBarClick();
                break;
            case "callRewardVideoComplete":
                listener.onVideoComplete();
                break;
            case "callRewardVideoError":
                listener.onVideoError();
                break;
            case "callRewardVideoSkippedVideo":
                listener.onSkippedVideo();
                break;
            case "callRewardVideoAdClosed":
                listener.onAdClose();
                break;
            case "callRewardVideoRewardVerify":
                MediationRewardItem item = (MediationRewardItem) args[0];
                Bundle extra = new Bundle();
                extra.putString(REWARD_EXTRA_KEY_REWARD_NAME, item.getRewardName());
                extra.putFloat(REWARD_EXTRA_KEY_REWARD_AMOUNT, item.getAmount());
                listener.onRewardArrived(item.rewardVerify(), 0, extra);
                break;
            default:
                break;
        }
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // the stand-in offers no play-again round
    }

    @Override
    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(final FullScreenVideoAdInteractionListener full) {
        listener = new RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                full.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                full.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                full.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                full.onVideoComplete();
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                full.onSkippedVideo();
            }
        };
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        show(activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    /** A landing-page ad. */
    @Override
    public int getInteractionType() {
        return 3;
    }

    private void show(Activity activity) {
        shown = true;
        if (adapter != null) {
            ((MediationCustomRewardVideoLoader) adapter).showAd(activity);
            return;
        }
        final Runnable complete = () -> {
            completed = true;
            onEvent("callRewardVideoComplete");
            if (rewardLoadListener != null) {
                onEvent("callRewardVideoRewardVerify", new SlotReward());
            }
        };
        // No video plays in this stub: a full-size view is laid over the activity's content and a
        // VIDEO_MS timer stands for playback, whereas the real SDK opens its own screen to play
        // the video.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(adView(activity, null, () -> onEvent("callRewardVideoAdClick"), () -> {
            TTAdSdk.MAIN.removeCallbacks(complete);
            if (!completed) {
                onEvent("callRewardVideoSkippedVideo");
            }
            onEvent("callRewardVideoAdClosed");
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onEvent("callRewardVideoAdShow");
        TTAdSdk.MAIN.postDelayed(complete, VIDEO_MS);
    }

    /** The reward of a watched video: what the slot asks for. */
    private final class SlotReward implements MediationRewardItem {
        @Override
        public boolean rewardVerify() {
            return true;
        }

        @Override
        public float getAmount() {
            return slot.getRewardAmount();
        }

        @Override
        public String getRewardName() {
            return slot.getRewardName();
        }

        @Override
        public Map<String, Object> getCustomData() {
            return null;
        }
    }
}
