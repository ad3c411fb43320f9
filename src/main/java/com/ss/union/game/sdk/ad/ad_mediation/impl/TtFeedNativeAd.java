/*
 * Wraps one SDK feed ad behind the game's LGMediationAdNativeAd interface, so callers can show it
 * in a view tree, hear its events and read its metadata. The listener setters turn SDK callbacks
 * into the game's callbacks. Each forwarded event is posted to the UI thread, and show, click,
 * close and render-failure events are also reported under the adDto code ID. render() triggers the
 * SDK render, and the express render listener stores the rendered size that addAdViewToParent
 * later uses to size its container. setNativeAdListener must run before registerView. destroy()
 * removes the container that the last show attached to parentView.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.bean.LGMediationFeedAdInfo;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.common.util.DimenUtils;
import com.ss.union.game.sdk.common.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TtFeedNativeAd implements LGMediationAdNativeAd {
    /**
     * Wrapper around the SDK's ad view. It is rebuilt on each show, and destroy() empties it and
     * removes it from parentView.
     */
    private FrameLayout adContainer;
    /**
     * May be null, so almost every method checks it first and falls back to a no-op or a default
     * return value.
     */
    public TTFeedAd feedAd;
    /**
     * Built by setNativeAdListener but never attached there. Only registerView hands it to the
     * SDK, so registerView does nothing until this is set.
     */
    private TTNativeAd.AdInteractionListener interactionListener;
    /**
     * Rendered width and height from onRenderSuccess, written on the UI thread. Both stay 0 until
     * that callback runs, so a show before a successful render sizes the container from zeros
     * through dp2px.
     */
    private float renderWidth;
    private float renderHeight;
    /**
     * Read once in the constructor and null when feedAd was null. isReady, hasDislike and
     * isExpressAd then return false, the ecpm getters return an empty string, and the slot and
     * network getters return null.
     */
    private MediationNativeManager mediationManager;
    private ViewGroup parentView;
    /**
     * May be null, in which case every report uses an empty string in place of its codeID.
     */
    private final LGMediationAdNativeAdDTO adDto;

    public TtFeedNativeAd(TTFeedAd feedAd, LGMediationAdNativeAdDTO adDto) {
        this.feedAd = feedAd;
        this.adDto = adDto;
        if (feedAd != null) {
            mediationManager = feedAd.getMediationManager();
        }
    }


    @Override
    public void showNativeAd(final ViewGroup parent) {
        // View changes must happen on the main thread, so a call from any other thread re-posts
        // itself through ThreadUtil and returns at once. The UI-thread run then passes this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showNativeAd(parent);
                }
            });
            return;
        }
        AdLogger.log("show NativeAd parent");
        // A caller-supplied parent gets the container with no margins.
        addAdViewToParent(parent, 0, 0);
    }

    @Override
    public void showNativeAd(final Activity activity, final int marginLeft, final int marginTop) {
        // Same thread hop as the ViewGroup overload; the captured margins are passed through
        // unchanged to the re-posted call.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showNativeAd(activity, marginLeft, marginTop);
                }
            });
            return;
        }
        AdLogger.log("show NativeAd activity" + marginLeft + " " + marginTop);
        if (activity == null) {
            AdLogger.log("show NativeAd activity = null");
            return;
        }
        if (activity.getWindow() == null) {
            AdLogger.log("show NativeAd window = null");
            return;
        }
        if (activity.getWindow().getDecorView() == null) {
            AdLogger.log("show NativeAd decorView = null");
            return;
        }
        // The content frame of the activity's window becomes the parent, so the margins are
        // offsets inside that frame. If the lookup finds nothing, addAdViewToParent's null check
        // stops the show.
        ViewGroup rootViewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        addAdViewToParent(rootViewGroup, marginLeft, marginTop);

    }

    /**
     * Shared by both show overloads. It detaches the SDK ad view from any earlier parent, wraps it
     * in a fresh FrameLayout sized to the last render, and adds that wrapper to parent with the
     * given margins.
     */
    private void addAdViewToParent(ViewGroup parent, int marginLeft, int marginTop) {
        AdLogger.log("show NativeAd inner");
        if (parent == null) {
            AdLogger.log("show NativeAd parent = null");
            return;
        }
        if (parent.getContext() == null) {
            AdLogger.log("show NativeAd parent.getContext() = null");
            return;
        }
        // This is stored before the ad view is checked. destroy() uses it to find the container to
        // remove, and only destroys the ad while it is still null.
        parentView = parent;

        View view = feedAd == null ? null : feedAd.getAdView();
        if (view == null) {
            AdLogger.log("show NativeAd  = null");
            return;
        }
        // The SDK view can keep a parent from an earlier show, and a view can't have two parents.
        // It is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
        // Re-checked after removal. If the view is somehow still attached, the show is abandoned
        // and nothing is added.
        if (view.getParent() != null) {
            AdLogger.log("show NativeAd had parent");
            return;
        }
        // Inside the container the ad fills the width, wraps its height and is centered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        // A new container is created on every show call, and the previous one is detached first.
        if (adContainer != null && adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adContainer = new FrameLayout(parent.getContext());
        // The container's size goes through dp2px, but the margins are applied as given with no
        // conversion. Callers must pass margins already in pixels.
        ViewGroup.LayoutParams rlParams = new ViewGroup.MarginLayoutParams(DimenUtils.dp2px(renderWidth), DimenUtils.dp2px(renderHeight));
        ((ViewGroup.MarginLayoutParams) rlParams).topMargin = marginTop;
        ((ViewGroup.MarginLayoutParams) rlParams).leftMargin = marginLeft;
        adContainer.setLayoutParams(rlParams);

        adContainer.addView(view);
        parent.addView(adContainer);
        // The logged size is the parent's current laid-out size, which can be 0 before the parent
        // has been measured.
        AdLogger.log("show NativeAd addView successwidth = " + parent.getWidth() + " hight = " + parent.getHeight());
    }

    @Override
    public void setVideoCallback(final VideoCallback videoCallback) {
        if(feedAd==null)
            return;
        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ad) {
                AdLogger.log("nativeAd onVideoLoad");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoLoad();
                    }
                });

            }

            @Override
            public void onVideoError(final int errorCode, final int extraCode) {
                // Both codes are captured as finals so the posted Runnable can pass the SDK's
                // values through unchanged.
                AdLogger.log("nativeAd onVideoError");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoError(errorCode, extraCode);
                    }
                });

            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ad) {
                AdLogger.log("nativeAd onVideoStart");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoStart();
                    }
                });

            }

            @Override
            public void onVideoAdPaused(TTFeedAd ad) {
                AdLogger.log("nativeAd onVideoPause");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoPause();
                    }
                });

            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ad) {
                AdLogger.log("nativeAd onVideoResume");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoResume();
                    }
                });

            }

            @Override
            public void onProgressUpdate(final long current, final long duration) {
                AdLogger.log("nativeAd onProgressUpdate");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onProgressUpdate(current, duration);
                    }
                });

            }

            @Override
            public void onVideoAdComplete(TTFeedAd ad) {
                AdLogger.log("nativeAd onVideoCompleted");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoCallback.onVideoCompleted();
                    }
                });

            }
        });
    }

    @Override
    public void setGMShakeViewListener(final NativeAdShakeViewListener shakeListener) {
        if (feedAd != null) {
            if (mediationManager != null) {
                mediationManager.setShakeViewListener(new MediationShakeViewListener() {
                    @Override
                    public void onDismissed() {
                        AdLogger.log("MediationShakeViewListener onDismissed");
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shakeListener.onDismissed();
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void setAppDownloadListener(final NativeAdAppDownloadListener downloadListener) {
        if(feedAd==null)
            return;
        feedAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdLogger.log("TTAppDownloadListener onIdle");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onIdle();
                    }
                });

            }

            @Override
            public void onDownloadActive(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onDownloadActive(totalBytes, currBytes, fileName, appName);
                    }
                });

            }

            @Override
            public void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                    }
                });

            }

            @Override
            public void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                    }
                });

            }

            @Override
            public void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onDownloadFinished(totalBytes, fileName, appName);
                    }
                });

            }

            @Override
            public void onInstalled(final String fileName, final String appName) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadListener.onInstalled(fileName, appName);
                    }
                });

            }
        });
    }

    @Override
    public void setNativeAdListener(final NativeCallback callback) {
        if(feedAd==null)
            return;

        interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                AdLogger.log("nativeAd onAdClick");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdClicked();
                    }
                });
                // The report runs on the SDK callback thread right after posting, so it can happen
                // before the posted onAdClicked runs.
                AdEventReporter.reportClick(adDto != null ? adDto.codeID : "", "native");
            }


            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                AdLogger.log("nativeAd onAdCreativeClick");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                AdLogger.log("nativeAd onAdShow");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdShow();
                    }
                });
                AdEventReporter.reportShow(adDto != null ? adDto.codeID : "", "native");
            }
        };
    }

    @Override
    public void setDislikeCallback(Activity context, final DislikeCallback callback) {
        if(feedAd==null)
            return;
        feedAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(final int position, final String value, final boolean enforce) {
                AdLogger.log("nativeAd onClose");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onClose(position, value, enforce);
                    }
                });
                AdEventReporter.reportClose(adDto != null ? adDto.codeID : "", "native");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public void setNativeCallback(final NativeCallback callback) {
        if(feedAd==null)
            return;
        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(final View view, final String msg, final int code) {
                AdLogger.log("nativeAd onRenderFail");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRenderFail(view, msg, code);
                    }
                });
                // The report always uses this fixed code and message, not the SDK's msg and code,
                // which only go to the callback.
                AdEventReporter.reportError(adDto != null ? adDto.codeID : "", "native", String.valueOf(-99997),"未知错误");
            }

            @Override
            public void onAdClick() {
                AdLogger.log("nativeAd onAdClick");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdClicked();
                    }
                });
                AdEventReporter.reportClick(adDto != null ? adDto.codeID : "", "native");
            }

            @Override
            public void onAdShow() {
                AdLogger.log("nativeAd onAdShow");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdShow();
                    }
                });
                AdEventReporter.reportShow(adDto != null ? adDto.codeID : "", "native");
            }

            @Override
            public void onRenderSuccess(final View view, final float width, final float height, final boolean isExpress) {
                AdLogger.log("nativeAd onRenderSuccess " + ",width = " + width + ", hight = " + height);
                // The size is written inside the UI-thread Runnable, the same thread that
                // addAdViewToParent reads it on. A show queued before this Runnable still sees the
                // old size.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderWidth = width;
                        renderHeight = height;
                        callback.onRenderSuccess(renderWidth, renderHeight);
                    }
                });
            }
        });
    }

    @Override
    public boolean isReady() {
        if (mediationManager != null) {
            return mediationManager.isReady();
        }
        return false;
    }

    @Override
    public void destroy() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    destroy();
                }
            });
            return;
        }

        AdLogger.log("remove NativeAd");
        // Without a parentView there is no container to remove, so only the ad is destroyed.
        if (parentView == null) {
            AdLogger.log("remove NativeAd mParent is null");
            // feedAd may be null here; any throwable from destroy, including one from a null ad,
            // is swallowed.
            try {
                feedAd.destroy();
            } catch (Throwable e) {
            }
            return;
        }
        try {
            if (adContainer != null) {
                // Emptying the container first detaches the SDK ad view before the ad itself is
                // destroyed.
                adContainer.removeAllViews();
            }
            try {
                // A failure inside the SDK destroy is swallowed on its own, so the container
                // removal below still runs.
                feedAd.destroy();
            } catch (Throwable e) {
            }
            // Removes the container from the last parent used for a show. Neither parentView nor
            // adContainer is cleared afterwards.
            parentView.removeView(adContainer);
            AdLogger.log("remove NativeAd success");
        } catch (Throwable e) {
            AdLogger.log("remove NativeAd error " + e.getMessage());
        }

    }

    @Override
    public boolean hasDislike() {
        if (mediationManager != null) {
            return mediationManager.hasDislike();
        }
        return false;
    }

    @Override
    public void registerView(Activity activity, ViewGroup parentView, List<View> clickViewList, List<View> creativeViewList, MediationViewBinder mediationViewBinder) {
        if (feedAd != null && interactionListener != null) {
            feedAd.registerViewForInteraction(activity, parentView, clickViewList, creativeViewList, null, interactionListener, mediationViewBinder);
        }
    }

    @Override
    public ComplianceInfo getNativeAdAppInfo() {
         return feedAd==null?null:feedAd.getComplianceInfo();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return feedAd==null?null:feedAd.getDislikeDialog(activity);
    }

    @Override
    public int getAdImageMode() {
        // 0 means no ad; otherwise the SDK's image mode value is returned unchanged.
        return feedAd==null?0:feedAd.getImageMode();
    }

    @Override
    public int getInteractionType() {
        // Also 0 without an ad, else the SDK's interaction type as reported.
        return feedAd==null?0:feedAd.getInteractionType();
    }

    @Override
    public boolean isExpressAd() {
        if(mediationManager != null)
            return  mediationManager.isExpress();
       return  false;
    }

    @Override
    public LGMediationFeedAdInfo getFeedAdInfo() {
        if (feedAd == null) return null;
        String title = feedAd.getTitle();
        String description = feedAd.getDescription();
        String iconUrl = (feedAd.getIcon() != null) ? feedAd.getIcon().getImageUrl() : "";
        int adViewWidth = feedAd.getAdViewWidth();
        int adViewHeight = feedAd.getAdViewHeight();
        String buttonText = feedAd.getButtonText();
        View adView = feedAd.getAdView();
        List<String> imageList = new ArrayList<>();
        if (feedAd.getImageList() != null) {
            for (TTImage image : feedAd.getImageList()) {
                imageList.add(image.getImageUrl());
            }
        }

        String imageUrl = imageList.size() > 0 ? imageList.get(0) : "";
        // The SDK source string is passed as the app name.
        String appName = feedAd.getSource();
        return new LGMediationFeedAdInfo(title, description, iconUrl, imageUrl, adViewWidth, adViewHeight, buttonText, adView, imageList, appName);
    }

    @Override
    public void render() {
        if (feedAd != null)
            feedAd.render();
    }

    @Override
    public String getSlotId() {
        if (mediationManager != null && mediationManager.getShowEcpm() != null && !TextUtils.isEmpty(mediationManager.getShowEcpm().getSlotId())) {
            return mediationManager.getShowEcpm().getSlotId();
        }
        return null;
    }

    @Override
    public String getAdnName() {
        if (mediationManager != null && mediationManager.getShowEcpm() != null && !TextUtils.isEmpty(mediationManager.getShowEcpm().getCustomSdkName())) {
            return mediationManager.getShowEcpm().getCustomSdkName();
        }
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (feedAd != null) {
            return feedAd.getMediaExtraInfo();
        }
        return null;
    }

    @Override
    public String getEcpm() {
        if (mediationManager == null) {
            return "";
        }
        return AdUtil.convertEcpmInfoToString(mediationManager.getShowEcpm());
    }

    @Override
    public String getBestEcpm() {
        if (mediationManager == null) {
            return "";
        }
        return AdUtil.convertEcpmInfoToString(mediationManager.getBestEcpm());
    }
}
