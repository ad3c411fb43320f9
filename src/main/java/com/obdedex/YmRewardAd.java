package com.obdedex;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obdedex.app.AppHolder;

/**
 * A rewarded-video slot over the CSJ ad SDK: the product id is the code id.
 */
public class YmRewardAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdClick();
        void onAdComplete();
        void onAdError();
        void onAdSkipped();
        void onAdClose();
        void onRewardVerify();
    }

    private final String productId;
    private TTRewardVideoAd ad;

    public YmRewardAd(String productId) {
        this.productId = productId;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    // Answers later on the main thread; a failed load leaves the slot empty.
    public void load(final Runnable done) {
        TTAdSdk.getAdManager().createAdNative(AppHolder.getContext()).loadRewardVideoAd(
                new AdSlot.Builder().setCodeId(productId).build(), new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        done.run();
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                        ad = loaded;
                        done.run();
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd loaded) {
                    }
                });
    }

    // false when nothing is loaded; a shown ad is used up.
    public boolean show(Activity activity, final RewardAdInteractionListener l) {
        if (ad == null) {
            return false;
        }
        TTRewardVideoAd shown = ad;
        ad = null;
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

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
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
