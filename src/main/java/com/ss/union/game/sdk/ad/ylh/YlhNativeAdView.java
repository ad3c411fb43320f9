/*
 * Adapts one loaded unified native ad from the com.qq.e ad library to the mediation native-ad
 * contract of CBLGNativeAdView. The getters read straight from the wrapped ad and fall back to
 * empty strings, zero or null once onDestroy has cleared it. registerViewForInteraction works on
 * the UI thread: it moves the host FrameLayout's children into a NativeAdContainer, binds click,
 * creative, media and call-to-action views, and forwards exposure, click and video events to the
 * base-class callbacks. Pause, resume and destroy are also posted to the UI thread, and destroy
 * leaves every later call working on a null ad.
 */
package com.ss.union.game.sdk.ad.ylh;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.ad.client_bidding.constant.AdErrorCode;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBLGNativeAdView;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YlhNativeAdView extends CBLGNativeAdView {
    /**
     * Tag value written onto each view that registerViewForInteraction moves into the
     * NativeAdContainer, so a later registration can tell those views apart from any other
     * children.
     */
    private static final String VIEW_TAG_KEY = "view_tag";

    private final Context context;
    private final String ritId;
    /**
     * Not final because onDestroy sets it to null after destroying the ad; every method checks it
     * for null before use.
     */
    private NativeUnifiedADData nativeAd;
    private final AdSlot adSlot;

    public YlhNativeAdView(Context context, NativeUnifiedADData nativeAd, String ritId, AdSlot adSlot) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.adSlot = adSlot;
        this.ritId = ritId;
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, whatever the wrapped ad holds.
        logStatus("hasDislike = " + true);
        return true;
    }

    @Override
    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        // Returns null only once the ad is destroyed; an ad without app MIIT info still yields an
        // empty MediationNativeAdAppInfo.
        if (nativeAd != null) {
            NativeUnifiedADAppMiitInfo adAppMiitInfo = nativeAd.getAppMiitInfo();
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            if (adAppMiitInfo != null) {
                appInfo.setAppName(adAppMiitInfo.getAppName());
                appInfo.setAuthorName(adAppMiitInfo.getAuthorName());
                appInfo.setPackageSizeBytes(adAppMiitInfo.getPackageSizeBytes());
                appInfo.setPermissionsUrl(adAppMiitInfo.getPermissionsUrl());
                appInfo.setPrivacyAgreement(adAppMiitInfo.getPrivacyAgreement());
                appInfo.setVersionName(adAppMiitInfo.getVersionName());
            }
            return appInfo;
        }
        return null;
    }

    @Override
    public String getPackageName() {
        // No package name is read from the wrapped ad, so callers always get an empty string.
        return "";
    }

    @Override
    public String getIconUrl() {
        if (nativeAd == null) return "";
        return nativeAd.getIconUrl();
    }

    @Override
    public int getImageHeight() {
        if (nativeAd == null) return 0;
        return nativeAd.getPictureHeight();
    }

    @Override
    public List<String> getImageList() {
        if (nativeAd == null) return null;
        return nativeAd.getImgList();
    }

    @Override
    public String getImageUrl() {
        if (nativeAd == null) return "";
        return nativeAd.getImgUrl();
    }

    @Override
    public int getImageWidth() {
        if (nativeAd == null) return 0;
        return nativeAd.getPictureWidth();
    }

    @Override
    public String getSource() {
        if (nativeAd == null) return "";
        // The source is filled from the ad's title, so it matches getTitle.
        return nativeAd.getTitle();
    }

    @Override
    public double getStarRating() {
        if (nativeAd == null) return 0;
        return nativeAd.getAppScore();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (nativeAd == null) return null;
        return nativeAd.getExtraInfo();
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public AdImageMode getAdImageMode() {
        // Stays IMAGE_MODE_UNKNOWN only when the ad is gone; any pattern type not listed below
        // falls through to large image.
        AdImageMode mode = AdImageMode.IMAGE_MODE_UNKNOWN;
        if (nativeAd != null) {
            // Maps the GDT ad pattern type to the mediation image mode
            if (nativeAd.getAdPatternType() == 2) {
                mode = AdImageMode.IMAGE_MODE_VIDEO;
            } else if (nativeAd.getAdPatternType() == 4 ||
                    nativeAd.getAdPatternType() == 1) {
                mode = AdImageMode.IMAGE_MODE_LARGE_IMG;
            } else if (nativeAd.getAdPatternType() == 3) {
                mode = AdImageMode.IMAGE_MODE_GROUP_IMG;
            } else {
                mode = AdImageMode.IMAGE_MODE_LARGE_IMG;
            }
        }
        logStatus("getAdImageMode = " + mode);
        return mode;
    }

    @Override
    public String getActionText() {
        if (nativeAd == null) return "";
        return nativeAd.getCTAText();
    }

    @Override
    public int getInteractionType() {
        // Yields 4 for an app ad and 3 otherwise, including when the ad has been destroyed.
        return nativeAd != null && nativeAd.isAppAd() ? 4 : 3;
    }

    @Override
    public String getDescription() {
        String desc = null;
        if (nativeAd != null) {
            desc = nativeAd.getDesc();
        }
        logStatus("getDescription = " + desc);
        // Null is logged as "null" but turned into an empty string for the caller.
        return desc == null ? "" : desc;
    }

    @Override
    public String getTitle() {
        String title = null;
        if (nativeAd != null) {
            title = nativeAd.getTitle();
        }
        logStatus("getTitle = " + title);
        return title == null ? "" : title;
    }

    @Override
    public double getECPM() {
        double ecpm = 0;
        if (nativeAd != null) {
            ecpm = nativeAd.getECPM();
        }
        logStatus("getECPM = " + ecpm);
        // Negative prices are clamped, so an ECPM of -1 is reported as 0.
        return ecpm < 0 ? 0 : ecpm;
    }

    @Override
    public void renderInUIThread() {
        // Nothing is rendered here; the views are built in registerViewForInteraction.
        logStatus("renderInUIThread");
    }

    @Override
    public View getExpressView() {
        logStatus("getExpressView");
        // There is no express view, so callers must lay out the ad themselves with
        // registerViewForInteraction.
        return null;
    }

    @Override
    public boolean isReadyStatus() {
        // Ready only while the ad exists and the library still reports it valid.
        return nativeAd != null && nativeAd.isValid();
    }

    @Override
    public void receiveBidResultInUIThread(boolean isWin, double secondPrice, int reason, Map<String, Object> extraData) {
        logStatus("receiveBidResult = " + isWin);
        if (nativeAd == null) {
            return;
        }
        if (isWin) {
            // The second price is truncated to an int before it is reported, so 12.9 is sent as
            // 12.
            nativeAd.sendWinNotification(BidNotifications.winParams((int) secondPrice, 0));
        } else {
            // A loss forwards the caller's reason code unchanged.
            nativeAd.sendLossNotification(BidNotifications.lossParams(reason));
        }
    }

    @Override
    public String getLGCustomRitId() {
        return ritId;
    }

    @Override
    public void registerViewForInteraction(final ViewGroup container, final List<View> clickViews, final List<View> creativeViews, final MediationViewBinder mediationViewBinder) {
        // All view work is posted to the UI thread, so this method returns before any binding
        // happens.
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // Anything other than a FrameLayout container, or a destroyed ad, skips binding
                // entirely.
                if (nativeAd != null && container instanceof FrameLayout) {
                    NativeAdContainer nativeAdContainer = null;
                    FrameLayout splashContainer = (FrameLayout) container;
                    // A NativeAdContainer as first child means the container was already wrapped
                    // by an earlier call.
                    if (splashContainer.getChildAt(0) instanceof NativeAdContainer) {
                        nativeAdContainer = (NativeAdContainer) splashContainer.getChildAt(0);
                        if (nativeAdContainer != null) {
                            // Keep only the views that were moved into the container before
                            for (int index = 0; index < nativeAdContainer.getChildCount(); ) {
                                View childView = nativeAdContainer.getChildAt(index);
                                if (childView != null) {
                                    Object view_tag = childView.getTag();
                                    if (!(view_tag instanceof String) || !VIEW_TAG_KEY.equals((String) view_tag)) {
                                        nativeAdContainer.removeView(childView);
                                        continue;
                                    }
                                }
                                index++;
                            }
                        }
                    } else {
                        // First registration: every existing child is moved, in order and with its
                        // own layout params, into a fresh NativeAdContainer.
                        nativeAdContainer = new NativeAdContainer(context);
                        while (splashContainer.getChildCount() > 0) {
                            View view = splashContainer.getChildAt(0);
                            if (view != null) {
                                // Tagging lets the pruning branch above recognise these views on a
                                // later call.
                                view.setTag(VIEW_TAG_KEY);
                                int index = nativeAdContainer.getChildCount();
                                // The view must leave its old parent before addView, as a view can
                                // have only one parent.
                                splashContainer.removeViewInLayout(view);
                                nativeAdContainer.addView(view, index, view.getLayoutParams());
                            }
                        }
                        splashContainer.removeAllViews();
                        // The -1 width and height are MATCH_PARENT, so the wrapper fills the host
                        // container.
                        splashContainer.addView(nativeAdContainer, -1, -1);
                    }
                    if (creativeViews != null && getDirectDownloadViews() != null) {
                        // The caller's creativeViews list is extended in place with the base
                        // class's direct-download views.
                        creativeViews.addAll(getDirectDownloadViews());
                    }
                    Activity activity = AdUtil.getActivity(context);
                    if (activity != null) {
                        // Binding needs an Activity; without one the ad is not bound to the
                        // container and only a log line is written, though the media view, CTA and
                        // event listener below are still set up.
                        nativeAd.bindAdToView(activity, nativeAdContainer, null, clickViews, creativeViews);
                    } else {
                        logStatus("activity is null");
                    }
                    // The media slot is looked up by the binder's mediaViewId anywhere under the
                    // host container.
                    final FrameLayout mediaParant = (FrameLayout) splashContainer.findViewById(mediationViewBinder.mediaViewId);
                    // A new MediaView replaces whatever the media slot held, but only when the
                    // image mode value is 5.
                    if (mediaParant != null && getAdImageMode().value == 5) {
                        final MediaView mediaView = new MediaView(context);
                        mediaParant.removeAllViews();
                        mediaParant.addView(mediaView, -1, -1);
                        // The video option comes from the ad slot's extras when one was supplied,
                        // otherwise defaults.
                        nativeAd.bindMediaView(mediaView, getVideoOption(adSlot), new NativeADMediaListener() {
                            @Override
                            public void onVideoInit() {
                                logStatus("onVideoInit");
                            }

                            @Override
                            public void onVideoLoading() {
                                logStatus("onVideoLoading");
                            }

                            @Override
                            public void onVideoReady() {
                                logStatus("onVideoReady");
                            }

                            @Override
                            public void onVideoLoaded(int i) {
                                logStatus("onVideoLoaded");
                            }

                            @Override
                            public void onVideoStart() {
                                logStatus("onVideoStart");
                                // Only start, pause, completion, error and click are forwarded to
                                // the base class; the other video events are just logged.
                                callNativeVideoStart();
                            }

                            @Override
                            public void onVideoPause() {
                                logStatus("onVideoPause");
                                callNativeVideoPause();
                            }

                            @Override
                            public void onVideoResume() {
                                logStatus("onVideoResume");
                            }

                            @Override
                            public void onVideoCompleted() {
                                logStatus("onVideoCompleted");
                                callNativeVideoCompleted();
                            }

                            @Override
                            public void onVideoError(AdError adError) {
                                if (adError != null) {
                                    logStatus("onVideoError, code = " + adError.getErrorCode() + ", message = " + adError.getErrorMsg());
                                    callNativeVideoError(adError.getErrorCode(), adError.getErrorMsg());
                                } else {
                                    // A missing error object is reported as LOAD_ERROR with a
                                    // fixed message.
                                    logStatus("onVideoError, code = " + AdErrorCode.LOAD_ERROR.code + ", message = " + "video error");
                                    callNativeVideoError(AdErrorCode.LOAD_ERROR.code, "video error");
                                }
                            }

                            @Override
                            public void onVideoStop() {
                                logStatus("onVideoStop");
                            }

                            @Override
                            public void onVideoClicked() {
                                logStatus("onVideoClicked");
                                // A click on the video is reported through the same ad-click
                                // callback as a click on the ad.
                                callNativeAdClick();
                            }
                        });
                    }

                    // The call-to-action view is bound only when the ad has CTA text; it is
                    // located by the binder's callToActionId.
                    if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                        View ctaView = splashContainer.findViewById(mediationViewBinder.callToActionId);
                        List<View> mCTAViews = new ArrayList<View>();
                        mCTAViews.add(ctaView);
                        nativeAd.bindCTAViews(mCTAViews);
                    }

                    // The event listener is set after binding, and it is what reports exposure and
                    // click to the mediation layer.
                    nativeAd.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADExposed() {
                            logStatus("onADExposed");
                            callNativeAdShow();
                        }

                        @Override
                        public void onADClicked() {
                            logStatus("onADClicked");
                            callNativeAdClick();
                        }

                        @Override
                        public void onADError(AdError adError) {
                            if (adError != null) {
                                logStatus("onADError, code = " + adError.getErrorCode() + ", message = " + adError.getErrorMsg());
                                // Ad errors are forwarded through the video-error callback; a null
                                // error becomes VIDEO_ERROR.
                                callNativeVideoError(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                logStatus("onADError, code = " + AdErrorCode.VIDEO_ERROR.code + ", message = " + AdErrorCode.VIDEO_ERROR.msg);
                                callNativeVideoError(AdErrorCode.VIDEO_ERROR.code, AdErrorCode.VIDEO_ERROR.msg);
                            }
                        }

                        @Override
                        public void onADStatusChanged() {
                            logStatus("onADStatusChanged");
                        }

                    });

                }
            }
        });
    }

    /**
     * Returns the VideoOption stored under "key_gdt_video_option" in the slot's mediation extras,
     * or a default-built option when there is no slot, no mediation slot, no extras or no such
     * key. The stored value must be a VideoOption, otherwise the cast throws ClassCastException.
     */
    public VideoOption getVideoOption(AdSlot adSlot) {
        VideoOption.Builder builder = new VideoOption.Builder();
        if (adSlot == null) {
            return builder.build();
        }
        IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();

        if (mediationAdSlot != null) {
            Map<String, Object> map = mediationAdSlot.getExtraObject();
            if (map != null && map.containsKey("key_gdt_video_option")) {
                return (VideoOption) map.get("key_gdt_video_option");
            }
        }
        return builder.build();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The base class is told first; the video pause itself runs later on the UI thread.
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    nativeAd.pauseVideo();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    // Resumes the ad's video playback on the UI thread after the base class has
                    // been notified.
                    nativeAd.resume();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted with runOnUIThread rather than the thread-pool variant used by pause and resume.
        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    // Clearing the reference makes every later getter fall back to its empty value
                    // and every action a no-op.
                    nativeAd = null;
                }

            }
        });
    }

    @Override
    public void pauseAppDownload() {
        // Download control is a no-op once the ad has been destroyed.
        if (nativeAd != null) {
            nativeAd.pauseAppDownload();
        }
    }

    @Override
    public void resumeAppDownload() {
        if (nativeAd != null) {
            nativeAd.resumeAppDownload();
        }
    }


    @Override
    public int getDownloadStatus() {
        if (nativeAd != null) {
            // Maps the GDT app status to the mediation download status
            int status = nativeAd.getAppStatus();
            // Each library app status is translated to a mediation status code; for example status
            // 8 becomes 5 and 64 becomes 7.
            if (status == 0) {
                return 0;
            } else if (status == 1) {
                return 6;
            } else if (status == 2) {
                return 8;
            } else if (status == 4) {
                return 2;
            } else if (status == 8) {
                return 5;
            } else if (status == 16) {
                return 4;
            } else if (status == 32) {
                return 3;
            } else if (status == 64) {
                return 7;
            }
            // Any status not listed, such as 3, and a destroyed ad both report 1.
            return 1;
        }
        return 1;
    }

    private void logStatus(String message) {
        // Every message is prefixed with this adapter's name and the rit id before going to the
        // shared log helper.
        AdLogHelper.logMessage("YLHNativeExpressAdView ", ritId, message);
    }

}
