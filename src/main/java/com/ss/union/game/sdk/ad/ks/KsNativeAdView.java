/*
 * Wraps one KsNativeAd so the mediation layer can read it as a CBLGNativeAdView, through its text,
 * images, video size, app info and price, and can bind it to a host layout. Most getters check for
 * a null ad and then return an empty string, zero or an empty list. registerViewForInteraction
 * does the binding on the UI thread. It registers the click views, fills the logo slot, adds a
 * video view for video material and attaches listeners that turn ad, video and download events
 * into the base class's callNative callbacks. The download listener writes downloadStatus, which
 * getDownloadStatus later maps for the mediation layer.
 */
package com.ss.union.game.sdk.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsApkDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.ss.union.game.sdk.ad.ad_mediation.DownloadImageTask;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsNativeAdView extends CBLGNativeAdView {
    private final KsNativeAd nativeAd;
    /**
     * Used to find the Activity for click registration and to create the logo and video views.
     */
    private final Context context;
    /**
     * Read only for the mute setting when a video view is built; with a null slot the video plays
     * muted.
     */
    private final AdSlot adSlot;
    /**
     * Per-ad id that the loader builds as the slot id plus an underscore and the ad's index; it
     * tags every log line and is returned by getLGCustomRitId.
     */
    private final String ritId;

    public KsNativeAdView(Context context, KsNativeAd nativeAd, String ritId, AdSlot adSlot) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.adSlot = adSlot;
        this.ritId = ritId;
    }

    @Override
    public boolean hasDislike() {
        log("hasDislike = true");
        return true;
    }

    @Override
    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        // Each field is copied only when both the ad and that value are non-null, so a null ad
        // yields an info object with unset fields.
        MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();

        if (nativeAd != null && nativeAd.getAppName() != null) {
            mediationNativeAdAppInfo.setAppName(nativeAd.getAppName());
        }
        if (nativeAd != null && nativeAd.getCorporationName() != null) {
            mediationNativeAdAppInfo.setAuthorName(nativeAd.getCorporationName());
        }
        if (nativeAd != null && nativeAd.getPermissionInfoUrl() != null) {
            mediationNativeAdAppInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        }
        if (nativeAd != null && nativeAd.getAppPrivacyUrl() != null) {
            mediationNativeAdAppInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        }
        if (nativeAd != null && nativeAd.getAppVersion() != null) {
            mediationNativeAdAppInfo.setVersionName(nativeAd.getAppVersion());
        }
        if (nativeAd != null && nativeAd.getAppPrivacyUrl() != null) {
            mediationNativeAdAppInfo.setFunctionDescUrl(nativeAd.getAppPrivacyUrl());
        }
        // Package size has no null check of its own, so it is set whenever an ad exists.
        if (nativeAd != null) {
            mediationNativeAdAppInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        }
        return mediationNativeAdAppInfo;
    }


    @Override
    public String getIconUrl() {
        // Only a null ad becomes an empty string; the SDK's icon value is returned without a
        // check.
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppIconUrl();
    }

    @Override
    public int getImageWidth() {
        // Only the first image's size is used; no ad, no list, an empty list or a null first entry
        // all give 0.
        if (nativeAd != null) {
            List<KsImage> imageList = nativeAd.getImageList();
            if (imageList != null && imageList.size() > 0) {
                if (imageList.get(0) != null) {
                    return imageList.get(0).getWidth();
                }
            }
        }
        return 0;
    }

    @Override
    public int getImageHeight() {
        if (nativeAd != null) {
            List<KsImage> imageList = nativeAd.getImageList();
            if (imageList != null && imageList.size() > 0) {
                if (imageList.get(0) != null) {
                    return nativeAd.getImageList().get(0).getHeight();
                }
            }
        }
        return 0;
    }

    @Override
    public List<String> getImageList() {
        // Null entries are skipped, so the result can be shorter than the SDK list, and a missing
        // ad or list gives an empty list rather than null.
        List<String> imageList = new ArrayList<>();
        if (nativeAd != null && nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) {
            for (KsImage ksImage : nativeAd.getImageList()) {
                if (ksImage != null) {
                    imageList.add(ksImage.getImageUrl());
                }

            }
        }
        return imageList;
    }

    @Override
    public String getImageUrl() {
        // Uses the same first-image checks as getImageWidth and falls back to an empty string.
        if (nativeAd != null) {
            List<KsImage> imageList = nativeAd.getImageList();

            if (imageList != null && imageList.size() > 0) {

                if (imageList.get(0) != null) {
                    return imageList.get(0).getImageUrl();
                }
            }
        }
        return "";
    }

    @Override
    public String getPackageName() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getAppPackageName();
    }

    @Override
    public String getSource() {
        if (nativeAd == null) {
            return "";
        }
        // The corporation name also serves as the author name in getNativeAdAppInfo.
        return nativeAd.getCorporationName();
    }

    @Override
    public double getStarRating() {
        if (nativeAd == null) {
            return 0d;
        }
        return nativeAd.getAppScore();
    }

    @Override
    public int getVideoHeight() {
        if (nativeAd == null) {
            return 0;
        }
        return nativeAd.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        if (nativeAd == null) {
            return 0;
        }
        return nativeAd.getVideoWidth();
    }

    @Override
    public String getActionText() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.getActionDescription();
    }

    @Override
    public int getInteractionType() {
        // interaction type 1 is an app download
        if (nativeAd.getInteractionType() == 1) {
            // Download ads are reported as 4 and all others as 3; the same type-1 test in
            // registerViewForInteraction decides whether a download listener is attached.
            return 4;
        }
        return 3;
    }

    @Override
    public String getDescription() {
        // The raw value is logged first, so a null shows as "null" in the log but is returned as
        // an empty string.
        String desc = nativeAd != null ? nativeAd.getAdDescription() : null;
        log("getDescription = " + desc);
        return desc == null ? "" : desc;
    }

    @Override
    public String getTitle() {
        // The title reuses the app name, with the same null-to-empty handling as getDescription.
        String title = nativeAd != null ? nativeAd.getAppName() : null;
        log("getTitle = " + title);
        return title == null ? "" : title;
    }

    @Override
    public double getECPM() {
        double ecpm = nativeAd != null ? nativeAd.getECPM() : 0d;
        log("getECPM = " + ecpm);
        // Negative prices are clamped, so -1 becomes 0 while 12.5 passes through unchanged; a
        // missing ad also gives 0.
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    public void renderInUIThread() {
        // Only logs; a self-rendered ad is drawn by the caller's layout and bound by
        // registerViewForInteraction.
        log("renderInUIThread");
    }

    @Override
    public View getExpressView() {
        log("getExpressView");
        // No template view exists for this ad type, so callers must build the layout themselves.
        return null;
    }

    @Override
    public void receiveBidResultInUIThread(boolean winner, double secondPrice, int failureReason, Map<String, Object> extras) {
        log("receiveBidResult = " + winner);

        if (nativeAd != null) {
            if (winner) {
                // On a win, the SDK receives a win price derived from ritId and the clamped
                // getECPM value.
                nativeAd.setBidEcpm(KSBiddingResultUtils.getWinEcpm(ritId, getECPM()));
            } else {
                // On a loss, an exposure failure is reported, with the mediation reason converted
                // to the SDK's code and a reason built from the second price.
                nativeAd.reportAdExposureFailed(KSBiddingResultUtils.toKsReasonCode(failureReason), KSBiddingResultUtils.buildExposureFailedReason(ritId, secondPrice));
            }
        } else {
            log("receiveBidResultInUIThread KSNativeExpressAdView is null");
        }
    }

    @Override
    public void pauseAppDownload() {

    }

    @Override
    public void resumeAppDownload() {

    }

    @Override
    public String getLGCustomRitId() {
        return ritId;
    }

    @Override
    public boolean isReadyStatus() {
        return true;
    }

    /**
     * All work is posted to the UI thread through CBThreadUtils, so binding happens after this
     * method returns. It needs a non-null ad and a FrameLayout container; with any other container
     * nothing is bound.
     */
    @Override
    public void registerViewForInteraction(final ViewGroup nativeExpressView, final List<View> clickViews, final List<View> creativeViews, final MediationViewBinder viewBinder) {
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    if (nativeExpressView instanceof FrameLayout) {
                        FrameLayout frameLayout = (FrameLayout) nativeExpressView;
                        // Clicks and impressions are forwarded to the base class callbacks; the
                        // download tips dialog events are only logged.
                        KsNativeAd.AdInteractionListener interactionListener = new KsNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                                log("onAdClicked");
                                callNativeAdClick();
                            }

                            @Override
                            public void onAdShow(KsNativeAd ksNativeAd) {
                                log("onAdShow");
                                callNativeAdShow();
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {
                                log("onDownloadTipsDialogShow");
                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {
                                log("onDownloadTipsDialogDismiss");
                            }

                            @Override
                            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                                // Returns false, so this class does not take over the download
                                // tips dialog.
                                return false;
                            }
                        };

                        // Creative views are appended to the caller's clickViews list, so both
                        // sets respond to clicks; if either list is null, nothing is merged.
                        if (clickViews != null && creativeViews != null) {
                            clickViews.addAll(creativeViews);
                        }

                        // Registration needs an Activity derived from the stored context; without
                        // one, this listener gets no click or show events.
                        Activity activity = AdUtil.getActivity(context);
                        if (activity != null) {
                            // A null clickViews is replaced by an empty list before it is passed
                            // to the SDK.
                            nativeAd.registerViewForInteraction(activity, frameLayout,
                                    clickViews == null ? new ArrayList<View>() : clickViews,
                                    interactionListener);
                        } else {
                            log("activity is null");
                        }

                        // The logo slot is filled only when the SDK returns a source logo URL for
                        // argument 1.
                        if (nativeAd.getAdSourceLogoUrl(1) != null) {
                            // If the binder's logo id is not found in the container, the logo step
                            // is skipped.
                            View logoViewGroup = nativeExpressView != null ? nativeExpressView.findViewById(viewBinder.logoLayoutId) : null;
                            if (logoViewGroup != null) {
                                logoViewGroup.setVisibility(View.VISIBLE);
                                // A ViewGroup slot is cleared and given a new ImageView, while an
                                // ImageView slot is reused directly; DownloadImageTask loads the
                                // logo into it.
                                if (logoViewGroup instanceof ViewGroup) {
                                    ViewGroup logoParent = (ViewGroup) logoViewGroup;
                                    logoParent.removeAllViews();
                                    ImageView adLogoView = new ImageView(context);
                                    new DownloadImageTask(adLogoView).execute(nativeAd.getAdSourceLogoUrl(1));
                                    adLogoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    logoParent.addView(adLogoView);
                                } else if (logoViewGroup instanceof ImageView) {
                                    ImageView adLogoView = (ImageView) logoViewGroup;
                                    new DownloadImageTask(adLogoView).execute(nativeAd.getAdSourceLogoUrl(1));
                                    adLogoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                            }
                        }

                        // mediaViewId must name a ViewGroup or this cast throws; a video view is
                        // built only when that view exists and the image mode's value is 5.
                        ViewGroup adMediaViewGroup = ((ViewGroup) frameLayout.findViewById(viewBinder.mediaViewId));
                        if (adMediaViewGroup != null && getAdImageMode().value == 5) {
                            // Sound is off by default; only an AdSlot with a mediation slot whose
                            // isMuted() is false turns it on.
                            boolean mute = true;
                            if (adSlot != null && adSlot.getMediationAdSlot() != null) {
                                mute = adSlot.getMediationAdSlot().isMuted();
                            }

                            final KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder()
                                    .dataFlowAutoStart(true)
                                    .videoSoundEnable(!mute)
                                    .videoAutoPlayType(1)
                                    .build();
                            View videoView = nativeAd.getVideoView(context, playConfig);
                            if (videoView == null) {
                                // With no video view, the runnable ends here, which also skips
                                // attaching the download listener below.
                                return;
                            }

                            // The view is detached from any earlier parent first, because addView
                            // throws IllegalStateException for a child that already has a parent.
                            removeSelfFromParent(videoView);
                            adMediaViewGroup.removeAllViews();
                            adMediaViewGroup.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            // Start and completion are both forwarded to the base class and
                            // reported back to the SDK; ready, pause and resume are only forwarded
                            // or logged.
                            nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                                @Override
                                public void onVideoPlayReady() {
                                    log("onVideoPlayReady");
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    log("onVideoPlayStart");
                                    callNativeVideoStart();
                                    nativeAd.reportAdVideoPlayStart();
                                }

                                @Override
                                public void onVideoPlayComplete() {
                                    log("onVideoPlayComplete");
                                    callNativeVideoCompleted();
                                    nativeAd.reportAdVideoPlayEnd();
                                }

                                @Override
                                public void onVideoPlayError(int i, int i1) {
                                    log("onVideoPlayError, code = " + i + ", message = " + i1);
                                    // The second int becomes the message text, so codes 3 and 7
                                    // give error code 3 and message "error7".
                                    callNativeVideoError(i, "error" + i1);

                                }

                                @Override
                                public void onVideoPlayPause() {
                                    log("onVideoPlayPause");
                                    callNativeVideoPause();
                                }

                                @Override
                                public void onVideoPlayResume() {
                                    log("onVideoPlayResume");
                                    callNativeVideoResume();
                                }
                            });
                        }

                        // Each download callback stores a raw state in downloadStatus before
                        // notifying the base class, so getDownloadStatus matches the last event.
                        if (nativeAd.getInteractionType() == 1) {
                            KsApkDownloadListener downloadListener = new KsApkDownloadListener() {
                                @Override
                                public void onIdle() {
                                    log("onIdle");
                                    downloadStatus = 0;

                                    callNativeOnIdle();
                                }

                                @Override
                                public void onDownloadStarted() {
                                    log("onDownloadStarted");
                                    downloadStatus = 4;

                                    // -1 and null are passed because this SDK callback supplies no
                                    // sizes or names.
                                    callNativeOnDownloadActive(-1, -1, null, null);
                                }

                                @Override
                                public void onProgressUpdate(int i) {
                                    log("onProgressUpdate progress = " + i);
                                    // Progress keeps the active state 4 but does not notify the
                                    // base class.
                                    downloadStatus = 4;
                                }

                                @Override
                                public void onPaused(int i) {
                                    log("onPaused progress = " + i);
                                    downloadStatus = 32;
                                    callNativeOnDownloadPaused(-1, -1, null, null);
                                }

                                @Override
                                public void onDownloadFinished() {
                                    log("onDownloadFinished");
                                    downloadStatus = 8;
                                    callNativeOnDownloadFinished(-1, null, null);
                                }

                                @Override
                                public void onDownloadFailed() {
                                    log("onDownloadFailed");
                                    downloadStatus = 1;
                                    callNativeOnDownloadFailed(-1, -1, null, null);
                                }

                                @Override
                                public void onInstalled() {
                                    log("onInstalled");
                                    downloadStatus = 16;
                                    callNativeOnInstalled(null, null);
                                }
                            };
                            nativeAd.setDownloadListener(downloadListener);
                        }
                    }
                }
            }
        });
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

    /**
     * Raw download state written by the download listener; it starts at 0, the idle value.
     */
    private int downloadStatus;

    @Override
    public int getDownloadStatus() {
        // maps the internal download state to the mediation download status
        if (nativeAd != null) {
            // For example, a paused download (32) is returned as 3 and a finished one (8) as 5; an
            // unlisted value or a null ad returns 1.
            if (downloadStatus == 0) {
                return 0;
            } else if (downloadStatus == 1) {
                return 6;
            } else if (downloadStatus == 2) {
                return 8;
            } else if (downloadStatus == 4) {
                return 2;
            } else if (downloadStatus == 8) {
                return 5;
            } else if (downloadStatus == 16) {
                return 4;
            } else if (downloadStatus == 32) {
                return 3;
            } else if (downloadStatus == 64) {
                return 7;
            }
        }
        return 1;
    }

    @Override
    public AdImageMode getAdImageMode() {
        // Material type 1 maps to video, 2 to large image, and 3 or 5 to group image; any other
        // type falls back to large image, and only a null ad stays UNKNOWN.
        AdImageMode adImageMode = AdImageMode.IMAGE_MODE_UNKNOWN;
        if (nativeAd != null) {
            if (nativeAd.getMaterialType() == 1) {
                adImageMode = AdImageMode.IMAGE_MODE_VIDEO;
            } else if (nativeAd.getMaterialType() == 2) {
                adImageMode = AdImageMode.IMAGE_MODE_LARGE_IMG;
            } else if (nativeAd.getMaterialType() == 3 || nativeAd.getMaterialType() == 5) {
                adImageMode = AdImageMode.IMAGE_MODE_GROUP_IMG;
            } else {
                adImageMode = AdImageMode.IMAGE_MODE_LARGE_IMG;

            }
        }
        log("getAdImageMode = " + adImageMode);
        return adImageMode;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (nativeAd == null) {
            // Returns null rather than an empty map when there is no ad, so callers must check for
            // it.
            return null;
        }
        return nativeAd.getMediaExtraInfo();
    }

    private void log(String logStr) {
        KSAdLog.log("KSNativeAdView ", ritId, logStr);
    }
}
