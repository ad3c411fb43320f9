/*
 * Wraps a CBLGNativeExpressAdView as the mediation SDK's custom native ad. The constructor binds
 * the wrapped view to this wrapper and copies its title, description, extra info, image mode and
 * interaction type. Rendering, the express view, dislike, readiness and lifecycle are all answered
 * by the wrapped view, and each call is logged. Bid results are handed to the wrapped view on the
 * UI thread. With a null adView every query returns an empty answer: false, null or not ready.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;

public class CBMNativeExpressAdView extends MediationCustomNativeAd {

    private final CBLGNativeExpressAdView mNativeExpressAdView;

    /**
     * Copy of the last price passed to setBiddingPrice; it stays 0 until that call.
     */
    private double mBiddingPrice = 0;

    private final String mCustomlgid;

    public CBMNativeExpressAdView(CBLGNativeExpressAdView adView,String customLgid) {
        mNativeExpressAdView = adView;
        mCustomlgid = customLgid;

        if (mNativeExpressAdView == null) {
            log("create instance fail , adView is null");
            return;
        }
        // Binding happens before any field is copied, and only when the view is non-null.
        adView.bind(this);
        CBLGNativeExpressAdView.AdImageMode adImageMode = adView.getAdImageMode();
        if(adImageMode != null){
            setAdImageMode(adImageMode.value);
        } else {
            setAdImageMode(CBLGNativeExpressAdView.AdImageMode.IMAGE_MODE_UNKNOWN.value);
        }

        setTitle(adView.getTitle());
        setDescription(adView.getDescription());

        Map<String, Object> extraInfo = adView.getMediaExtraInfo();
        if(extraInfo != null){
            setMediaExtraInfo(extraInfo);
        }

        // The enum is turned into its int value; a null type becomes the INTERACTION_TYPE_UNKNOWN
        // value.
        CBLGNativeExpressAdView.InteractionType interactionType = adView.getInteractionType();
        if(interactionType != null){
            setInteractionType(interactionType.value);
        } else {
            setInteractionType(CBLGNativeExpressAdView.InteractionType.INTERACTION_TYPE_UNKNOWN.value);
        }
    }


    @Override
    public void setBiddingPrice(double biddingPrice) {
        super.setBiddingPrice(biddingPrice);
        mBiddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return mBiddingPrice;
    }

    /**
     * Without a wrapped view this reports no dislike instead of asking the base class.
     */
    @Override
    public boolean hasDislike() {
        boolean hasDislike = false;
        if(mNativeExpressAdView != null){
            hasDislike = mNativeExpressAdView.hasDislike();
        }
        log("hasDislike = " + hasDislike);
        return hasDislike;
    }

    /**
     * Unlike the other overrides, render never calls super; only the wrapped view renders.
     */
    @Override
    public void render() {
        log("render");
        if(mNativeExpressAdView != null){
            mNativeExpressAdView.render();
        }
    }

    /**
     * Returns null without a wrapped view, so callers must handle a missing view.
     */
    @Override
    public View getExpressView() {
        log("getExpressView");
        if(mNativeExpressAdView != null){
            return mNativeExpressAdView.getExpressView();
        }
        return null;
    }

    /**
     * Lifecycle calls log first, then run the base class, then the wrapped view.
     */
    @Override
    public void onPause() {
        log("onPause");
        super.onPause();
        if(mNativeExpressAdView != null){
            mNativeExpressAdView.onPause();
        }
    }

    @Override
    public void onResume() {
        log("onResume");
        super.onResume();
        if(mNativeExpressAdView != null){
            mNativeExpressAdView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        log("onDestroy");
        super.onDestroy();
        if(mNativeExpressAdView != null){
            mNativeExpressAdView.onDestroy();
        }
    }

    /**
     * The wrapped view's boolean becomes the SDK enum: true gives AD_IS_READY, and false or no
     * view gives AD_IS_NOT_READY.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        boolean isReady = false;
        if(mNativeExpressAdView != null){
            isReady = mNativeExpressAdView.isReadyStatus();
        }
        return isReady ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * The parameters are final so the Runnable can capture them. The wrapped view gets the result
     * only when the UI thread runs it, after the base class and the log.
     */
    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int loseReason, final Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        log("receiveBidResult win = " + win + " winnerPrice = " + winnerPrice + " loseReason = " + loseReason + " extra = " + extra);

        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if(mNativeExpressAdView != null){
                    mNativeExpressAdView.receiveBidResultInUIThread(win, winnerPrice,loseReason,extra);
                }
            }
        });
    }


    private void log(String msg){
        CBAdLog.log("CBMNativeExpressAdView",mCustomlgid,msg);
    }
}
