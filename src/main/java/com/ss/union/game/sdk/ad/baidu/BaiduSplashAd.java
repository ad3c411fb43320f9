/*
 * Adapts a Baidu splash ad to the client-bidding splash API in two stages. loadInThread creates
 * the ad with a listener that reports only load success or failure, then starts the load.
 * showInUIThread(ViewGroup) later attaches a fuller interaction listener and shows the ad inside
 * the given container. That listener forwards presentation, clicks, skips, cache results and
 * dismissal, with both landing-page close and ad dismissal ending as a dismiss callback. eCPM,
 * readiness and bid results read the same ad object and fall back to defaults once onDestroy
 * clears it.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashAdListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBSplashAdRequestBean;

import java.util.Map;

public class BaiduSplashAd extends ICBSplashAd {

    private String ritId;
    private SplashAd splashAd;

    @Override
    protected void loadInThread(Context context, CBSplashAdRequestBean requestBean) {
        // Set before logging so the log tag includes the rit id.
        ritId = requestBean.ritId;
        log("start load");

        splashAd = new SplashAd(context, requestBean.ritId, new SplashAdListener() {
            @Override
            public void onADLoaded() {
                log("onADLoaded");
                callAdLoaded(null);
            }

            @Override
            public void onAdFailed(String s) {
                log("onAdFailed, message = " + s);
                // Load failures use the shared LOAD_ERROR code with the SDK's own message.
                callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, s);
            }
        });

        splashAd.load();
    }

    @Override
    protected void showInUIThread(Activity activity) {

    }

    @Override
    protected void showInUIThread(ViewGroup viewGroup) {
        if (splashAd != null) {
            // The interaction listener is set only at show time, so presentation, click and
            // dismiss events are reported only for ads shown through this method.
            splashAd.setListener(new SplashInteractionListener() {
                @Override
                public void onLpClosed() {
                    log("onLpClosed");
                    // Closing the landing page and the ad's own dismissal both end in the same
                    // dismiss callback.
                    callSplashAdDismiss();
                }

                @Override
                public void onAdPresent() {
                    log("onAdPresent");
                    callSplashAdShow();
                }

                @Override
                public void onAdExposed() {
                    log("onAdExposed");
                }

                @Override
                public void onAdDismissed() {
                    log("onAdDismissed");
                    callSplashAdDismiss();
                }

                @Override
                public void onAdSkip() {
                    log("onAdSkip");
                    callSkippedVideo();
                }

                @Override
                public void onAdClick() {
                    log("onAdClick");
                    callSplashAdClick();
                }

                @Override
                public void onAdCacheSuccess() {
                    log("onAdCacheSuccess");
                    callAdVideoCache();
                }

                @Override
                public void onAdCacheFailed() {
                    log("onAdCacheFailed");
                    // A failed cache is reported as a load failure with both code and message from
                    // LOAD_ERROR.
                    callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg);
                }

                @Override
                public void onADLoaded() {
                    log("onADLoaded");
                    callAdLoaded(null);
                }

                @Override
                public void onAdFailed(String s) {
                    log("onAdFailed, message = " + s);
                    callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, s);
                }

            });

            // The container passed by the caller hosts the splash view.
            splashAd.show(viewGroup);
        }
    }

    @Override
    public double getECPM() {
        double ecpm  = 0;

        if (splashAd != null) {
            try {
                // A non-numeric level string keeps ecpm at 0, and negative results are clamped to
                // 0 on return.
                ecpm = Double.parseDouble(splashAd.getECPMLevel());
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

        if (splashAd != null) {
            isReady = splashAd.isReady();
        }

        log("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean win, double winnerPrice, int reason, Map<String, Object> extra) {
        log("receiveBidResult = " + win);

        if (splashAd != null) {
            if (win) {
                // On a win the price BiddingUtil derives from the rit id and eCPM is set as the
                // bid floor.
                splashAd.setBidFloor(BiddingUtil.toBidPrice(ritId, getECPM()));
            } else {
                // A loss passes the reason code through BiddingUtil's translation.
                splashAd.biddingFail(BiddingUtil.toFailReason(reason));
            }
        } else {
            log("receiveBidResultInUIThread bdSplashVideoAd is null");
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
        // Later calls see a null ad and return defaults or only log.
        splashAd = null;
    }

    private void log(String s) {
        AdLogger.log("BDSplashAd", ritId, s);
    }

}
