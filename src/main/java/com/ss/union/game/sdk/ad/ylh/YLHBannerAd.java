/*
 * Adapts the SDK's unified banner view to the bidding layer's banner contract. A load needs an
 * Activity; it creates the view, registers a listener that turns SDK events into the base class's
 * callbacks, and starts loading. After a load, getECPM, isReadyStatus and the bid-result method
 * all read the same bannerView field. onDestroy releases that view on a pool thread and clears it,
 * after which those methods fall back to 0, false or no-op.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBBannerAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBBannerAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class YLHBannerAd extends ICBBannerAd {

  /**
   * Kept only so that log lines can be tagged with the slot being loaded.
   */
  private String ritId;
  /**
   * Set by loadAd and cleared asynchronously by onDestroy; readers copy it to a local before use.
   */
  private UnifiedBannerView bannerView;

  @Override
  protected void loadInThread(Context context, Object o) {
    loadAd(context, (CBBannerAdRequestBean) o);
  }

  protected void loadAd(Context context, CBBannerAdRequestBean reqBean) {
    ritId = reqBean.ritId;
    // The SDK banner constructor takes an Activity, so any other Context fails the load at once
    // with LOAD_ERROR.
    if (context instanceof Activity) {
      logMessage("start load ");
      bannerView = new UnifiedBannerView((Activity) context, reqBean.ritId,
              new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError adError) {
                  int code;
                  String msg;
                  // A null error still reports a failure, using the generic LOAD_ERROR code and
                  // message, so the bidding layer always gets a result.
                  if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                    logMessage("onNoAD adError, code=" + code + ", msg=" + msg);
                  } else {
                    code = AdErrorCode.LOAD_ERROR.code;
                    msg = AdErrorCode.LOAD_ERROR.msg;
                    logMessage("onNoAD, code=" + code + ", msg=" + msg);
                  }
                  callAdLoadFailed(code, msg);
                }

                @Override
                public void onADReceive() {
                  logMessage("onADReceive");
                  Map<String, Object> extraInfo = null;
                  // The field is copied to a local so that a concurrent destroy cannot null it
                  // between the check and getExtraInfo; a null view reports a load with null extra
                  // info.
                  UnifiedBannerView view = bannerView;
                  if (view != null) {
                    extraInfo = view.getExtraInfo();
                  }
                  callAdLoaded(extraInfo);
                }

                @Override
                public void onADExposure() {
                  logMessage("onADExposure");
                  callBannerAdShow();
                }

                @Override
                public void onADClosed() {
                  logMessage("onADClosed");
                  callBannerAdClosed();
                }

                @Override
                public void onADClicked() {
                  logMessage("onADClicked");
                  callBannerAdClicked();
                }

                @Override
                public void onADLeftApplication() {
                  logMessage("onADLeftApplication");
                }
              }
      );
      // Refresh must be configured before loadAD starts the request.
      bannerView.setRefresh(reqBean.refresh);
      bannerView.loadAD();
    } else {
      logMessage("load fail, context not is activity");
      callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "context is not Activity");
    }
  }

  /**
   * Left empty: the bidding layer gets the banner through getAdView and attaches it itself.
   */
  @Override
  protected void showInUIThread(ViewGroup viewGroup) {

  }

  @Override
  public View getAdView() {
    logMessage("getAdView");
    return bannerView;
  }

  @Override
  public double getECPM() {
    UnifiedBannerView view = bannerView;
    double ecpm = 0;
    if (view != null) {
      ecpm = view.getECPM();
    }
    logMessage("getECPM " + ecpm);
    // A negative SDK value is clamped, so -1 is reported as 0, the same value as a missing view.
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
   * Runs the SDK validity check on a pool thread and waits at most 500 ms; a timeout, an
   * interruption or an exception in the check yields false.
   */
  private boolean checkAdValid() {
    Future<Boolean> future = CBThreadUtils.runOnThreadPool(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return bannerView == null ? false : bannerView.isValid();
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
    logMessage("receiveBidResult " + win);
    UnifiedBannerView view = bannerView;
    // Without a loaded view there is nothing to notify, so the result is dropped without a
    // message.
    if(view == null){
      return;
    }
    if(win){
      // The win price is truncated to int, so 12.9 is sent as 12, and the highest losing price is
      // always sent as 0.
      view.sendWinNotification(BidNotifications.winParams((int) winPrice, 0));
    }else{
      view.sendLossNotification(BidNotifications.lossParams(loseReason));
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
    // Destruction is asynchronous, so bannerView may still be non-null for a short time after
    // onDestroy returns.
    CBThreadUtils.runOnThreadPool(new Runnable() {
      @Override
      public void run() {
        if (bannerView != null) {
          bannerView.destroy();
          bannerView = null;
        }
      }
    });
  }

  private void logMessage(String message){
    AdLogHelper.logMessage("YLHBannerAd", ritId, message);
  }
}
