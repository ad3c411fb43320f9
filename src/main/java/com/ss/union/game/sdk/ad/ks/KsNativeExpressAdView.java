/*
 * Wraps an already loaded KsFeedAd as a client-bidding native express ad view. The constructor
 * connects the feed ad's interaction listener to the base class callbacks for click, show and
 * dislike, so SDK events reach the bidding layer with no further setup. renderInUIThread gets the
 * feed view, sizes it through measureExpressView, and reports either render success with a width
 * and height or a render failure. Bid outcomes are passed back into the feed ad. The getters
 * translate the ad's eCPM, material type and interaction type into base class values. All state
 * lives in final fields set once in the constructor.
 */
package com.ss.union.game.sdk.ad.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeExpressAdView;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBNativeExpressAdRequestBean;

import java.util.Map;

public class KsNativeExpressAdView extends CBLGNativeExpressAdView {

    /**
     * Size reported on render success. It starts as MATCH_PARENT width and WRAP_CONTENT height,
     * which are the layout constants -1 and -2.
     */
    private static class MeasuredSize {
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private final KsFeedAd feedAd;
    private final Context context;
    private final CBNativeExpressAdRequestBean requestBean;
    private final String ritId;

    /**
     * ksFeedAd must be non-null, because setAdInteractionListener is called on it below; the
     * listener is attached here, before renderInUIThread hands out any view.
     */
    public KsNativeExpressAdView(Context context, String ritId, KsFeedAd ksFeedAd, CBNativeExpressAdRequestBean requestBean) {
        this.requestBean = requestBean;
        this.context = context;
        this.ritId = ritId;
        this.feedAd = ksFeedAd;
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                logMessage("onAdClicked");
                callNativeAdClick();
            }

            @Override
            public void onAdShow() {
                logMessage("onAdShow");
                callNativeAdShow();
            }

            @Override
            public void onDislikeClicked() {
                logMessage("onDislikeClicked");
                // onDislikeClicked receives no reason from the SDK, so a fixed text is sent to
                // both dislike callbacks, with -1 as the selected index since no option was
                // picked.
                String tips="ks信息流模板dislike接口无关闭原因";
                callNativeAdDislikeClick(tips);
                callNativeAdDislikeOnSelect(-1,tips);
            }

