/*
 * Wraps a CBLGNativeAdView as the mediation SDK's custom native ad. The constructor copies the
 * wrapped view's title, description, images, app info, rating, source, extra info and interaction
 * type into the base class. After that, lifecycle, bid-result and view-registration calls go to
 * the base class first and then to the wrapped view. A bid result reaches the wrapped view later,
 * on the UI thread. With a null adView nothing is copied and every forward to the wrapped view is
 * skipped, but the base-class calls still run.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.ss.union.game.sdk.ad.client_bidding.util.CBAdLog;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CBMNativeAdView extends MediationCustomNativeAd {

    private final CBLGNativeAdView mNativeAdView;

    /**
     * Copy of the price last passed to setBiddingPrice, kept beside the base class's own copy; it
     * stays 0 until that call.
     */
    private double mBiddingPrice = 0;

    /**
     * Starts as an empty list, so getDirectDownloadViews never returns null; registerView replaces
     * it with the caller's own list, not a copy.
     */
    private List<View> mDirectDownloadViews = new ArrayList<>();
    private final String mCustomlgid;

    public CBMNativeAdView(CBLGNativeAdView adView, String customLgid) {
        mNativeAdView = adView;
        mCustomlgid = customLgid;

        // The early return leaves every base-class field unset, so the base class's defaults stand
        // for this ad.
        if (mNativeAdView == null) {
            log("create instance fail , adView is null");
            return;
        }
        CBLGNativeAdView.AdImageMode adImageMode = adView.getAdImageMode();
        // A null image mode falls back to the UNKNOWN value of
        // CBLGNativeExpressAdView.AdImageMode.
        if(adImageMode != null){
            setAdImageMode(adImageMode.value);
        } else {
            setAdImageMode(CBLGNativeExpressAdView.AdImageMode.IMAGE_MODE_UNKNOWN.value);
        }

        setNativeAdAppInfo(adView.getNativeAdAppInfo());
        setTitle(adView.getTitle());
        setDescription(adView.getDescription());
        setActionText(adView.getActionText());
        setIconUrl(adView.getIconUrl());
        setImageUrl(adView.getImageUrl());
        setImageWidth(adView.getImageWidth());
        setImageHeight(adView.getImageHeight());
        setImageList(adView.getImageList());
        setStarRating(adView.getStarRating());
        setSource(adView.getSource());

        Map<String, Object> extraInfo = adView.getMediaExtraInfo();
        // A null map is never passed on, so the base class keeps whatever extra info it already
        // holds.
        if(extraInfo != null){
            setMediaExtraInfo(extraInfo);
        }
        // The interaction type goes through unchanged; the express wrapper maps an enum here
        // instead.
        setInteractionType(adView.getInteractionType());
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
     * These three only defer to the base class and never consult the wrapped view.
     */
    @Override
    public boolean hasDislike() {
        return super.hasDislike();
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public View getExpressView() {
        return super.getExpressView();
    }

    /**
     * Each lifecycle call runs the base class first, then the wrapped view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mNativeAdView != null){
            mNativeAdView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mNativeAdView != null){
            mNativeAdView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mNativeAdView != null){
            mNativeAdView.onDestroy();
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return super.isReadyCondition();
    }

    /**
     * The base class and the log see the result at once. The wrapped view sees it only when the
     * posted Runnable runs, so it may not have it yet when this method returns.
     */
    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int loseReason, final Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        log("receiveBidResult win = " + win + " winnerPrice = " + winnerPrice + " loseReason = " + loseReason + " extra = " + extra);

        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if(mNativeAdView != null){
                    mNativeAdView.receiveBidResultInUIThread(win, winnerPrice, loseReason, extra);
                }
            }
        });
    }

    @Override
    public void registerView(Activity container, ViewGroup mediaView, List<View> clickViews, List<View> creativeViews, List<View> downloadView, MediationViewBinder viewBinder) {
        super.registerView(container, mediaView, clickViews, creativeViews, downloadView, viewBinder);
        if(mNativeAdView != null){
            // Binding hands the view's events and the download views to this ad.
            mNativeAdView.bind(this, downloadView);
            // Registration comes after bind, so the wrapped view is already bound to this ad when
            // it receives the click and creative views.
            mNativeAdView.registerViewForInteraction(mediaView,clickViews,creativeViews,viewBinder);
        }
        // A null download list keeps the list from an earlier registration, or the initial empty
        // one.
        if(downloadView != null){
            mDirectDownloadViews = downloadView;
        }
    }

    public List<View> getDirectDownloadViews(){
        return mDirectDownloadViews;
    }

    private void log(String msg){
        CBAdLog.log("CBMNativeAdView",mCustomlgid,msg);
    }
}
