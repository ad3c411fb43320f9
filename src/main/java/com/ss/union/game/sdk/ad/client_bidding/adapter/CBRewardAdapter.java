/*
 * Runs a client-side auction for one rewarded-video slot and reports the winner to the mediation
 * layer. load hops to the main thread, and startLoad looks up the configured rits for the slot,
 * creates one ICBRewardAd per usable rit and loads them all at once, while a main-looper timeout
 * bounds the wait. Each load callback removes its ad from loadingAds, and successes compete on
 * ECPM in selectChosenAd. When the list empties or the timeout fires, postLoadResult reports
 * success or failure and tells every unfinished ad it lost. After that, showing, readiness, bid
 * results and lifecycle calls go only to chosenAd, while playback events from any listener pass
 * straight to the mediation callbacks.
 */
package com.ss.union.game.sdk.ad.client_bidding.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.constant.CBLossReason;
import com.ss.union.game.sdk.ad.client_bidding.api.ICBRewardAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdRitBean;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBRewardAdRequestBean;
import com.ss.union.game.sdk.ad.client_bidding.manager.CBConfigManager;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 激励广告加载的适配器
 */
public class CBRewardAdapter extends MediationCustomRewardVideoLoader {
    /**
     * Assigned in startLoad from the service config; it selects the rits and tags every log line.
     */
    private String adnNetworkSlotId = "";
    /**
     * Highest-ECPM ad loaded so far. It is null until the first success and is the only ad that
     * showAd, isReadyCondition, receiveBidResult and the lifecycle methods reach.
     */
    private ICBRewardAd chosenAd;
    /**
     * Ads whose load has started but not yet reported. The auction ends early once this list
     * becomes empty.
     */
    private final List<ICBRewardAd> loadingAds = new LinkedList<>();
    /**
     * Set by stopTimeout once every load has reported. From then on the timeout runnable does
     * nothing and isTimeout drops late callbacks.
     */
    private boolean biddingTimedOut = false;
    /**
     * Set only when the timeout fires before every load has reported. Like biddingTimedOut, it
     * makes isTimeout true.
     */
    private boolean timeoutReached = false;
    /**
     * Bound to the main looper, so the timeout runs on the same thread as startLoad and touches
     * the shared list and flags without locking.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fires after biddingOutTime unless stopTimeout ran first. It then ends the auction with
     * whatever has loaded: the best ad so far wins, and ads still pending are told TIME_OUT.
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
        // startLoad is moved to the UI thread so that the auction state and the timeout handler
        // share one thread.
        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                startLoad(context, adSlot, serviceConfig);
            }
        });
    }

    /**
     * Each null input ends in a load failure before any timeout is started or any ad is created.
     */
    private void startLoad(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (context == null) {
            log( "context is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "context is null");
            return;
        }
        if (adSlot == null) {
            log( "adSlot is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "adSlot is null");
            return;
        }
        if (serviceConfig == null) {
            log( "serviceConfig is null");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + "service config is null");
            return;
        }
        adnNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        log("ad start Load");
        // A null or empty rit list fails the load at once, with no timeout scheduled.
        List<CBAdRitBean.Rit> rits = CBConfigManager.getAdnRitInfos(adnNetworkSlotId);
        if (rits != null && rits.size() > 0) {
            // The timeout is armed before any ad loads, so a network that never answers cannot
            // hold the result back past biddingOutTime.
            startTimeout();
            for (final CBAdRitBean.Rit rit : rits) {
                if (rit != null) {
                    if (rit.adnType != null) {
                        // When no ad object is created, the rit is only logged and never joins
                        // loadingAds, so it cannot keep the auction open.
                        final ICBRewardAd rewardAd = rit.adnType.createRewardAd();
                        if (rewardAd != null) {
                            log("start load " + rit);
                            // The ad is added before its listener is set and load is called, so a
                            // callback that arrives during load still finds it in the list.
                            loadingAds.add(rewardAd);
                            rewardAd.setListener(new ICBRewardAd.OnRewardAdListener() {
                                @Override
                                public void onAdLoadedUIThread(Map<String, Object> extraMap) {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onAdLoadedUIThread");
                                    // After a timeout, postLoadResult has already told this ad
                                    // TIME_OUT and cleared the list. A late success is therefore
                                    // dropped instead of reopening the selection.
                                    if (isTimeout()) {
                                        log("onAdLoadedUIThread timeout");
                                        return;
                                    }
                                    loadingAds.remove(rewardAd);
                                    selectChosenAd(rewardAd);
                                    // Only the current winner's extra map is passed on. A later,
                                    // higher bid overwrites it, and a lower bid's map is
                                    // discarded.
                                    if (extraMap != null && chosenAd == rewardAd) {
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
                                    // A failed ad is told it lost with reason NO_AD and price 0.
                                    // If it was the last pending ad and nothing had loaded,
                                    // checkLoadingFinished then reports "no ad".
                                    rewardAd.receiveBidResult(false, 0, CBLossReason.NO_AD.getLossReason(), null);
                                    loadingAds.remove(rewardAd);
                                    checkLoadingFinished();
                                }

                                @Override
                                public void onAdVideoCacheUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onAdVideoCacheUIThread");
                                    // Cache events are filtered by postAdCached, which ignores
                                    // them until the auction is over and this ad is the winner.
                                    // postLoadResult checks the winner's cache state again later.
                                    postAdCached(rewardAd);
                                }

                                @Override
                                public void onRewardedAdShowUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onRewardedAdShowUIThread");
                                    // Display events are forwarded for whichever ad raises them;
                                    // they are not checked against chosenAd.
                                    callRewardVideoAdShow();
                                }

                                @Override
                                public void onRewardClickUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onRewardClickUIThread");
                                    callRewardVideoAdClick();
                                }

                                @Override
                                public void onRewardedAdClosedUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onRewardedAdClosedUIThread");
                                    callRewardVideoAdClosed();
                                }

                                @Override
                                public void onVideoCompleteUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onVideoCompleteUIThread");
                                    callRewardVideoComplete();
                                }

                                @Override
                                public void onVideoErrorUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onVideoErrorUIThread");
                                    callRewardVideoError();
                                }

                                @Override
                                public void onRewardVerifyUIThread(final ICBRewardAd.RewardBean rewardBean) {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onRewardVerifyUIThread");
                                    // The reward item reads rewardBean's fields on every call, so
                                    // it reflects that bean rather than a snapshot.
                                    callRewardVideoRewardVerify(new MediationRewardItem() {
                                        @Override
                                        public boolean rewardVerify() {
                                            return rewardBean.rewardVerify;
                                        }

                                        @Override
                                        public float getAmount() {
                                            return rewardBean.rewardAmount;
                                        }

                                        @Override
                                        public String getRewardName() {
                                            return rewardBean.rewardName;
                                        }

                                        @Override
                                        public Map<String, Object> getCustomData() {
                                            return rewardBean.customData;
                                        }
                                    });
                                }

                                @Override
                                public void onSkippedVideoUIThread() {
                                    log("rit id = " + rit.adn_rit_id + ", " + rit.adnType.toString() + " onSkippedVideoUIThread");
                                    callRewardVideoSkippedVideo();
                                }
                            });
                            // Mute defaults to true when the slot carries no mediation slot.
                            final IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
                            // 静音
                            final boolean isMute = mediationAdSlot == null || adSlot.getMediationAdSlot().isMuted();
                            CBRewardAdRequestBean bean = new CBRewardAdRequestBean(rit.adn_rit_id, adSlot.getRewardAmount(), adSlot.getRewardName(), isMute, rit.adnName);
                            // Only orientation value 2 marks the request as landscape.
                            bean.isLandscape = adSlot.getOrientation() == 2;
                            rewardAd.load(context, bean);
                        } else {
                            log("skip load, because createRewardAd is null");
                        }
                    } else {
                        log("skip load, because rit.adnType is null = " + rit);
                    }
                } else {
                    log("skip load, because rit is null");
                }
            }
            // This runs once after the loop. If no ad was added, the list is already empty and the
            // result is posted now. For example, three rits that all have a null adnType lead to
            // stopTimeout and then a "no ad" failure.
            checkLoadingFinished();
        } else {
            log("find rits is empty");
            callLoadFail(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.msg + serviceConfig.getADNNetworkSlotId() + " can not find rits: " + adnNetworkSlotId);
        }
    }

    /**
     * A newcomer replaces the winner only with a strictly higher ECPM, so ties keep the earlier
     * ad. With the winner at 8.0, a new 10.0 takes over and the old ad is told LOW_PRICE. A new
     * 8.0 is itself told LOW_PRICE.
     */
    private void selectChosenAd(ICBRewardAd adnNetwork) {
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
     * stopTimeout runs before postLoadResult so the timeout runnable cannot post a second result
     * afterwards.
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
     * Reports failure when nothing loaded. Otherwise it reports success, passing the winner's ECPM
     * only in bidding mode. On the timeout path, ads still pending are then told TIME_OUT and
     * dropped; on the normal path the list is already empty.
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
        }
        if (!loadingAds.isEmpty()) {
            log("postLoadResult mLoadingAdapterList is not empty");
            for (ICBRewardAd ad : loadingAds) {
                ad.receiveBidResult(false, 0, CBLossReason.TIME_OUT.getLossReason(), null);
            }
            loadingAds.clear();
        }
        // This runs after the list is cleared, so a winner whose video was already cached reports
        // the cache now, even on the timeout path.
        if (chosenAd != null) {
            postAdCached(chosenAd);
        }
    }

    private void postAdCached(ICBRewardAd rewardAd) {
        // The cache callback fires only once nothing is pending, this ad is the winner and its
        // video reports cached.
        if (loadingAds.isEmpty() && chosenAd == rewardAd && rewardAd.isAdVideoCached()) {
            log("postAdCached");
            callAdVideoCache();
        }
    }

    @Override
    public void showAd(Activity context) {
        log("start showAd");
        // With no winner, showAd does nothing.
        if (chosenAd != null) {
            chosenAd.show(context);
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
        // The mediation layer's final verdict goes only to the winner; losers were notified during
        // the auction.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        log("receiveBidResult win = " + win + " winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        if (chosenAd != null) {
            chosenAd.receiveBidResult(win, winnerPrice, loseReason, extra);
        }
    }

    private boolean isBiddingMode() {
        // Only bidding type 1 counts as bidding; any other type reports success without a price.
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
        // The flag is set before the callback is removed, so even a runnable already queued skips
        // its work.
        biddingTimedOut = true;
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    private boolean isTimeout() {
        // True once the auction has ended by either path, which makes listener load callbacks
        // no-ops.
        return timeoutReached || biddingTimedOut;
    }

    @Override
    public void onPause() {
        log("onPause");
        super.onPause();
        // Lifecycle calls reach only the winner; losing or unfinished ads get none.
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
        CBAdLog.log("CBRewardAdapter", adnNetworkSlotId, msg);
    }
}
