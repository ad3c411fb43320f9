/*
 * Adapts the SDK's unified interstitial object, loaded in full-screen mode, to the bidding layer's
 * full-screen contract. loadAd needs an Activity. It builds the ad with an event listener,
 * attaches a media listener for video progress and a reward listener, then starts a full-screen
 * load. The volatile interstitialAd field is shared by the load callbacks, showing, eCPM,
 * validity, bid notification and destroy. Show and destroy both synchronize on this instance, so
 * the ad cannot be released partway through showing it.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBFullScreenAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class YLHFullScreenAd extends ICBFullScreenAd {

  private String ritId;
  /**
   * Volatile because load callbacks, pool-thread checks, the UI thread and the destroy task all
   * read or write it.
   */
  private volatile UnifiedInterstitialAD interstitialAd;

  @Override
  protected void loadInThread(Context context, Object o) {
    loadAd(context, (CBFullScreenAdRequestBean) o);
  }

  protected void loadAd(Context context, CBFullScreenAdRequestBean reqBean) {
    ritId = reqBean.ritId;
    // Any Context that is not an Activity fails the load at once, because the SDK constructor
    // needs an Activity.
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
                  // Copying to a local guards against onDestroy clearing the field between the
                  // null check and getExtraInfo.
                  UnifiedInterstitialAD ad = interstitialAd;
                  if (ad != null) {
                    extraInfo = ad.getExtraInfo();
                  }
                  callAdLoaded(extraInfo);
                }

                @Override
                public void onVideoCached() {
                  logMessage("onVideoCached");
                  // Forwarded so that the bidding layer can tell when video content has been
                  // cached, separately from the ad being received.
                  callAdVideoCache();
                }

                @Override
                public void onNoAD(AdError adError) {
                  int code;
                  String msg;
                  // A null error falls back to LOAD_ERROR, so a failure callback is always raised.
                  if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                    logMessage("onNoAD adError, code=" + code + " ,msg=" + msg);
                  } else {
                    code = AdErrorCode.LOAD_ERROR.code;
                    msg = AdErrorCode.LOAD_ERROR.msg;
                    logMessage("onNoAD, code=" + code + " ,msg=" + msg);
                  }
                  callAdLoadFailed(code, msg);
                }

                // Only logged: showing is reported through onADExposure instead.
                @Override
                public void onADOpened() {
                  logMessage("onADOpened");
                }

                @Override
                public void onADExposure() {
                  logMessage("onADExposure");
                  // Exposure, not onADOpened, is the event reported as the ad being shown.
                  callFullScreenAdShow();
                }

                @Override
                public void onADClicked() {
                  logMessage("onADClicked");
                  callFullScreenAdClick();
                }

                @Override
                public void onADLeftApplication() {
                  logMessage("onADLeftApplication");
                }

                @Override
                public void onADClosed() {
                  logMessage("onADClosed");
                  // Closing is reported through the base class's full-video closed callback.
                  callFullVideoAdClosed();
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
      // Listeners are attached before loadFullScreenAD so that no event from the load or playback
      // is missed.
      if (interstitialAd != null) {
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
          @Override
          public void onVideoInit() {
            logMessage("onVideoInit");
          }

          @Override
          public void onVideoLoading() {
            logMessage("onVideoLoading");
          }

          @Override
          public void onVideoReady(long l) {
            logMessage("onVideoReady " + l);
          }

          @Override
          public void onVideoStart() {
            logMessage("onVideoStart");
          }

          @Override
          public void onVideoPause() {
            logMessage("onVideoPause");
          }

          @Override
          public void onVideoComplete() {
            logMessage("onVideoComplete");
            // Of the video events only completion and errors reach the bidding layer; the rest are
            // logged.
            callFullVideoComplete();
          }

          @Override
          public void onVideoError(AdError adError) {
            logMessage("onVideoError");
            callFullVideoError();
          }

          @Override
          public void onVideoPageOpen() {
            logMessage("onVideoPageOpen");
          }

          @Override
          public void onVideoPageClose() {
            logMessage("onVideoPageClose");
          }
        });
        interstitialAd.setRewardListener(new ADRewardListener() {
          @Override
          public void onReward(Map<String, Object> map) {
            logMessage("onReward");
            // Each SDK reward event is reported as verified, taking the amount and name from the
            // request and passing the SDK's map through as custom data.
            RewardBean rewardBean = new RewardBean();
            rewardBean.rewardVerify = true;
            rewardBean.rewardAmount = reqBean.rewardAmount;
            rewardBean.rewardName = reqBean.rewardName;
            rewardBean.customData = map;
            callFullScreenAdRewardVerify(rewardBean);
          }
        });
        // The full-screen load is used here, and showInUIThread later shows it with
        // showFullScreenAD.
        interstitialAd.loadFullScreenAD();
      } else {
        logMessage("load fail, mUnifiedInterstitialAD is null");
      }
    } else {
      logMessage("load fail, context not is activity");
      callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "context is not Activity");
    }
  }

  /**
   * Left empty, because this format is shown on an Activity rather than inside a ViewGroup.
   */
  @Override
  protected void showInUIThread(ViewGroup viewGroup) {
  }

  @Override
  public void showInUIThread(Activity activity) {
    logMessage("showInUIThread");
    // Holding the same lock as the destroy task means the ad cannot be destroyed while this call
    // is using it; if destroy has already run, nothing is shown.
    synchronized (this) {
      if (interstitialAd != null) {
        interstitialAd.showFullScreenAD(activity);
      }
    }
  }

  @Override
  public double getECPM() {
    double ecpm = 0;
    UnifiedInterstitialAD ad = interstitialAd;
    if (ad != null) {
      ecpm = ad.getECPM();
    }
    logMessage("getECPM = " + ecpm);
    // Negative SDK values are clamped, so -1 is reported as 0, the same as when no ad exists.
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
   * The SDK validity check runs on a pool thread and is awaited for 500 ms at most; a timeout or
   * an exception counts as not ready.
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
    logMessage("receiveBidResult " + win);
    UnifiedInterstitialAD ad = interstitialAd;
    // No notification is sent if the ad was never created or has already been destroyed.
    if(ad == null){
      return;
    }
    if(win){
      // The win price is cast to int, so 8.7 becomes 8, and the highest losing price is always
      // sent as 0.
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
    CBThreadUtils.runOnThreadPool(new Runnable() {
      @Override
      public void run() {
        // Synchronizing on the outer instance serializes this with showInUIThread; after it runs,
        // getECPM returns 0 and isReadyStatus returns false.
        synchronized (YLHFullScreenAd.this) {
          if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
          }
        }
      }
    });
  }

  private void logMessage(String message){
    AdLogHelper.logMessage("YLHFullScreenAd", ritId, message);
  }
}
