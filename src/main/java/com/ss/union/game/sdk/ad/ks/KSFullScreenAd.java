/*
 * Adapts a KS full-screen video ad to the client-bidding full-screen interface. Loading asks the
 * KS load manager for ads, keeps the first one and reports loaded, cached or failed through the
 * base callbacks. Showing attaches a listener that forwards playback events and then plays the ad.
 * After a bid, the stored ad reports either its own price as the win price or the winner's price
 * with a loss reason, and onDestroy drops the ad.
 */
package com.ss.union.game.sdk.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBFullScreenAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBFullScreenAdRequestBean;

import java.util.List;
import java.util.Map;

public class KSFullScreenAd extends ICBFullScreenAd {

    /**
     * Placement id from the request, also used as the rid in every log line; null before the first
     * load.
     */
    private String ritId;
    /**
     * Only the first ad from a load result is held, and it backs showing, pricing, readiness and
     * bid reporting.
     */
    private KsFullScreenVideoAd ksFullScreenVideoAd;
    /**
     * Kept so that showing can read the landscape flag chosen at request time.
     */
    private CBFullScreenAdRequestBean requestBean;

    @Override
    protected void loadInThread(Context context, Object requestObject) {
        // The request object must be a CBFullScreenAdRequestBean, or the cast throws
        // ClassCastException.
        CBFullScreenAdRequestBean mRequestBean = (CBFullScreenAdRequestBean) requestObject;
        loadFullScreenAd(context, mRequestBean);
    }

    protected void loadFullScreenAd(Context context, CBFullScreenAdRequestBean requestBean) {
        // ritId is set before the load starts so that log lines from the callbacks carry it.
        this.ritId = requestBean.ritId;
        this.requestBean = requestBean;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            logMessage("start load");
            // The placement id string is parsed as a long, so a non-numeric ritId throws
            // NumberFormatException here.
            loadManager.loadFullScreenVideoAd(new KsScene.Builder(Long.parseLong(ritId)).build(), new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    logMessage("onError code = " + code + "---message = " + msg);
                    callAdLoadFailed(code, msg);
                }

                // Reports the ad as loaded and passes the SDK's media extra info, which is null if
                // the stored ad is null; an empty or null list is reported as a load failure.
                @Override
                public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
                    logMessage("onFullScreenVideoResult list.size = " + (list == null ? 0 : list.size()));
                    if (list != null && list.size() > 0) {
                        ksFullScreenVideoAd = list.get(0);
                        Map<String, Object> extraMap = null;
                        if (ksFullScreenVideoAd != null) {
                            extraMap = ksFullScreenVideoAd.getMediaExtraInfo();
                        }
                        callAdLoaded(extraMap);
                    } else {
                        callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                    }
                }

                // A second callback that replaces the stored ad with the first in the list and
                // signals the video as cached; an empty list is reported as a failure here too.
                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                    logMessage("onFullScreenVideoAdLoad list.size = " + (list == null ? 0 : list.size()));
                    if (list != null && list.size() > 0) {
                        ksFullScreenVideoAd = list.get(0);
                        callAdVideoCache();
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
    protected void showInUIThread(Activity activity) {
        if (ksFullScreenVideoAd != null) {
            logMessage("showInUIThread");
            // Landscape is used only when a request was stored and asked for it.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(requestBean != null && requestBean.isLandscape).build();
            // The listener is attached before showing so playback events reach the base callbacks;
            // page dismiss is reported as close and play start as show.
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    logMessage("onAdClicked");
                    callFullScreenAdClick();
                }

                @Override
                public void onPageDismiss() {
                    logMessage("onADClose");
                    callFullVideoAdClosed();
                }

                @Override
                public void onVideoPlayError(int params1, int params2) {
                    logMessage("onVideoPlayError params1 = " + params1 + "---params2 = " + params2);
                    callFullVideoError();
                }

                @Override
                public void onVideoPlayEnd() {
                    logMessage("onVideoComplete");
                    callFullVideoComplete();
                }

                @Override
                public void onVideoPlayStart() {
                    logMessage("onADShow");
                    callFullScreenAdShow();
                }

                @Override
                public void onSkippedVideo() {
                    logMessage("onSkippedVideo");
                    callFullScreenAdSkipped();
                }
            });
            ksFullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        } else {
            logMessage("showInUIThread error ksFullScreenVideoAd is null");
        }
    }

    @Override
    protected void showInUIThread(ViewGroup container) {

    }

    @Override
    public double getECPM() {
        double eCPM = 0;
        if (ksFullScreenVideoAd != null) {
            eCPM = ksFullScreenVideoAd.getECPM();
        }
        logMessage("getECPM = " + eCPM);
        // Negative prices from the SDK are clamped to 0, and 0 is returned when no ad is held.
        return eCPM < 0 ? 0 : eCPM;
    }

    @Override
    public boolean isReadyStatus() {
        boolean isReady = false;
        if (ksFullScreenVideoAd != null) {
            // Readiness comes from the SDK's own isAdEnable check, not merely from holding an ad.
            isReady = ksFullScreenVideoAd.isAdEnable();
        }
        logMessage("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean success, double eCpm, int lossReason, Map<String, Object> abExperiment) {
        logMessage("receiveBidResult = " + success);
        if (ksFullScreenVideoAd != null) {
            if (success) {
                // On a win, the ad's own price goes through getWinEcpm instead of the eCpm
                // argument, so 150.7 is set as 149.
                ksFullScreenVideoAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                // On a loss, the SDK gets the mapped reason code and the winner's price truncated
                // to an int.
                ksFullScreenVideoAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(lossReason), KSBiddingResultUtils.buildExposureFailedReason(ritId, eCpm));
            }
        } else {
            logMessage("receiveBidResultInUIThread ksFullScreenVideoAd is null");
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
        // Dropping the reference makes later show calls only log, getECPM return 0 and
        // isReadyStatus return false.
        ksFullScreenVideoAd = null;
    }

    private void logMessage(String msg) {
        KSAdLog.log("KSFullScreenAd", ritId, msg);
    }
}
