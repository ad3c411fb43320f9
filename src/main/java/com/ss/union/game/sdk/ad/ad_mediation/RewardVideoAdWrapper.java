/*
 * Wraps a rewarded video ad so that each show is reported with the type "reward", checked against
 * a one-second frequency window, logged through AdLogger and run inside AdPermissionRequester's
 * location-permission Runnable. That Runnable records a PASS detection right after calling the
 * delegate's show. The caller's interaction callback is wrapped first in
 * RewardVideoInteractionCallbackStatistics and then in RewardInteractionWrapper. The outer wrapper
 * forwards each event to the caller, then reports it, and for show and close also records a
 * detection. The play-again callback and controller are forwarded without wrapping.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.union.game.sdk.ad.DetectionHelper;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.permission.AdPermissionRequester;
import com.ss.union.game.sdk.ad.callback.RewardVideoInteractionCallbackStatistics;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

import java.util.Map;

class RewardVideoAdWrapper implements LGMediationAdRewardVideoAd {

    /**
     * Final but possibly null; every method checks it.
     */
    private final LGMediationAdRewardVideoAd delegate;
    private final String slotId;

    RewardVideoAdWrapper(String slotId, LGMediationAdRewardVideoAd delegate) {
        this.slotId = slotId;
        this.delegate = delegate;
    }

    /**
     * Accepted-show timestamp in milliseconds, shared by both showRewardAd overloads.
     */
    private long lastShowTime = 0;
    private static final int clickIntervalMs = 1000;

    /**
     * Moves the timestamp only when a call is accepted, so a call 700 ms after an accepted one
     * returns true and leaves the window anchored at the earlier call.
     */
    private boolean isTooFrequent() {
        if (System.currentTimeMillis() - lastShowTime < clickIntervalMs) {
            return true;
        }
        lastShowTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void showRewardAd(final Activity activity) {
        AdEventReporter.reportShowCall(slotId, "reward");
        // A frequent call is only reported; it does not stop the show.
        if (isTooFrequent()) {
            AdEventReporter.reportFrequentShow(slotId, "reward");
        }
        if (delegate == null) {
            return;
        }
        // Logging comes after the null check, so a wrapper without a delegate reports the call but
        // logs nothing.
        AdLogger.log("showRewardAd ");
        AdPermissionRequester.requestLocationPermission(activity, new Runnable() {
            @Override
            public void run() {
                // The detection is recorded after the delegate's show returns. If the Runnable
                // never runs, neither the show nor the detection happens.
                delegate.showRewardAd(activity);
                DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告展示调用，检测未通过", LGDetectionConstant.DetectionState.PASS);
            }
        });
    }

    @Override
    public void showRewardAd(final Activity activity, final TTAdConstant.RitScenes scenes, final String customRitScenes) {
        AdEventReporter.reportShowCall(slotId, "reward");
        if (isTooFrequent()) {
            AdEventReporter.reportFrequentShow(slotId, "reward");
        }
        if (delegate == null) {
            return;
        }
        // scenes is added through string concatenation, so a null scene is logged as "null".
        AdLogger.log("showRewardAd with scenes " + scenes + " customRitScenes " + customRitScenes);
        AdPermissionRequester.requestLocationPermission(activity, new Runnable() {
            @Override
            public void run() {
                delegate.showRewardAd(activity, scenes, customRitScenes);
                DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告展示调用，检测未通过", LGDetectionConstant.DetectionState.PASS);
            }
        });
    }

    @Override
    public void setInteractionCallback(InteractionCallback interactionCallback) {
        if (delegate != null && interactionCallback != null) {
            // Statistics wrapping comes first, so RewardInteractionWrapper sees each event before
            // the statistics layer and the caller.
            interactionCallback = (InteractionCallback) new RewardVideoInteractionCallbackStatistics(delegate).wrapper(interactionCallback);
            delegate.setInteractionCallback(new RewardInteractionWrapper(slotId, interactionCallback));
        }
    }

    @Override
    public void setPlayAgainInteractionCallback(IPlayAgainInteractionCallback playAgainInteractionCallback) {
        // A null callback or null delegate makes this a no-op; nothing is reported for play-again
        // events here.
        if (delegate != null && playAgainInteractionCallback != null) {
            delegate.setPlayAgainInteractionCallback(playAgainInteractionCallback);
        }
    }

    @Override
    public void setRewardPlayAgainController(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        if (delegate != null && controller != null) {
            delegate.setRewardPlayAgainController(controller);
        }
    }

    @Override
    public boolean isReady() {
        return delegate == null ? false : delegate.isReady();
    }

    @Override
    public void destroy() {
        if (delegate == null) {
            return;
        }
        delegate.destroy();
    }

    @Override
    public boolean isUseMixingStyle() {
        return delegate == null ? false : delegate.isUseMixingStyle();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return delegate == null ? null : delegate.getMediaExtraInfo();
    }

    @Override
    public String getEcpm() {
        // Returns null with no delegate, while getBestEcpm returns "".
        return delegate == null ? null : delegate.getEcpm();
    }

    @Override
    public String getBestEcpm() {
        return delegate == null ? "" : delegate.getBestEcpm();
    }

    /**
     * Calls the wrapped callback before reporting. An exception from the caller's callback
     * therefore skips the report for that event. The callback is not null-checked, because
     * setInteractionCallback only constructs this wrapper with a non-null callback.
     */
    static class RewardInteractionWrapper implements InteractionCallback {
        private final InteractionCallback callback;
        private final String slotId;

        RewardInteractionWrapper(String slotId, InteractionCallback callback) {
            this.slotId = slotId;
            this.callback = callback;
        }

        @Override
        public void onRewardedAdShow() {
            callback.onRewardedAdShow();
            DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告展示成功回调，检测未通过", LGDetectionConstant.DetectionState.PASS);
            AdEventReporter.reportShow(slotId, "reward");
        }

        @Override
        public void onRewardedAdShowFail(int code, String msg) {
            callback.onRewardedAdShowFail(code, msg);
            AdEventReporter.reportError(slotId, "reward", String.valueOf(code), msg);
        }

        @Override
        public void onRewardClick() {
            callback.onRewardClick();
            AdEventReporter.reportClick(slotId, "reward");
        }

        @Override
        public void onRewardedAdClosed() {
            callback.onRewardedAdClosed();
            DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告关闭回调，检测未通过", LGDetectionConstant.DetectionState.PASS);
            AdEventReporter.reportClose(slotId, "reward");
        }

        @Override
        public void onVideoComplete() {
            callback.onVideoComplete();
            AdEventReporter.reportVideoComplete(slotId, "reward");
        }

        @Override
        public void onVideoError() {
            callback.onVideoError();
            // Video errors carry no code or message, so a fixed code and a fixed message are
            // reported in their place.
            AdEventReporter.reportError(slotId, "reward", String.valueOf(-99997), "未知错误");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName, Map<String, Object> map) {
            callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, map);
            // The amount and flag are sent as strings: an amount of 10.0f becomes "10.0", and a
            // verified reward becomes "1".
            AdEventReporter.reportRewardVerify(slotId, "reward",rewardName,String.valueOf(rewardAmount), rewardVerify ? "1" : "0");
        }

        /**
         * Skips are forwarded with no report and no detection.
         */
        @Override
        public void onSkippedVideo() {
            callback.onSkippedVideo();
        }
    }
}
