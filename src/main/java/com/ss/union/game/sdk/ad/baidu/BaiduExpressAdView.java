/*
 * Wraps a Baidu express ad response as a native express ad view for the client-bidding layer. The
 * constructor attaches interaction, download-window and dislike listeners to the response. Clicks,
 * exposures, render results and dislike picks go on to the base-class callbacks; the other
 * listener events are only logged. Getters read style type, action type, title, description, eCPM
 * and readiness from the held response, and fall back to unknown, empty or zero values when it is
 * null. Rendering and the bid result are pushed to the response from the UI-thread hooks, and
 * render success or failure comes back through the interaction listener.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeExpressAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;

import java.util.Map;

public class BaiduExpressAdView extends CBLGNativeExpressAdView {


    private Context context;
    private String ritId;
    /**
     * Every getter below reads from this response; when it is null, each returns its fallback and
     * renderInUIThread reports a failure at once.
     */
    private ExpressResponse expressResponse;
    private CBNativeExpressAdRequestBean requestBean;

    public BaiduExpressAdView(Context context, String ritId, ExpressResponse response, CBNativeExpressAdRequestBean requestBean) {
        this.expressResponse = response;
        this.context = context;
        this.ritId = ritId;
        this.requestBean = requestBean;

        // With a null response no listener is attached, so no click, show or render event ever
        // reaches the base class from this view.
        if (response != null) {
            response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                @Override
                public void onAdClick() {
                    log("onAdClick");
                    callNativeAdClick();
                }

                @Override
                public void onAdExposed() {
                    log("onAdShow");
                    callNativeAdShow();
                }

                @Override
                public void onAdRenderFail(View view, String s, int i) {
                    log("onAdRenderFail view = " + view + "---reason = " + s + "---code = " + i);
                    // The failing view, reason text and code are passed on unchanged so the caller
                    // can see why the template did not render.
                    callNativeRenderFail(view, s, i);
                }

                @Override
                public void onAdRenderSuccess(View view, float v, float v1) {
                    log("onAdRenderSuccess view = " + view + "---width = " + v + "---height = " + v1);
                    // Only the rendered width and height are forwarded; the view itself is fetched
                    // later through getExpressView.
                    callNativeRenderSuccess(v, v1);
                }

                @Override
                public void onAdUnionClick() {
                    log("onAdUnionClick");
                }

            });

            response.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
                @Override
                public void onADFunctionClick() {
                    log("onADFunctionClick");
                }
                @Override
                public void adDownloadWindowShow() {
                    log("adDownloadWindowShow");
                }
                @Override
                public void adDownloadWindowClose() {
                    log("adDownloadWindowClose");
                }
                @Override
                public void onADPrivacyClick() {
                    log("onADPrivacyClick");
                }
                @Override
                public void onADPermissionShow() {
                    log("onADPermissionShow");
                }
                @Override
                public void onADPermissionClose() {
                    log("onADPermissionClose");
                }
            });
            response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                @Override
                public void onDislikeWindowShow() {
                    log("onDislikeWindowShow");
                }

                @Override
                public void onDislikeItemClick(String s) {
                    log("onDislikeItemClick reason = " + s);
                    // The SDK callback supplies only a reason string, so the base class gets it as
                    // a dislike click and also as a selection with -1 in place of a position.
                    callNativeAdDislikeClick(s);
                    callNativeAdDislikeOnSelect(-1, s);
                }

                @Override
                public void onDislikeWindowClose() {
                    log("onDislikeWindowClose");
                }
            });
        } else {
            log("BDNativeExpressAdView error, nativeResponse is null");
        }
    }


    @Override
    public boolean hasDislike() {
        // Always true, which matches the dislike listener attached in the constructor.
        return true;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    @Override
    public AdImageMode getAdImageMode() {
        AdImageMode imageMode = AdImageMode.IMAGE_MODE_UNKNOWN;

        if (expressResponse != null) {
            // Baidu template style types mapped to image modes
            int styleType = expressResponse.getStyleType();
            // Traced: style 29 gives LARGE_IMG, 34 gives SMALL_IMG, 36 gives GROUP_IMG, 41 gives
            // VIDEO_VERTICAL, and an unlisted value such as 40 stays at IMAGE_MODE_UNKNOWN.
            if (styleType == 28
                    || styleType == 29
                    || styleType == 30) {
                imageMode = AdImageMode.IMAGE_MODE_LARGE_IMG;
            } else if (styleType == 33
                    || styleType == 34) {
                imageMode = AdImageMode.IMAGE_MODE_SMALL_IMG;
            } else if (styleType == 35
                    || styleType == 36) {
                imageMode = AdImageMode.IMAGE_MODE_GROUP_IMG;
            } else if (styleType == 37) {
                imageMode = AdImageMode.IMAGE_MODE_VIDEO;
            } else if (styleType == 41) {
                imageMode = AdImageMode.IMAGE_MODE_VIDEO_VERTICAL;
            }
        }

        log("getAdImageMode = " + imageMode);
        return imageMode;
    }

    @Override
    public InteractionType getInteractionType() {
        InteractionType interactionType = InteractionType.INTERACTION_TYPE_UNKNOWN;

        if (expressResponse != null) {
            int actionType = expressResponse.getAdActionType();
            // Action type 1 maps to a landing page and 2 to a download; any other value, or a null
            // response, stays unknown.
            if (actionType == 1) {
                interactionType = InteractionType.INTERACTION_TYPE_LANDING_PAGE;
            } else if (actionType == 2) {
                interactionType = InteractionType.INTERACTION_TYPE_DOWNLOAD;
            }
        }

        log("getInteractionType = " + interactionType);
        return interactionType;
    }

    @Override
    public String getDescription() {
        String description = null;

        if (expressResponse != null) {
            ExpressAdData data = expressResponse.getAdData();
            if (data != null) description = data.getDesc();
        }

        log("getDescription = " + description);
        // A missing response, missing ad data or null description all become an empty string, so
        // callers never get null here.
        return description == null ? "" : description;
    }

    @Override
    public String getTitle() {
        String title = null;

        if (expressResponse != null) {
            ExpressAdData data = expressResponse.getAdData();
            if (data != null) title = data.getTitle();
        }

        log("getTitle = " + title);
        // Same fallback as getDescription: any missing piece yields an empty title.
        return title == null ? "" : title;
    }

    @Override
    public double getECPM() {
        double ecpm  = 0;

        if (expressResponse != null) {
            try {
                // The SDK reports eCPM as a string; a non-numeric value such as "abc" leaves ecpm
                // at 0.
                ecpm = Double.parseDouble(expressResponse.getECPMLevel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        log("getECPM = " + ecpm);
        // Negative values are clamped, so "12.5" returns 12.5 while "-3" returns 0.
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    protected void renderInUIThread() {
        log("renderInUIThread");

        if (expressResponse != null) {
            // The outcome arrives later through onAdRenderSuccess or onAdRenderFail in the
            // interaction listener.
            expressResponse.render();
        } else {
            // Without a response no listener exists to report back, so failure is signalled here
            // directly.
            callNativeRenderFail(null, "渲染失败", -99999);
        }
    }

    @Override
    public View getExpressView() {
        View view = null;

        if (expressResponse != null) {
            // Can be null when the response is null.
            view = expressResponse.getExpressAdView();
        }

        return view;
    }

    @Override
    public boolean isReadyStatus() {
        boolean isReady = false;

        if (expressResponse != null) {
            isReady = expressResponse.isAdAvailable();
        }

        log("isReady = " + isReady);
        return isReady;
    }

    @Override
    public void receiveBidResultInUIThread(boolean win, double winnerPrice, int reason, Map<String, Object> extra) {
        log("receiveBidResult = " + win);

        if (expressResponse != null) {
            if (win) {
                // getECPM is read again here, and BiddingUtil turns it and the rit id into the
                // price string sent with the win.
                expressResponse.biddingSuccess(String.valueOf(BiddingUtil.toBidPrice(ritId, getECPM())));
            } else {
                // The bidding layer's loss reason code is translated by BiddingUtil before it is
                // passed to the response.
                expressResponse.biddingFail(BiddingUtil.toFailReason(reason));
            }
        } else {
            log("receiveBidResultInUIThread BDNativeExpressAdView is null");
        }
    }

    @Override
    public String getLGCustomRitId() {
        return ritId;
    }

    private void log(String s) {
        // Each log line is tagged with the fixed view tag and this ad's rit id.
        AdLogger.log("BDNativeExpressAdView", ritId, s);
    }

}
