/*
 * Runs the same client-side auction for one splash slot: ads are created per configured rit,
 * loaded together on the main thread, and ranked by ECPM until all report or a main-looper timeout
 * fires. postLoadResult reports the winner or a failure to the mediation layer and tells
 * unfinished ads they lost. Showing into a container, readiness, bid results and lifecycle calls
 * then go to chosenAd, while splash show, click, dismiss and skip events pass straight to the
 * mediation callbacks. Unlike the rewarded path, a cached video is only logged and never reported.
 */
package com.ss.union.game.sdk.ad.client_bidding.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBSplashAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdRitBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBSplashAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.manager.CBConfigManager;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 开屏广告加载的适配器
 */
public class CBSplashAdapter extends MediationCustomSplashLoader {
    /**
     * Assigned in startLoad from the service config; it selects the rits and tags every log line.
     */
    private String adnNetworkSlotId = "";
    /**
     * Highest-ECPM splash ad so far. It stays null until a load succeeds and receives every call
     * made after the auction.
     */
    private ICBSplashAd chosenAd;
    /**
     * Ads still awaiting a load result. An empty list ends the auction.
     */
    private final List<ICBSplashAd> loadingAds = new LinkedList<>();
    /**
     * Set by stopTimeout after all loads reported. It cancels the effect of the timeout and makes
     * isTimeout drop late callbacks.
     */
    private boolean biddingTimedOut = false;
    /**
     * Set only when the timeout fires first.
     */
    private boolean timeoutReached = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * If loads are still pending after biddingOutTime, it ends the auction with the best ad loaded
     * so far.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            log("timeout runnable run " + biddingTimedOut);
            if (!biddingTimedOut) {
                timeoutReached = true;
                postLoadResult();
            }
        }
    };

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // startLoad runs on the UI thread so the list and flags are touched from the same thread
        // as the main-looper timeout.
        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                startLoad(context, adSlot, serviceConfig);
            }
        });
    }

    /**
     * Each null input fails the load before a timeout is armed.
     */
    private void startLoad(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (context == null) {
            log("context is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "context is null");
            return;
        }
        if (adSlot == null) {
            log("adSlot is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "adSlot is null");
            return;
        }
        if (serviceConfig == null) {
            log("serviceConfig is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "service config is null");
            return;
        }
        adnNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        log("ad start Load");
        // A null or empty rit list fails at once without arming the timeout.
        List<CBAdRitBean.Rit> rits = CBConfigManager.getAdnRitInfos(adnNetworkSlotId);
        if (rits != null && rits.size() > 0) {
            startTimeout();
            for (final CBAdRitBean.Rit rit : rits) {
                if (rit != null) {
                    if (rit.adnType != null) {
                        // A rit that yields no ad is skipped and never counted as pending.
                        final ICBSplashAd splashAd = rit.adnType.createSplashAd();
                        if (splashAd != null) {
                            log("start load " + rit);
                            // The ad is registered as pending before load is called, so early
                            // callbacks still find it in the list.
                            loadingAds.add(splashAd);
                            splashAd.setListener(new ICBSplashAd.OnSplashAdListener() {
                                @Override
                                public void onAdLoadedUIThread(Map<String, Object> extraMap) {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onAdLoadedUIThread");
                                    // Once the auction has ended by timeout or by completion, a
                                    // late success is ignored.
                                    if (isTimeout()) {
                                        log("onAdLoadedUIThread timeout");
                                        return;
                                    }
                                    loadingAds.remove(splashAd);
                                    selectChosenAd(splashAd);
                                    // Extra info is taken only from the current winner, and a
                                    // later, higher bid replaces it.
                                    if (extraMap != null && chosenAd == splashAd) {
                                        setMediaExtraInfo(extraMap);
                                    }
                                    checkLoadingFinished();
                                }

                                @Override
                                public void onAdLoadFailedUIThread(int errorCode, String errorMsg) {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onAdLoadFailedUIThread code = " + errorCode + " msg = " + errorMsg);
                                    if (isTimeout()) {
                                        log("onAdLoadFailedUIThread timeout");
                                        return;
                                    }
                                    // A failure is told NO_AD at price 0 and may be the last
                                    // report, which ends the auction.
                                    splashAd.receiveBidResult(false, 0, CBLossReason.NO_AD.getLossReason(), null);
                                    loadingAds.remove(splashAd);
                                    checkLoadingFinished();
                                }

                                @Override
                                public void onAdVideoCacheUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onAdVideoCacheUIThread");
                                    // The cache event only reaches the logging check in
                                    // postAdCached.
                                    postAdCached(splashAd);
                                }


                                @Override
                                public void onSplashAdShowUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onSplashAdShowUIThread");
                                    // Splash events are forwarded for any ad that raises them, not
                                    // only chosenAd.
                                    callSplashAdShow();
                                }

                                @Override
                                public void onSplashClickUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onSplashClickUIThread");
                                    callSplashAdClicked();
                                }

                                @Override
                                public void onSplashAdDismissUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onSplashAdDismissUIThread");
                                    callSplashAdDismiss();
                                }

                                @Override
                                public void onSkippedVideoUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onSkippedVideoUIThread");
                                    callSplashAdSkip();
                                }
                            });
                            // 静音
                            final boolean isMute = adSlot.getMediationAdSlot() == null || adSlot.getMediationAdSlot().isMuted();
                            // The request carries the slot's accepted image width and height; no
                            // orientation is passed, unlike the rewarded request.
                            splashAd.load(context, new CBSplashAdRequestBean(rit.adn_rit_id, adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight(), isMute, rit.adnName));
                        } else {
                            log("skip load, because createSplashAd is null");
                        }
                    } else {
                        log("skip load, because rit.adnType is null = " + rit);
                    }
                } else {
                    log("skip load, because rit is null");
                }
            }
            // If every rit was skipped, the list is empty here, so the timeout is stopped and "no
            // ad" is reported at once.
            checkLoadingFinished();
        } else {
            log("find rits is empty");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + serviceConfig.getADNNetworkSlotId() + " can not find rits: " + adnNetworkSlotId);
        }
    }

    /**
     * The winner changes only on a strictly higher ECPM. With 5.0 held, a new 6.0 wins and 5.0 is
     * told LOW_PRICE, while an equal 5.0 newcomer is told LOW_PRICE itself.
     */
    private void selectChosenAd(ICBSplashAd adnNetwork) {
        if (chosenAd == null) {
            log("handledAdLoaded mChosenNetwork is null, select it");
            chosenAd = adnNetwork;
        } else {
            if (adnNetwork.getECPM() > chosenAd.getECPM()) {
                log("handledAdLoaded mChosenNetwork is small adnNetwork");
                chosenAd.receiveBidResult(false, 0, CBLossReason.LOW_PRICE.getLossReason(), null);
                chosenAd = adnNetwork;
            } else {
                log("handledAdLoaded adnNetwork  is small mChosenNetwork");
                adnNetwork.receiveBidResult(false, 0, CBLossReason.LOW_PRICE.getLossReason(), null);
            }
        }
    }

    /**
     * Stopping the timeout first keeps the runnable from posting a second result.
     */
    private void checkLoadingFinished() {
        if (loadingAds.isEmpty()) {
            log("checkAllLoadingFinish mLoadingAdapterList is empty");
            stopTimeout();
            postLoadResult();
        } else {
            log("checkAllLoadingFinish mLoadingAdapterList is not empty");
        }
    }

    /**
     * Reports failure without a winner, or success carrying its ECPM only in bidding mode, then
     * tells ads still pending they lost by TIME_OUT.
     */
    private void postLoadResult() {
        if (chosenAd == null) {
            log("postLoadResult mChosenNetwork is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "no ad");
        } else {
            if (isBiddingMode()) {
                final double ecpm = chosenAd.getECPM();
                log("postLoadResult callLoadSuccess ecpm = " + ecpm);
                callLoadSuccess(ecpm);
            } else {
                log("postLoadResult callLoadSuccess");
                callLoadSuccess();
            }
            // This check runs before pending ads are cleared, so on a timeout with ads still
            // loading, nothing is logged here.
            postAdCached(chosenAd);
        }
        if (!loadingAds.isEmpty()) {
            log("postLoadResult mLoadingAdapterList is not empty");
            for (ICBSplashAd ad : loadingAds) {
                ad.receiveBidResult(false, 0, CBLossReason.TIME_OUT.getLossReason(), null);
            }
            loadingAds.clear();
        }
    }

    /**
     * Acts only for the chosen ad, only with nothing pending, and only once its video is cached.
     * The splash mediation has no cache callback and has heard the load result already, so this
     * only logs.
     */
    private void postAdCached(ICBSplashAd splashAd) {
        if (loadingAds.isEmpty() && chosenAd == splashAd && splashAd.isAdVideoCached()) {
            log("postAdCached");
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        log("start showAd");
        // With no winner, nothing is shown.
        if (chosenAd != null) {
            chosenAd.show(container);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (chosenAd != null && chosenAd.isReadyStatus()) {
            log("isReady = true");
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        log("isReady = false");
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The mediation layer's verdict goes only to the winner; losers were told during
        // selection.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        log("receiveBidResult win = " + win + " winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        if (chosenAd != null) {
            chosenAd.receiveBidResult(win, winnerPrice, loseReason, extra);
        }
    }

    private boolean isBiddingMode() {
        // Only bidding type 1 passes the ECPM with success.
        return getBiddingType() == 1;
    }

    private void startTimeout() {
        final long timeout = CBConfigManager.biddingOutTime();
        log("start timeout " + timeout);
        // postDelayed treats the configured value as milliseconds.
        mainHandler.postDelayed(timeoutRunnable, timeout);
    }

    private void stopTimeout() {
        log("stop timeout");
        // The flag is set before the callback is removed, so a runnable already queued does
        // nothing.
        biddingTimedOut = true;
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    private boolean isTimeout() {
        // True after either ending, which turns load callbacks into no-ops.
        return timeoutReached || biddingTimedOut;
    }

    @Override
    public void onPause() {
        log("onPause");
        super.onPause();
        // Lifecycle events are passed only to the winning ad.
        if (chosenAd != null) {
            chosenAd.onPause();
        }
    }

    @Override
    public void onResume() {
        log("onResume");
        super.onResume();
        if (chosenAd != null) {
            chosenAd.onResume();
        }
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        super.onDestroy();
        if (chosenAd != null) {
            chosenAd.onDestroy();
        }
    }


    private void log(String msg) {
        CBAdLog.log("CBSplashAdapter", adnNetworkSlotId, msg);
    }
}
