/*
 * Loads a splash screen ad through the KS SDK and shows it inside a container supplied by the
 * caller, for the client-bidding splash base. loadInThread stores ritId and the request, asks the
 * load manager for a splash ad, and keeps the delivered ad in splashAd; it reports a load failure
 * on an SDK error, an exception or a missing load manager. showInUIThread(ViewGroup) gets the ad's
 * view with a listener that forwards click, show, end, skip and show-error events, then places the
 * view so it fills the container. splashAd is shared with getECPM, isReadyStatus and the bid
 * handler, and onDestroy clears it.
 */
package com.ss.union.game.sdk.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBSplashAdRequestBean;

import java.util.Map;

public class KsSplashAd extends ICBSplashAd {

    private String ritId;
    private KsSplashScreenAd splashAd;
    private CBSplashAdRequestBean requestBean;

    @Override
    protected void loadInThread(final Context context, final CBSplashAdRequestBean requestBean) {
        // ritId is stored before the load manager check, so every log line below carries it.
        ritId = requestBean.ritId;
        this.requestBean = requestBean;
        // With no load manager the load is logged and reported as failed.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            logMessage("start load");
            try {
                // A non-numeric ritId makes parseLong throw, and that exception is caught, logged
                // and reported as a load failure.
                loadManager.loadSplashScreenAd(new KsScene.Builder(Long.parseLong(ritId)).build(), new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        logMessage("onError, code = " + code + ", message = " + message);
                        // The SDK code and message are passed unchanged to the load-failure
                        // callback.
                        callAdLoadFailed(code, message);
                    }

                    @Override
                    public void onRequestResult(int result) {
                        // The request result is only logged; load success is reported from
                        // onSplashScreenAdLoad.
                        logMessage("onRequestResult, result = " + result);
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                        logMessage("onSplashScreenAdLoad");
                        // The ad is stored even if it is null. In that case mediaInfo is null,
                        // callAdLoaded still runs, and isReadyStatus later returns false.
                        splashAd = ad;
                        Map<String, Object> mediaInfo = ad != null ? ad.getMediaExtraInfo() : null;
                        callAdLoaded(mediaInfo);
                    }
                });
            } catch (Exception e) {
                logError("load exception", e);
                // The code -1 is used both here and for a missing load manager; here the exception
                // message is appended to the text.
                callAdLoadFailed(-1, "load exception: " + e.getMessage());
            }
        } else {
            logMessage("loadInThread error loadManager is null");
            callAdLoadFailed(-1, "loadManager is null");
        }
    }

    @Override
    protected void showInUIThread(Activity activity) {

    }

    @Override
    protected void showInUIThread(ViewGroup container) {
        // Without a stored ad, nothing is added to the container.
        if (splashAd != null) {
            logMessage("showInUIThread");
            // The view is built from the container's context, and the listener passed here
            // receives every later show event.
            View ksSplashAdView = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    logMessage("onAdClicked");
                    callSplashAdClick();
                }

                @Override
                public void onAdShowError(int code, String message) {
                    logMessage("onAdShowError, code = " + code + ", message = " + message);
                    // A show error is reported through the load-failure callback with the SDK code
                    // and message.
                    callAdLoadFailed(code, message);
                }

                @Override
                public void onAdShowEnd() {
                    logMessage("onAdShowEnd");
                    callSplashAdDismiss();
                }

                @Override
                public void onAdShowStart() {
                    logMessage("onAdShowStart");
                    callSplashAdShow();
                }

                @Override
                public void onSkippedAd() {
                    logMessage("onSkippedAd");
                    // A skipped splash is reported through callSkippedVideo.
                    callSkippedVideo();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    logMessage("onDownloadTipsDialogShow");
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    logMessage("onDownloadTipsDialogDismiss");
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                    logMessage("onDownloadTipsDialogCancel");
                }
            });
            if (ksSplashAdView != null) {
                // An Android view can have only one parent, and adding it while it is still
                // attached throws. So it is first removed from any earlier parent.
                ViewParent parent = ksSplashAdView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(ksSplashAdView);
                }
                // -1 is MATCH_PARENT in both dimensions, so the ad fills the container.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                ksSplashAdView.setLayoutParams(layoutParams);
                container.addView(ksSplashAdView);
            }
        }
    }

    @Override
    public double getECPM() {
        double ecpm = splashAd != null ? splashAd.getECPM() : 0.0;
        logMessage("getECPM = " + ecpm);
        // The raw value is logged, then a negative eCPM is returned as 0; with no ad the result is
        // 0.0.
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    public boolean isReadyStatus() {
        // Ready requires a stored ad that the SDK reports as enabled.
        boolean isReady = splashAd != null && splashAd.isAdEnable();
        logMessage("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean isWin, double secondPrice, int reason, Map<String, Object> lossNotificationInfo) {
        logMessage("receiveBidResult = " + isWin);
        if (splashAd != null) {
            if (isWin) {
                // On a win, the ad gets a bid eCPM that KSBiddingResultUtils derives from ritId
                // and the clamped eCPM. On a loss, the converted reason code is reported with a
                // reason built from ritId and the second price.
                splashAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                splashAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(reason), KSBiddingResultUtils.buildExposureFailedReason(ritId, secondPrice));
            }
        } else {
            logMessage("receiveBidResultInUIThread ksSplashVideoAd is null");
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
        // Clearing splashAd makes isReadyStatus false and leaves later show and bid calls doing
        // nothing but logging.
        splashAd = null;
    }

    private void logMessage(String message) {
        KSAdLog.log("KSSplashAd", ritId, message);
    }

    private void logError(String message, Throwable throwable) {
        KSAdLog.logError("KSSplashAd", ritId, message, throwable);
    }
}
