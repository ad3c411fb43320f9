/*
 * Adapts the SDK's unified interstitial object, loaded in its regular mode, to the bidding layer's
 * interstitial contract. loadAd needs an Activity, creates the ad with a listener that forwards
 * open, show, click, leave-application and close events, and starts the load. The volatile
 * interstitialAd field is shared with show, eCPM, validity, bid notification and destroy. Show and
 * destroy synchronize on this instance so that the ad cannot be destroyed during a show.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBInterstitialAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class YLHInterstitialAd extends ICBInterstitialAd {

  private String ritId;
  /**
   * Volatile because it is written on the load and destroy paths and read from pool and UI
   * threads.
   */
  private volatile UnifiedInterstitialAD interstitialAd;

  @Override
  protected void loadInThread(Context context, Object o) {
    loadAd(context, (CBInterstitialAdRequestBean) o);
  }

  protected void loadAd(Context context, CBInterstitialAdRequestBean reqBean) {
    ritId = reqBean.ritId;
    // A Context that is not an Activity fails the load at once with LOAD_ERROR plus a reason
    // suffix.
    if (context instanceof Activity) {
      logMessage("start load ");
      interstitialAd = new UnifiedInterstitialAD(
              (Activity) context,
              reqBean.ritId,
              new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                  logMessage("onADReceive");
                  Map<String, Object> extraInfo = null;
                  // The local copy prevents a concurrent destroy from nulling the field between
                  // the check and the getExtraInfo call.
                  UnifiedInterstitialAD ad = interstitialAd;
                  if (ad != null) {
                    extraInfo = ad.getExtraInfo();
                  }
                  callAdLoaded(extraInfo);
                }

                @Override
                public void onVideoCached() {
                  // Unlike the full-screen adapter, video caching is only logged here and not
                  // forwarded.
                  logMessage("onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                  int code;
                  String msg;
                  // With a null error the generic LOAD_ERROR code and message are reported, so the
                  // load never goes without a result.
                  if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                    logMessage("onNoAD adError, code=" + code + ",  msg=" + msg);
                  } else {
                    code = AdErrorCode.LOAD_ERROR.code;
                    msg = AdErrorCode.LOAD_ERROR.msg;
                    logMessage("onNoAD, code=" + code + ",  msg=" + msg);
                  }
                  callAdLoadFailed(code, msg);
                }

                @Override
                public void onADOpened() {

                  logMessage("onADOpened");
                  // In this format opening is reported as its own event, separate from exposure.
                  callInterstitialAdOpened();
                }

                @Override
                public void onADExposure() {
                  logMessage("onADExposure");
                  callInterstitialAdShow();
                }

                @Override
                public void onADClicked() {
                  logMessage("onADClicked");
                  callInterstitialAdClicked();
                }

                @Override
                public void onADLeftApplication() {
                  logMessage("onADLeftApplication");
                  callInterstitialAdLeftApplication();
                }

                @Override
                public void onADClosed() {
                  logMessage("onADClosed");
                  callInterstitialAdClosed();
                }

                @Override
                public void onRenderSuccess() {
                  logMessage("onRenderSuccess");
                }

                @Override
                public void onRenderFail() {
                  logMessage("onRenderFail");
                }
              }
      );
      if (interstitialAd != null) {
        // This calls loadAD, not the full-screen load, so showing must use show rather than
        // showFullScreenAD.
        interstitialAd.loadAD();
      } else {
        logMessage("load fail, mUnifiedInterstitialAD is null");
      }
    } else {
      logMessage("load fail, context not is activity");
      callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "context is not Activity");
    }
  }

  @Override
  protected void showInUIThread(Activity activity) {
    logMessage("showInUIThread");
    // This shares the lock with the destroy task, so a show either runs before the release or
    // finds the field null and does nothing.
    synchronized (this) {
      if (interstitialAd != null) {
        interstitialAd.show(activity);
      }
    }
  }

  /**
   * Left empty, because interstitials are shown on an Activity.
   */
  @Override
  protected void showInUIThread(ViewGroup viewGroup) {

  }

  @Override
  public double getECPM() {
    double ecpm = 0;
    UnifiedInterstitialAD ad = interstitialAd;
    if (ad != null) {
      ecpm = ad.getECPM();
    }
    logMessage("getECPM = " + ecpm);
    // A negative SDK eCPM is clamped, so -1 becomes 0, the same value returned when no ad is
    // loaded.
    if(ecpm < 0){
      return 0;
    }
    return ecpm;
  }

  @Override
  public boolean isReadyStatus() {
    boolean isValid = checkAdValid();
    logMessage("isReadyStatus = " + isValid);
    return isValid;
  }

  /**
   * The SDK validity check is awaited on a pool thread for 500 ms at most; a timeout or any
   * exception makes the ad count as not ready.
   */
  private boolean checkAdValid() {
    Future<Boolean> future = CBThreadUtils.runOnThreadPool(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return interstitialAd == null ? false : interstitialAd.isValid();
      }
    });
    try {
      Boolean ret = future.get(500, TimeUnit.MILLISECONDS);
      if(ret != null){
        return ret;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    return false;
  }

  @Override
  protected void receiveBidResultInUIThread(final boolean win, final double winPrice, final int loseReason, Map<String, Object> extraResult) {
    logMessage("receiveBidResult = " + win);
    UnifiedInterstitialAD ad = interstitialAd;
    // Results that arrive before a load or after destroy are dropped.
    if(ad == null){
      return;
    }
    if(win){
      // Truncation to int sends 15.99 as 15, and the highest losing price is always 0.
      ad.sendWinNotification(BidNotifications.winParams((int) winPrice, 0));
    }else{
      ad.sendLossNotification(BidNotifications.lossParams(loseReason));
    }
  }

  @Override
  public void onPause() {
    logMessage("onPause");
  }

  @Override
  public void onResume() {
    logMessage("onResume");
  }


  @Override
  public void onDestroy() {
    logMessage("onDestroy");
    // The release runs asynchronously under the instance lock, and the field is then cleared so
    // that later calls take their null paths.
    CBThreadUtils.runOnThreadPool(new Runnable() {
      @Override
      public void run() {
        synchronized (YLHInterstitialAd.this) {
          if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
          }
        }
      }
    });
  }

  private void logMessage(String message){
    AdLogHelper.logMessage("YLHInterstitialAd", ritId, message);
  }
}
