/*
 * Loads and shows a reward video ad through the KS SDK for the client-bidding reward ad base.
 * loadInThread casts the request bean and hands it to loadAd, which stores ritId and the bean,
 * requests ads for a scene built from ritId, and keeps the first returned ad in rewardVideoAd.
 * showInUIThread(Activity) then attaches a listener that forwards playback, click, close and
 * reward events to the base class, and starts playback. rewardVideoAd is the shared state read by
 * getECPM, isReadyStatus and the bid-result handler; onDestroy clears it.
 */
package com.ss.union.game.sdk.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;

import java.util.List;
import java.util.Map;

public class KsRewardAd extends ICBRewardAd {

    private String ritId;
    private KsRewardVideoAd rewardVideoAd;
    private CBRewardAdRequestBean requestBean;

    @Override
    protected void loadInThread(final Context context, Object requestBeanObject) {
        // The cast throws ClassCastException if any other bean type is passed in.
        final CBRewardAdRequestBean requestBean = (CBRewardAdRequestBean) requestBeanObject;
        loadAd(context, requestBean);
    }

    protected void loadAd(Context context, CBRewardAdRequestBean requestBean) {
        // ritId and requestBean are stored before the request so that logging, bid reporting and
        // reward data can use them later.
        ritId = requestBean.ritId;
        this.requestBean = requestBean;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager the load is logged and reported as failed.
        if (loadManager != null) {
            logMessage("start load");
            try {
                // ritId must parse as a decimal long; a non-numeric id makes parseLong throw, and
                // the catch below logs that exception.
                loadManager.loadRewardVideoAd(new KsScene.Builder(Long.parseLong(ritId)).build(), new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        logMessage("onError code = " + code + "---message = " + message);
                        callAdLoadFailed(code, message);
                    }

                    @Override
                    public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                        logMessage("onADLoad list.size = " + (list == null ? 0 : list.size()));
                        if (list != null && list.size() > 0) {
                            // Only the first ad in the list is kept, and its media info is what
                            // callAdLoaded receives; extra entries are ignored.
                            rewardVideoAd = list.get(0);
                            Map<String, Object> mediaInfo = rewardVideoAd != null ? rewardVideoAd.getMediaExtraInfo() : null;
                            callAdLoaded(mediaInfo);
                        } else {
                            callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                        logMessage("onVideoCached list.size = " + (list == null ? 0 : list.size()));
                        if (list != null && list.size() > 0) {
                            // The cache callback stores the first ad again, so rewardVideoAd holds
                            // the ad from whichever of the two callbacks ran last; an empty list
                            // here reports a load failure.
                            rewardVideoAd = list.get(0);
                            callAdVideoCache();
                        } else {
                            callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
                        }
                    }
                });
            } catch (Exception e) {
                // Exceptions from building the scene or starting the load are logged through
                // logError.
                logError("load exception", e);
            }
        } else {
            logMessage("loadInThread error loadManager is null");
            callAdLoadFailed(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "loadManager is null");
        }
    }

    @Override
    protected void showInUIThread(Activity activity) {
        // With no loaded ad, whether none arrived yet or onDestroy cleared it, the call only logs.
        if (rewardVideoAd != null) {
            logMessage("showInUIThread");
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(requestBean != null && requestBean.isLandscape)
                    .build();
            // The listener is set before showRewardVideoAd, so callbacks from the start of
            // playback reach the base class.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    logMessage("onAdClicked");
                    callRewardedAdClick();
                }

                @Override
                public void onPageDismiss() {
                    logMessage("onADClose");
                    callRewardedAdClosed();
                }

                @Override
                public void onVideoPlayError(int params1, int params2) {
                    logMessage("onVideoPlayError params1 = " + params1 + "---params2 = " + params2);
                    callVideoError();
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    // Skipping to the end is reported as a skipped video; the skip position
                    // argument is not used.
                    logMessage("onSkippedVideo");
                    callSkippedVideo();
                }

                @Override
                public void onVideoPlayStart() {
                    logMessage("onADShow");
                    callRewardedAdShow();
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }

                @Override
                public void onVideoPlayEnd() {
                    logMessage("onVideoComplete");
                    callVideoComplete();
                }

                @Override
                public void onRewardVerify() {
                    logMessage("onRewardVerify");
                    // The reward is marked verified here. Amount and name come from the stored
                    // request bean and are left unset when that bean is null.
                    RewardBean rewardBean = new RewardBean();
                    rewardBean.rewardVerify = true;
                    if (requestBean != null) {
                        rewardBean.rewardAmount = requestBean.rewardAmount;
                        rewardBean.rewardName = requestBean.rewardName;
                    }
                    callRewardVerify(rewardBean);
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }
            });
            rewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfig);
        } else {
            logMessage("showInUIThread error ksRewardVideoAd is null");
        }
    }

    @Override
    protected void showInUIThread(ViewGroup container) {

    }

    @Override
    public double getECPM() {
        // A negative SDK eCPM is returned as 0 after the raw value is logged; with no ad the
        // result is 0.0.
        double ecpm = rewardVideoAd != null?rewardVideoAd.getECPM():0.0;
        logMessage("getECPM = " + ecpm);
        return ecpm < 0?0:ecpm;
    }

    @Override
    public boolean isReadyStatus() {
        // Ready needs both a stored ad and the SDK's isAdEnable returning true.
        boolean isReady = rewardVideoAd != null && rewardVideoAd.isAdEnable();
        logMessage("isReady = " + isReady);
        return isReady;
    }

    @Override
    protected void receiveBidResultInUIThread(boolean isWin, double secondPrice, int reason, Map<String, Object> lossNotificationInfo) {
        logMessage("receiveBidResult = " + isWin);
        // On a win, the ad gets a bid eCPM that KSBiddingResultUtils derives from ritId and the
        // clamped eCPM. On a loss, the reason code is converted and reported with a reason built
        // from ritId and the second price.
        if (rewardVideoAd != null) {
            if (isWin) {
                rewardVideoAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                rewardVideoAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(reason), KSBiddingResultUtils.buildExposureFailedReason(ritId, secondPrice));
            }
        } else {
            logMessage("receiveBidResultInUIThread ksRewardVideoAd is null");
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
        // Dropping the reference makes isReadyStatus false and getECPM return 0, and later show or
        // bid calls only log.
        rewardVideoAd = null;
    }

    private void logMessage(String message) {
        KSAdLog.log("KSRewardAd", ritId, message);
    }

    private void logError(String message, Throwable throwable) {
        KSAdLog.logError("KSRewardAd", ritId, message, throwable);
    }
}
