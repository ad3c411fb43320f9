/*
 * Wraps the SDK's rewarded video. request hands the slot's load to loadRewardVideoAd, and show
 * takes the loaded ad, attaches an adapter and starts playback. The adapter renames the SDK events
 * for RewardAdInteractionListener: bar click becomes onAdClick, video complete becomes
 * onAdComplete, video error becomes onAdError.
 */
package com.obdedex;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A rewarded-video slot over the CSJ ad SDK: the product id is the code id.
 */
public class YmRewardAd extends YmAdSlot<TTRewardVideoAd> {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdClick();
        void onAdComplete();
        void onAdError();
        void onAdSkipped();
        void onAdClose();
        void onRewardVerify();
    }

    public YmRewardAd(String productId) {
        super(productId);
    }

    @Override
    void request(TTAdNative adNative, AdSlot slot, LoadListener listener) {
        adNative.loadRewardVideoAd(slot, listener);
    }

    // false when nothing is loaded; a shown ad is used up.
    public boolean show(Activity activity, final RewardAdInteractionListener l) {
        TTRewardVideoAd shown = take();
        if (shown == null) {
            return false;
        }
        // Attached before showRewardVideoAd is called, so no early callback is lost.
        shown.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                l.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                l.onAdClick();
            }

            @Override
            public void onAdClose() {
                l.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                l.onAdComplete();
            }

            @Override
            public void onVideoError() {
                l.onAdError();
            }

            // Ignored. The reward is signalled only through onRewardArrived below, so a
            // rewardVerify result here never reaches the caller.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // An arrival with isRewardValid false is dropped, so onRewardVerify means a valid
                // reward only; rewardType and extraInfo are not passed on.
                if (isRewardValid) {
                    l.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                l.onAdSkipped();
            }
        });
        shown.showRewardVideoAd(activity);
        return true;
    }
}
