/*
 * loadInThread builds a RewardVideoAD for the request's slot and loads it. The SDK listener turns
 * load, cache, exposure, click, reward, completion, close and error into ICBRewardAd callbacks.
 * The volatile rewardVideoAD field is shared by the load, show, eCPM, readiness and bid-result
 * paths, each of which checks it for null, and onDestroy clears it.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;

import java.util.Map;

/**
 * Reward video ad backed by GDT RewardVideoAD.
 */
public class YLHRewardAd extends ICBRewardAd {

  private String ritId;
  private volatile RewardVideoAD rewardVideoAD;

  /**
   * Overrides the Object overload and casts the request itself, so ICBRewardAd's typed
   * loadInThread is bypassed.
   */
  @Override
  protected void loadInThread(Context context, Object o) {
    final CBRewardAdRequestBean reqBean = (CBRewardAdRequestBean) o;
    ritId = reqBean.ritId;
    logMessage("start load");
    // The final constructor argument is !isMute, so a muted request passes false.
    rewardVideoAD = new RewardVideoAD(context, ritId, new RewardVideoADListener() {
      @Override
      public void onADLoad() {
        logMessage("onADLoad");
        // If this callback runs before the field is assigned, null extra info is passed on.
        callAdLoaded(rewardVideoAD != null ? rewardVideoAD.getExtraInfo() : null);
      }

      @Override
      public void onVideoCached() {
        logMessage("onVideoCached");
        callAdVideoCache();
      }

      @Override
      public void onADShow() {
        logMessage("onADShow");
      }

      // Show is reported on exposure; onADShow only logs.
      @Override
      public void onADExpose() {
        logMessage("onADExpose");
        callRewardedAdShow();
      }

      @Override
      public void onReward(Map<String, Object> map) {
        // The amount and name come from the request, not from the SDK. The SDK's map becomes
        // customData, and rewardVerify is always true here.
        logMessage("onReward");
        RewardBean rewardBean = new RewardBean();
        rewardBean.rewardVerify = true;
        rewardBean.rewardAmount = reqBean.rewardAmount;
        rewardBean.rewardName = reqBean.rewardName;
        rewardBean.customData = map;
        callRewardVerify(rewardBean);
      }

      @Override
      public void onADClick() {
        logMessage("onADClick");
        callRewardedAdClick();
      }

      @Override
      public void onVideoComplete() {
        logMessage("onVideoComplete");
        callVideoComplete();
      }

      @Override
      public void onADClose() {
        logMessage("onADClose");
        callRewardedAdClosed();
      }

      @Override
      public void onError(AdError adError) {
        logMessage("onError");
        if (adError != null) {
          callAdLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
          callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg);
        }
      }
    }, !reqBean.isMute);
    rewardVideoAD.loadAD();
  }

  @Override
  protected void showInUIThread(Activity activity) {
    logMessage("showInUIThread");
    if (rewardVideoAD != null) {
      rewardVideoAD.showAD(activity);
    }
  }

  @Override
  public double getECPM() {
    double ecpm = rewardVideoAD != null ? rewardVideoAD.getECPM() : 0;
    logMessage("getECPM = " + ecpm);
    // Negative values are clamped, so an eCPM of -1 is returned as 0.
    return ecpm < 0 ? 0 : ecpm;
  }

  @Override
  public boolean isReadyStatus() {
    // The ad is ready only while an instance exists, has not been shown and is still valid.
    return rewardVideoAD != null && !rewardVideoAD.hasShown() && rewardVideoAD.isValid();
  }

  @Override
  protected void receiveBidResultInUIThread(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
    logMessage("receiveBidResult " + win);
    if (rewardVideoAD == null) {
      return;
    }
    if (win) {
      // The winning price is truncated to an int, so 12.9 is sent as 12, and 0 is passed as the
      // second argument.
      rewardVideoAD.sendWinNotification(BidNotifications.winParams((int) winPrice, 0));
    } else {
      rewardVideoAD.sendLossNotification(BidNotifications.lossParams(loseReason));
    }
  }

  @Override
  public void onDestroy() {
    logMessage("onDestroy");
    rewardVideoAD = null;
  }

  private void logMessage(String message) {
    AdLogHelper.logMessage("YLHRewardAd", ritId, message);
  }
}
