/*
 * Wraps one native ad response from the Baidu ad SDK as a CBLGNativeAdView, so the mediation layer
 * can read its text, images, app info, price and download state, and show it in a layout of its
 * own. The getters read from the stored response and return empty strings, zero or null when no
 * response was given. registerViewForInteraction does the view work on the UI thread: it restyles
 * the logo slot, registers click and exposure tracking, and for video ads puts a player in the
 * media slot. SDK callbacks are forwarded through the base class's call* methods, and the auction
 * outcome is reported back to the response.
 */
package com.ss.union.game.sdk.ad.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.ss.union.game.sdk.ad.ad_mediation.DownloadImageTask;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;
import com.ss.union.game.sdk.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class BaiduNativeAdView extends CBLGNativeAdView {
    /**
     * Can be null, in which case the getters return empty or zero values instead of calling into
     * it.
     */
    private final NativeResponse nativeResponse;
    private final Context context;
    private final AdSlot adSlot;
    /**
     * Id of this single ad, built by the loader as placement id plus an index; it tags log lines,
     * is returned by getLGCustomRitId and feeds the bid price conversion.
     */
    private final String ritId;

    public BaiduNativeAdView(Context context, NativeResponse nativeResponse, String ritId, AdSlot adSlot) {
        this.nativeResponse = nativeResponse;
        this.context = context;
        this.adSlot = adSlot;
        this.ritId = ritId;
    }

    @Override
    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        // Created even without a response, so callers always get a non-null object, just with no
        // fields set.
        MediationNativeAdAppInfo mi = new MediationNativeAdAppInfo();
        if (nativeResponse != null) {
            mi.setAppName(nativeResponse.getBrandName());
            mi.setAuthorName(nativeResponse.getPublisher());
            mi.setPackageSizeBytes(nativeResponse.getAppSize());
            mi.setPermissionsUrl(nativeResponse.getAppPermissionLink());
            mi.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
            mi.setVersionName(nativeResponse.getAppVersion());
            mi.setFunctionDescUrl(nativeResponse.getAppFunctionLink());
        }
        return mi;
    }

    @Override
    public String getIconUrl() {
        if (nativeResponse == null) {
            return "";
        }
        return nativeResponse.getIconUrl();
    }

    @Override
    public int getImageHeight() {
        if (nativeResponse == null) {
            return 0;
        }
        return nativeResponse.getMainPicHeight();
    }

    @Override
    public List<String> getImageList() {
        if (nativeResponse == null) {
            return null;
        }
        return nativeResponse.getMultiPicUrls();
    }

    @Override
    public String getImageUrl() {
        if (nativeResponse == null) {
            return "";
        }
        return nativeResponse.getImageUrl();
    }

    @Override
    public int getImageWidth() {
        if (nativeResponse == null) {
            return 0;
        }
        return nativeResponse.getMainPicWidth();
    }

    @Override
    public String getPackageName() {
        if (nativeResponse == null) {
            return "";
        }
        return nativeResponse.getAppPackage();
    }

    @Override
    public String getSource() {
        if (nativeResponse == null) {
            return "";
        }
        // The publisher is preferred, and the brand name is used only when the publisher is empty.
        String publisher = nativeResponse.getPublisher();

        if (StringUtil.isEmpty(publisher)) {
            publisher = nativeResponse.getBrandName();
        }
        return publisher;
    }

    @Override
    public int getVideoHeight() {
        if (nativeResponse == null) {
            return 0;
        }
        return nativeResponse.getContainerHeight();
    }

    @Override
    public int getVideoWidth() {
        if (nativeResponse == null) {
            return 0;
        }
        return nativeResponse.getContainerWidth();
    }

    @Override
    public String getActionText() {
        if (nativeResponse == null) {
            return "";
        }
        return nativeResponse.getActButtonString();
    }

    @Override
    public AdImageMode getAdImageMode() {
        AdImageMode adImageMode = AdImageMode.IMAGE_MODE_UNKNOWN;
        if (nativeResponse != null) {
            // Styles 28 to 30 map to large image, 33 and 34 to small image, 35 and 36 to group
            // image, and 37 and 41 to video; any other style, or no response, stays unknown.
            int styleType = nativeResponse.getStyleType();
            if (styleType == 28 || styleType == 29 || styleType == 30) {
                adImageMode = AdImageMode.IMAGE_MODE_LARGE_IMG;
            } else if (styleType == 33 ||
                    styleType == 34) {
                adImageMode = AdImageMode.IMAGE_MODE_SMALL_IMG;
            } else if (styleType == 35 ||
                    styleType == 36) {
                adImageMode = AdImageMode.IMAGE_MODE_GROUP_IMG;
            } else if (styleType == 37 ||
                    styleType == 41) {
                adImageMode = AdImageMode.IMAGE_MODE_VIDEO;
            }
        }
        log("getAdImageMode = " + adImageMode);
        return adImageMode;
    }

    @Override
    public int getInteractionType() {
        // Defaults to 3; only an ad action type of 2 from the response gives 4.
        int interactionType = 3;
        if (nativeResponse != null && nativeResponse.getAdActionType() == 2) {
            interactionType = 4;
        }
        return interactionType;
    }

    @Override
    public String getDescription() {
        String description = null;
        if (nativeResponse != null) {
            description = nativeResponse.getDesc();
        }
        log("getDescription = " + description);
        // A null description, from the SDK or from a missing response, becomes an empty string.
        return  description == null ? "" : description;
    }

    @Override
    public String getTitle() {
        String title = null;
        if (nativeResponse != null) {
            title = nativeResponse.getTitle();
        }
        log("getTitle = " + title);
        return  title == null ? "" : title;
    }

    @Override
    public double getECPM() {
        double ecpm = 0;
        if (nativeResponse != null) {
            try {
                // The SDK gives the price level as a string; an unparsable one such as "abc"
                // leaves ecpm at 0, and a negative one such as "-3" is clamped to 0 on return, so
                // the result is never below zero.
                ecpm = Double.parseDouble(nativeResponse.getECPMLevel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        log("getECPM = " + ecpm);
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    protected void renderInUIThread() {
        log("renderInUIThread");
    }

    @Override
    public double getStarRating() {
        // Fixed at 5 whatever the response holds.
        return 5;
    }

    @Override
    public boolean hasDislike() {
        log("hasDislike = true");
        // True when there is no response, no dislike list, an empty list, a null first entry, or a
        // first entry whose dislike type is not 0; false only when the first entry has type 0.
        return nativeResponse == null
                || nativeResponse.getDislikeList() == null
                || nativeResponse.getDislikeList().size() <= 0
                || nativeResponse.getDislikeList().get(0) == null
                || nativeResponse.getDislikeList().get(0).getDislikeType() != 0;
    }

    @Override
    public View getExpressView() {
        log("getExpressView");
        // Self-rendered ads have no ready-made express view, so null is returned.
        return null;
    }

    @Override
    public boolean isReadyStatus() {
        if (nativeResponse == null) {
            return false;
        }
        // Readiness is decided by the SDK from the response and the stored context.
        return nativeResponse.isAdAvailable(context);
    }

    /**
     * 上报竞价结果
     *
     * @param isSuccess               是否胜出
     * @param loseReason              竞价失败原因
     */
    @Override
    public void receiveBidResultInUIThread(boolean isSuccess, double price, int loseReason, Map<String, Object> winnerInfo) {
        log("receiveBidResult = " + isSuccess);
        if (nativeResponse != null) {
            if (isSuccess) {
                // The winning price sent back is BiddingUtil.toBidPrice of this ad's id and its
                // clamped ECPM, turned into a string.
                nativeResponse.biddingSuccess(String.valueOf(BiddingUtil.toBidPrice(ritId, getECPM())));
            } else {
                // The mediation loss code is converted by BiddingUtil.toFailReason before it is
                // reported.
                nativeResponse.biddingFail(BiddingUtil.toFailReason(loseReason));
            }
        } else {
            log("receiveBidResultInUIThread KSNativeExpressAdView is null");
        }
    }

    @Override
    public String getLGCustomRitId() {
        return ritId;
    }

    private void log(String msg) {
        // Every message is tagged with the class tag and this ad's id.
        AdLogger.log("BDNativeAdView ", ritId, msg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pauseAppDownload() {
        // Without a response there is no download to pause, so nothing happens.
        if (nativeResponse == null) {
            return;
        }
        nativeResponse.pauseAppDownload();
    }

    @Override
    public void registerViewForInteraction(
            final ViewGroup container, final List<View> clickViews,
            final List<View> creativeViews, final MediationViewBinder viewBinder) {
        // All view work runs on the UI thread through CBThreadUtils; this method returns before
        // any of it is done.
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // Only a FrameLayout container is handled; with any other type the logo and video
                // steps are skipped and no interaction is registered.
                FrameLayout myContainer = null;
                if (container instanceof FrameLayout) {
                    myContainer = (FrameLayout) container;
                }
                View bdLogo = null;
                if (myContainer != null) {
                    // The binder's logo id is looked up inside the container; if no view is found,
                    // the restyling is skipped.
                    bdLogo = myContainer.findViewById(viewBinder.logoLayoutId);
                }
                if (bdLogo != null) {
                    bdLogo.setVisibility(View.VISIBLE);
                    if (bdLogo instanceof ViewGroup) {
                        // 将原广告logo容器设置为自定义容器，并自定义广告上的子控件，达到修改logo样式的效果
                        final ViewGroup adLogoContainer = (ViewGroup) bdLogo;
                        // The new row holds two images side by side: a 15x15 dp one and a 25x13 dp
                        // one, centered and filling the logo slot.
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        linearLayout.setLayoutParams(ll);

                        ImageView bdLogoImg = new ImageView(context);
                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(dp2px(context, 15), dp2px(context, 15));
                        bdLogoImg.setLayoutParams(lp1);
                        linearLayout.addView(bdLogoImg);

                        ImageView adLogoImg = new ImageView(context);
                        LinearLayout.LayoutParams adLogoLl = new LinearLayout.LayoutParams(dp2px(context, 25), dp2px(context, 13));
                        adLogoImg.setLayoutParams(adLogoLl);
                        linearLayout.addView(adLogoImg);

                        // 设置logo图片，参数为图片地址
                        DownloadImageTask adImageTask = new DownloadImageTask(bdLogoImg);
                        // Each download task fills the image it was built with: the first row
                        // image gets the Baidu logo URL, the second the ad logo URL.
                        adImageTask.execute(nativeResponse.getBaiduLogoUrl());
                        DownloadImageTask bdImageTask = new DownloadImageTask(adLogoImg);
                        bdImageTask.execute(nativeResponse.getAdLogoUrl());

                        // Old children are removed first, so registering again does not stack
                        // logos.
                        adLogoContainer.removeAllViews();
                        // The logo view must already have layout params, as it does once it sits
                        // in a parent; its size is overwritten to 38x13 dp.
                        ViewGroup.LayoutParams params = adLogoContainer.getLayoutParams();
                        params.width = dp2px(context, 38);
                        params.height = dp2px(context, 13);

                        adLogoContainer.setLayoutParams(params);
                        adLogoContainer.addView(linearLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    } else if (bdLogo instanceof ImageView) {
                        // 将原广告logo容器设置为图片，
                        ImageView adLogoImg = (ImageView) bdLogo;
                        // 设置logo图片，参数为图片地址
                        DownloadImageTask adImageTask = new DownloadImageTask(adLogoImg);
                        // An ImageView logo slot just gets one image loaded from a fixed address.
                        adImageTask.execute("https://static.example/obj/public/adLogo.png");
                    }
                }
                if (nativeResponse != null && container instanceof FrameLayout) {
                    // The SDK reports clicks and exposures on the given views to this listener,
                    // which forwards them to the base class's click and show callbacks; status
                    // changes and union clicks are only logged.
                    nativeResponse.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            log("onAdClick");
                            callNativeAdClick();
                        }

                        @Override
                        public void onADExposed() {
                            log("onADExposed");
                            callNativeAdShow();
                        }

                        @Override
                        public void onADExposureFailed(int i) {
                            log("onADExposureFailed, code = " + i);
                            // A failed exposure is reported as a render failure, with the
                            // VIDEO_ERROR message and the SDK's code.
                            callNativeRenderFail(container, AdErrorCode.VIDEO_ERROR.msg, i);
                        }

                        @Override
                        public void onADStatusChanged() {
                            log("onADStatusChanged");
                        }

                        @Override
                        public void onAdUnionClick() {
                            log("onAdUnionClick");
                        }
                    });
                }
                // The logo handling above runs even without a response; the video part below needs
                // one.
                if (nativeResponse == null) {
                    log("nativeResponse is null");
                    return;
                }

                // A player is added only when the response has a video URL, the binder's media
                // view exists in the container, and the ad image mode's value is 5.
                if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                    FrameLayout mediaView = null;
                    if (myContainer != null) {
                        // The media view id must point to a FrameLayout, because this cast throws
                        // otherwise.
                        mediaView = (FrameLayout) myContainer.findViewById(viewBinder.mediaViewId);
                    }
                    if (mediaView != null && getAdImageMode().value == 5) {
                        XNativeView previewVideoView = new XNativeView(context);

                        // Video starts muted unless the AdSlot carries a mediation slot, whose
                        // mute flag then decides.
                        boolean muted = true;
                        if (adSlot != null && adSlot.getMediationAdSlot() != null) {
                            // 使用AdSlot中的静音设置
                            muted = adSlot.getMediationAdSlot().isMuted();
                        }

                        // 设置要展现的广告
                        previewVideoView.setNativeItem(nativeResponse);
                        previewVideoView.setVideoMute(muted);
                        // Playback events go to the base class's video callbacks, and a playback
                        // error is reported with code 80004.
                        previewVideoView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onRenderingStart() {
                                log("onRenderingStart");
                                callNativeVideoStart();
                            }

                            @Override
                            public void onPause() {
                                log("onPause");
                                callNativeVideoPause();
                            }

                            @Override
                            public void onResume() {
                                log("onResume");
                                callNativeVideoResume();
                            }

                            @Override
                            public void onCompletion() {
                                log("onCompletion");
                                callNativeVideoCompleted();
                            }

                            @Override
                            public void onError() {
                                log("onError");
                                callNativeVideoError(80004, "baidu setNativeVideoListener onError");
                            }
                        });
                        // The media view is cleared first, so only one player sits in it after
                        // repeated calls.
                        mediaView.removeAllViews();
                        mediaView.addView(previewVideoView, FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        // A tap on the player counts as an ad click, just like a click on the
                        // registered views.
                        previewVideoView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
                            @Override
                            public void onNativeViewClick(XNativeView xNativeView) {
                                log("onNativeViewClick");
                                callNativeAdClick();
                            }
                        });
                        // Rendering comes last, after the item, mute flag and listeners are set on
                        // the player.
                        previewVideoView.render();
                    }
                }
            }
        });
    }

    @Override
    public void resumeAppDownload() {
        // Without a response there is no download to resume, so nothing happens.
        if (nativeResponse == null) {
            return;
        }
        nativeResponse.resumeAppDownload();
    }

    // 将百度的下载状态映射为SDK自定义的下载状态
    @Override
    public int getDownloadStatus() {
        // Baidu status -1 becomes 0, 0 to 100 becomes 2 (e.g. 42 gives 2), 101 gives 5, 102 gives
        // 3, 103 gives 6 and 104 gives 4; any other value, or a missing response, stays 1.
        int downloadStatus = 1;
        if (nativeResponse != null) {
            int baiduDownloadStatus = nativeResponse.getDownloadStatus();
            if (baiduDownloadStatus == -1) {
                downloadStatus = 0;
            } else if (baiduDownloadStatus >= 0 && baiduDownloadStatus <= 100) {
                downloadStatus = 2;
            } else if (baiduDownloadStatus == 101) {
                downloadStatus = 5;
            } else if (baiduDownloadStatus == 102) {
                downloadStatus = 3;
            } else if (baiduDownloadStatus == 103) {
                downloadStatus = 6;
            } else if (baiduDownloadStatus == 104) {
                downloadStatus = 4;
            }
        }
        return downloadStatus;
    }

    public static int dp2px(Context context, float dpValue) {
        // A missing context, resources or display metrics gives 0 instead of throwing.
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 2.75 gives
        // 41.25 + 0.5 = 41.75, so 41.
        return (int) (dpValue * scale + 0.5f);
    }

    // 如果想要判断其他类型是否支持自渲染，此方法可以修改
    public static boolean isSupportedStyle(int StyleType) {
        // Accepts styles 28 to 30 and 33 to 37; unlike getAdImageMode, style 41 is not accepted
        // here.
        return StyleType == 28
                || StyleType == 29
                || StyleType == 30
                || StyleType == 33
                || StyleType == 34
                || StyleType == 35
                || StyleType == 36
                || StyleType == 37;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // No extra media info is offered for these ads.
        return null;
    }
}
