/*
 * Adapts a KS interstitial ad to the client-bidding interstitial interface. Loading stores the
 * placement id, requests ads from the KS load manager and keeps the first one, then reports loaded
 * with its media extra info or reports a failure. Showing attaches a listener that forwards only
 * click, show and close to the base class; other playback events are just logged. The ad is then
 * displayed with a default play config. Bid results report the ad's own price on a win, or the
 * winner's price and a mapped reason on a loss, and onDestroy drops the ad.
 */
package com.ss.union.game.sdk.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBInterstitialAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBInterstitialAdRequestBean;

import java.util.List;
import java.util.Map;

public class KSInterstitialAdImpl extends ICBInterstitialAd {

    /**
     * Placement id from the last request and the rid for log lines; null until a load starts.
     */
    private String ritId;
    /**
     * First ad of the last successful load; null before loading and after onDestroy.
     */
    private KsInterstitialAd ksInterstitialAd;

    @Override
    protected void showInUIThread(Activity activity) {
        if (ksInterstitialAd != null) {
            logMessage("showInUIThread");
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // Set before showing so that callbacks from this display reach the base class.
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    logMessage("onAdClicked");
                    callInterstitialAdClicked();
                }

                @Override
                public void onAdShow() {
                    logMessage("onADShow");
                    callInterstitialAdShow();
                }

                @Override
                public void onAdClosed() {
                    logMessage("onADClose");
                    callInterstitialAdClosed();
                }

                // Page dismiss, playback and skip events are only logged; closing is reported
                // through onAdClosed alone.
                @Override
                public void onPageDismiss() {
                    logMessage("onPageDismiss");
                }

                @Override
                public void onVideoPlayError(int params1, int params2) {
                    logMessage("onVideoPlayError params1 = " + params1 + "---params2 = " + params2);
                }

                @Override
                public void onVideoPlayEnd() {
                    logMessage("onVideoComplete");
                }

                @Override
                public void onVideoPlayStart() {
                    logMessage("onVideoPlayStart");
                }

                @Override
                public void onSkippedAd() {
                    logMessage("onSkippedAd");
                }
            });

            ksInterstitialAd.showInterstitialAd(activity, playConfig);
        } else {
            logMessage("showInUIThread error ksInterstitialAd is null");
        }
    }

    @Override
    protected void showInUIThread(ViewGroup container) {

    }

    @Override
    protected void loadInThread(Context context, Object requestObject) {
        // Throws ClassCastException if the request is not a CBInterstitialAdRequestBean.
        CBInterstitialAdRequestBean requestBean = (CBInterstitialAdRequestBean) requestObject;
        loadInterstitialAdInternal(context, requestBean);
    }

    protected void loadInterstitialAdInternal(Context context, CBInterstitialAdRequestBean requestBean) {
        this.ritId = requestBean.ritId;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            logMessage("start load");
            // ritId must be numeric text, since it is parsed as a long for the scene.
            loadManager.loadInterstitialAd(new KsScene.Builder(Long.parseLong(ritId)).build(), new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int code, String msg) {
                    logMessage("onError code = " + code + "---message = " + msg);
                    callAdLoadFailed(code, msg);
                }

                // Only logs the number of ads returned; success or failure is reported from the
                // load or error callbacks.
                @Override
                public void onRequestResult(int ad) {
                    logMessage("onRequestResult num = " + ad);
                }

                @Override
                public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                    logMessage("onInterstitialAdLoad list.size = " + (list == null ? 0 : list.size()));
                    // An empty or null list becomes a LOAD_ERROR failure with "no ad" appended to
                    // its message.
                    if (list != null && list.size() > 0) {
                        ksInterstitialAd = list.get(0);
                        Map<String, Object> extraMap = null;
                        if (ksInterstitialAd != null) {
                            extraMap = ksInterstitialAd.getMediaExtraInfo();
                        }
                        callAdLoaded(extraMap);
                    } else {
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                    }
                }
            });
        } else {
            logMessage("loadInThread error loadManager is null");
        }
    }

    @Override
    public double getECPM() {
        double eCPM = 0;
        if (ksInterstitialAd != null) {
            eCPM = ksInterstitialAd.getECPM();
        }
        logMessage("getECPM = " + eCPM);
        // Negative values are clamped to 0, and 0 is also returned when no ad is held.
        return eCPM < 0 ? 0 : eCPM;
    }

    @Override
    public boolean isReadyStatus() {
        boolean isReady = false;
        if (ksInterstitialAd != null) {
            // Ready whenever an ad is held; no further check is asked of the SDK.
            isReady = true;
        }
        logMessage("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean success, double eCpm, int lossReason, Map<String, Object> abExperiment) {
        logMessage("receiveBidResult = " + success);
        if (ksInterstitialAd != null) {
            if (success) {
                // The win price is this ad's own price with its fraction dropped and then lowered
                // by one, so 99.5 becomes 98.
                ksInterstitialAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                // The loss report carries the mapped reason code and the winner's price with its
                // fraction dropped.
                ksInterstitialAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(lossReason), KSBiddingResultUtils.buildExposureFailedReason(ritId, eCpm));
            }
        } else {
            logMessage("receiveBidResultInUIThread ksInterstitialAd is null");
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
        // After this, showing only logs and isReadyStatus returns false until another load.
        ksInterstitialAd = null;
    }

    private void logMessage(String msg) {
        KSAdLog.log("KSInterstitialAd", ritId, msg);
    }
}