            // The download tip dialog events are only logged; nothing is forwarded to the base
            // class.
            @Override
            public void onDownloadTipsDialogShow() {
                logMessage("onDownloadTipsDialogShow");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                logMessage("onDownloadTipsDialogDismiss");
            }
        });
    }

    @Override
    protected void renderInUIThread() {
        logMessage("renderInUIThread");
        // A null view means either feedAd is null or the SDK returned no view; in that case the
        // failure is reported with no view attached.
        View ksView = getExpressView();
        if (ksView != null) {
            MeasuredSize measureWithSize = measureExpressView(requestBean, ksView);
            // A null size means measureExpressView already caught an error and reported the render
            // failure itself, so nothing more is sent here.
            if (measureWithSize != null) {
                callNativeRenderSuccess(measureWithSize.width, measureWithSize.height);
            }
        } else {
            callNativeRenderFail(null, "渲染失败", -99999);
        }
    }

    @Override
    public View getExpressView() {
        // Uses the context given to the constructor and asks getFeedView again on every call.
        return feedAd != null ? feedAd.getFeedView(context) : null;
    }

    @Override
    public void receiveBidResultInUIThread(boolean isWin, double secondPrice, int reason, Map<String, Object> lossNotificationInfo) {
        logMessage("receiveBidResult = " + isWin);
        // On a win, the feed ad gets a bid eCPM that KSBiddingResultUtils derives from ritId and
        // the clamped getECPM value. On a loss, the framework reason code is converted and sent
        // with a reason built from ritId and the second price. lossNotificationInfo is not read.
        if (feedAd != null) {
            if (isWin) {
                feedAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                feedAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(reason), KSBiddingResultUtils.buildExposureFailedReason(ritId, secondPrice));
            }
        } else {
            logMessage("receiveBidResultInUIThread KSNativeExpressAdView is null");
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public boolean isReadyStatus() {
        // Reports ready without consulting feedAd; hasDislike below likewise always answers true.
        return true;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns null when there is no feed ad, otherwise the map the SDK supplies.
        return feedAd == null ? null : feedAd.getMediaExtraInfo();
    }

    @Override
    public AdImageMode getAdImageMode() {
        AdImageMode adImageMode = AdImageMode.IMAGE_MODE_UNKNOWN;
        if (feedAd != null) {
            // Material type 1 maps to video, 2 to large image and 3 to image group; any other
            // value, or a null feedAd, gives IMAGE_MODE_UNKNOWN.
            switch (feedAd.getMaterialType()) {
                case 1:
                    adImageMode = AdImageMode.IMAGE_MODE_VIDEO;
                    break;
                case 3:
                    adImageMode = AdImageMode.IMAGE_MODE_GROUP_IMG;
                    break;
                case 2:
                    adImageMode = AdImageMode.IMAGE_MODE_LARGE_IMG;
                    break;
                default:
                    adImageMode = AdImageMode.IMAGE_MODE_UNKNOWN;
                    break;
            }
        }
        logMessage("getAdImageMode = " + adImageMode);
        return adImageMode;
    }

    @Override
    public InteractionType getInteractionType() {
        InteractionType interactionType = InteractionType.INTERACTION_TYPE_UNKNOWN;
        if (feedAd != null) {
            // Interaction type 1 maps to download and 2 to browser; every other value, or a null
            // feedAd, gives INTERACTION_TYPE_UNKNOWN.
            switch (feedAd.getInteractionType()) {
                case 1:
                    interactionType = InteractionType.INTERACTION_TYPE_DOWNLOAD;
                    break;
                case 2:
                    interactionType = InteractionType.INTERACTION_TYPE_BROWSER;
                    break;
                default:
                    interactionType = InteractionType.INTERACTION_TYPE_UNKNOWN;
                    break;
            }
        }
        logMessage("getInteractionType = " + interactionType);
        return interactionType;
    }

    /**
     * 负数的 eCPM 按 0 返回
     */
    @Override
    public double getECPM() {
        // The raw value is logged before clamping, so the log may show -3.5 while 0 is returned;
        // with no feed ad the result is 0.0.
        double ecpm = feedAd != null ? feedAd.getECPM() : 0.0;
        logMessage("getECPM = " + ecpm);
        return ecpm < 0 ? 0 : ecpm;
    }

    /**
     * Measures expressView and scales its height to the requested width so the aspect ratio is
     * kept. Any Throwable is logged and reported as a render failure, and null is returned.
     */
    private MeasuredSize measureExpressView(CBNativeExpressAdRequestBean requestBean, final View expressView) {
        MeasuredSize measuredSize = new MeasuredSize();
        try {
            // 同时提供了建议宽高时按建议宽高测量，否则按 1080 宽、最多 1920 高测量
            if (requestBean.expectWidth > 0 && requestBean.expectHeight > 0) {
                // Both specs are EXACTLY, so the view is told to fill the requested box; the size
                // it reports is only used for the ratio below.
                int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(requestBean.expectWidth, View.MeasureSpec.EXACTLY);
                int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(requestBean.expectHeight, View.MeasureSpec.EXACTLY);
                expressView.measure(measureSpecWidth, measureSpecHeight);
                int measureWidth = expressView.getMeasuredWidth();
                int measureHeight = expressView.getMeasuredHeight();
                // 按测量得到的宽高比，由建议宽度算出高度
                int ExactlyWidth = requestBean.expectWidth;
                // For example, expectWidth 720 with a measured 720 by 360 gives 720 * 360 / 720 =
                // 360. The product is formed as a double and truncated toward zero by the cast.
                int ExactlyHeight = (int) ((1.0 * ExactlyWidth * measureHeight) / measureWidth);
                measuredSize = new MeasuredSize();
                measuredSize.width = ExactlyWidth;
                measuredSize.height = ExactlyHeight;
                logMessage("measureAd 1 measureWidth = " + measureWidth + " measureHeight = " + measureHeight);
                logMessage("measureAd 1 ExactlyWidth = " + ExactlyWidth + " ExactlyHeight = " + ExactlyHeight);
            } else {
                int refWidth = 1080;
                int refHeight = 1920;
                int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(refWidth, View.MeasureSpec.EXACTLY);
                // The width is fixed at 1080 while the height is AT_MOST 1920, so the view may
                // pick any height up to that limit.
                int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(refHeight, View.MeasureSpec.AT_MOST);
                expressView.measure(measureSpecWidth, measureSpecHeight);
                int measureWidth = expressView.getMeasuredWidth();
                int measureHeight = expressView.getMeasuredHeight();
                // 按测量得到的宽高比，由建议宽度算出高度
                int refWidthValue = requestBean.expectWidth > 0 ? requestBean.expectWidth : refWidth;
                // The same ratio applies here; the width comes from expectWidth when it is
                // positive, otherwise from the reference width.
                int AutoHeight = (int) ((1.0 * refWidthValue * measureHeight) / measureWidth);
                // For example, expectWidth 540 with expectHeight 0 reaches this branch, and a
                // measured 1080 by 600 gives width 540 and height 540 * 600 / 1080 = 300. With
                // expectWidth 0 the width stays 1080 and the height equals the measured 600.
                measuredSize = new MeasuredSize();
                measuredSize.width = refWidthValue;
                measuredSize.height = AutoHeight;
                logMessage("measureAd 2 measureWidth = " + measureWidth + " measureHeight = " + measureHeight);
                logMessage("measureAd 2 ExactlyWidth = " + refWidthValue + " AutoHeight = " + AutoHeight);
            }
        } catch (Throwable e) {
            // Any Throwable raised during the measure pass ends here. This failure is reported
            // with the view attached, unlike the null-view case in renderInUIThread.
            logMessage("measureAd fail \n" + Log.getStackTraceString(e));
            callNativeRenderFail(expressView, "渲染失败", -99999);
            return null;
        }
        return measuredSize;
    }

    @Override
    public String getLGCustomRitId() {
        return ritId;
    }

    private void logMessage(String message) {
        // Every log line is tagged with the class tag and ritId.
        KSAdLog.log("KSNativeExpressAdView", ritId, message);
    }
}
