/*
 * Adapts a Baidu rewarded-video ad to the client-bidding reward API. Loading stores the rit id and
 * request bean, builds the ad with one listener that turns most SDK events into base-class
 * callbacks, then starts the load. Reward verification takes the reward amount and name from that
 * stored bean. Show, eCPM, readiness and bid-result calls all use the ad object created by the
 * load, so they only log or return defaults before a load and after onDestroy clears it.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import java.util.Map;

public class BaiduRewardAd extends ICBRewardAd {


    private String ritId;
    private RewardVideoAd rewardVideoAd;
    private CBRewardAdRequestBean requestBean;

    @Override
    protected void loadInThread(Context activity, Object requestBean) {
        // The request bean arrives as Object and is cast here, so it must be a
        // CBRewardAdRequestBean.
        loadAd(activity, (CBRewardAdRequestBean) requestBean);
    }

    protected void loadAd(Context activity, final CBRewardAdRequestBean requestBean) {
        // Set before the first log call so every log line, including "start load", carries the rit
        // id.
        ritId = requestBean.ritId;
        this.requestBean = requestBean;
        log("start load");
        rewardVideoAd = new RewardVideoAd(activity, requestBean.ritId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                log("onAdShow");
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                log("onAdClick");
                callRewardedAdClick();
            }

            @Override
            public void onAdClose(float v) {
                log("onAdClose playScale = " + v);
                callRewardedAdClosed();
            }

            @Override
            public void onAdFailed(String s) {
                log("onAdFailed reason = " + s);
                // Load failures are reported with a fixed code of -1 plus the SDK's message text.
                callAdLoadFailed(-1, s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                log("onVideoDownloadSuccess");
                callAdVideoCache();
            }

            @Override
            public void onVideoDownloadFailed() {
                // Only logged.
                log("onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                log("playCompletion");
                callVideoComplete();
            }

            @Override
            public void onAdLoaded() {
                log("onAdLoaded");
                callAdLoaded(null);
            }

            @Override
            public void onAdSkip(float v) {
                log("onAdSkip playScale " + v);
                callSkippedVideo();
            }

            @Override
            public void onRewardVerify(boolean b) {
                log("onRewardVerify rewardVerify = " + b);
                // The SDK gives just the verify flag; amount and name come from the request bean
                // kept by loadAd, and stay at the RewardBean defaults if that bean is null.
                RewardBean rewardBean = new RewardBean();
                rewardBean.rewardVerify = b;
                if (BaiduRewardAd.this.requestBean != null) {
                    rewardBean.rewardAmount = BaiduRewardAd.this.requestBean.rewardAmount;
                    rewardBean.rewardName = BaiduRewardAd.this.requestBean.rewardName;
                }
                callRewardVerify(rewardBean);
            }
        });

        // Results arrive asynchronously through the listener above, starting with onAdLoaded or
        // onAdFailed.
        rewardVideoAd.load();
    }

    @Override
    protected void showInUIThread(Activity activity) {
        if (rewardVideoAd != null) {
            log("showInUIThread");
            rewardVideoAd.show();
        } else {
            log("showInUIThread error bdRewardVideoAd is null");
        }
    }

    @Override
    protected void showInUIThread(ViewGroup viewGroup) {

    }

    @Override
    public double getECPM() {
        double ecpm  = 0;

        if (rewardVideoAd != null) {
            try {
                // A non-numeric level string leaves ecpm at 0, and a negative parsed value is
                // returned as 0.
                ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        log("getECPM = " + ecpm);
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    public boolean isReadyStatus() {
        boolean isReady = false;

        if (rewardVideoAd != null) {
            isReady = rewardVideoAd.isReady();
        }

        log("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean win, double winnerPrice, int reason, Map<String, Object> extra) {
        log("receiveBidResult = " + win);

        if (rewardVideoAd != null) {
            if (win) {
                // On a win the price BiddingUtil computes from the rit id and current eCPM is
                // passed to setBidFloor.
                rewardVideoAd.setBidFloor(BiddingUtil.toBidPrice(ritId, getECPM()));
            } else {
                // A loss is reported with the bidding layer's reason code translated by
                // BiddingUtil.
                rewardVideoAd.biddingFail(BiddingUtil.toFailReason(reason));
            }
        } else {
            log("receiveBidResultInUIThread bdRewardVideoAd is null");
        }
    }

    @Override
    public void onPause() {
        log("onPause");
    }

    @Override
    public void onResume() {
        log("onResume");
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        // After this, show, eCPM, readiness and bid calls take their null branches until loadAd
        // runs again.
        rewardVideoAd = null;
    }

    private void log(String s) {
        AdLogger.log("BDRewardAd", ritId, s);
    }

}
