/*
 * loadInThread creates a SplashAD for the request's slot and calls fetchAdOnly, so loading alone
 * never displays it. The SDK listener maps no-ad, loaded, exposure, click and dismiss onto
 * ICBSplashAd callbacks, and ignores present and tick. The volatile splashAD field is shared by
 * the show, eCPM, readiness and bid-result paths, each of which checks it for null, and onDestroy
 * clears it.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBSplashAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;

import java.util.Map;

/**
 * Splash ad backed by GDT SplashAD: fetched on load, shown into the container.
 */
public class YLHSplashAd extends ICBSplashAd {

  private String ritId;
  private volatile SplashAD splashAD;

  @Override
  protected void loadInThread(Context context, CBSplashAdRequestBean requestBean) {
    ritId = requestBean.ritId;
    logMessage("start load");
    splashAD = new SplashAD(context, ritId, new SplashADListener() {
      @Override
      public void onNoAD(AdError adError) {
        logMessage("onNoAD");
        if (adError != null) {
          // Any SDK error is passed on with its own code and message. Without an error object,
          // LOAD_ERROR's code and prefix are used.
          callAdLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
          callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg);
        }
      }

      @Override
      public void onADLoaded(long expireTimestamp) {
        logMessage("onADLoaded");
        // If this callback runs before the field is assigned, null extra info is passed on.
        callAdLoaded(splashAD != null ? splashAD.getExtraInfo() : null);
      }

      @Override
      public void onADPresent() {
        logMessage("onADPresent");
      }

      @Override
      public void onADExposure() {
        logMessage("onADExposure");
        // Show is reported on exposure; onADPresent only logs.
        callSplashAdShow();
      }

      @Override
      public void onADClicked() {
        logMessage("onADClicked");
        callSplashAdClick();
      }

      @Override
      public void onADTick(long millisUntilFinished) {
      }

      @Override
      public void onADDismissed() {
        logMessage("onADDismissed");
        callSplashAdDismiss();
      }
    }, 0);
    splashAD.fetchAdOnly();
  }

  @Override
  protected void showInUIThread(ViewGroup container) {
    logMessage("showInUIThread");
    if (splashAD != null) {
      // Nothing is shown if load never ran or onDestroy has already cleared the field.
      splashAD.showAd(container);
    }
  }

  @Override
  public double getECPM() {
    double ecpm = splashAD != null ? splashAD.getECPM() : 0;
    logMessage("getECPM = " + ecpm);
    // Negative values are clamped, so an eCPM of -5 is returned as 0.
    return ecpm < 0 ? 0 : ecpm;
  }

  @Override
  public boolean isReadyStatus() {
    // Unlike the reward ad, readiness does not check whether the ad has already been shown.
    return splashAD != null && splashAD.isValid();
  }

  @Override
  protected void receiveBidResultInUIThread(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
    logMessage("receiveBidResult " + win);
    if (splashAD == null) {
      return;
    }
    if (win) {
      // The winning price is truncated to an int before notifying, so 7.5 is sent as 7.
      splashAD.sendWinNotification(BidNotifications.winParams((int) winPrice, 0));
    } else {
      splashAD.sendLossNotification(BidNotifications.lossParams(loseReason));
    }
  }

  @Override
  public void onDestroy() {
    logMessage("onDestroy");
    // After this, show and bid results do nothing, getECPM returns 0 and readiness is false.
    splashAD = null;
  }

  private void logMessage(String message) {
    AdLogHelper.logMessage("YLHSplashAd", ritId, message);
  }
}
