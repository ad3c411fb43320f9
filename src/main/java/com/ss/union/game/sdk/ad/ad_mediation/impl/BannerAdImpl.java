/*
 * Shows a mediated express banner inside a host view, removes it again, and reports its events and
 * eCPM figures. Both show methods move to the main thread and lead into addToParent, which wraps
 * the ad's express view in a BannerContainerView sized from the DTO and offset by x and y, then
 * adds it to the parent. remove reads the parentView and bannerContainer fields that addToParent
 * set, destroys the ad and detaches the container. setInteractionCallback passes ad listener
 * events to the caller on the UI thread. The eCPM getters and isReady go through the mediation
 * manager taken from the ad at construction.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.ad.ad_mediation.views.BannerContainerView;
import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.request.ApiCallback;
import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;

import java.util.Map;

import org.json.JSONObject;

public class BannerAdImpl implements LGMediationAdBannerAd {

    private final TTNativeExpressAd expressAd;
    /**
     * Stays null when the constructor gets no ad, and then isReady returns false and both eCPM
     * getters return an empty string.
     */
    private MediationNativeManager mediationManager;
    private final LGMediationAdNativeBannerAdDTO adDto;
    /**
     * The parent that holds bannerContainer. addToParent sets it and remove uses it to detach the
     * container; it is not cleared after removal.
     */
    private ViewGroup parentView;
    private BannerContainerView bannerContainer;

    /**
     * Public and null by default; getAdInfoString returns its text form, or null.
     */
    public JSONObject adInfo = null;

    public BannerAdImpl(TTNativeExpressAd expressAd, LGMediationAdNativeBannerAdDTO adInfo) {
        this.expressAd = expressAd;
        this.adDto = adInfo;
        if (expressAd != null) {
            mediationManager = expressAd.getMediationManager();
        }
    }

    @Override
    public void show(Activity activity, int x, int y) {
        // Off the main thread, the call is posted to the UI thread with the same arguments and
        // this call returns at once, so all the view work below runs on the main thread. The null
        // checks come only after that move.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show(activity, x, y);
                }
            });
            return;
        }
        AdLogger.log("show BannerAd activity" + x +" " + y);
        if (activity == null) {
            AdLogger.log("show BannerAd activity = null");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            AdLogger.log("show BannerAd window = null");
            return;
        }
        if (window.getDecorView() == null) {
            AdLogger.log("show BannerAd decorView = null");
            return;
        }
        // When the content view is missing, findViewById gives null and addToParent logs and
        // returns. x and y are offsets inside this content view.
        ViewGroup contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        addToParent(contentView, x, y);
    }

    @Override
    public void show(ViewGroup parent) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show(parent);
                }
            });
            return;
        }
        AdLogger.log("show BannerAd parent");
        // With no coordinates, the container gets zero margins and sits at the parent's top-left.
        addToParent(parent, 0, 0);
    }

    @Override
    public void remove() {
        // The same move to the main thread as in show, so the removal also runs on the main
        // thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    remove();
                }
            });
            return;
        }
        AdLogger.log("remove BannerAd");
        // parentView is only set by addToParent. A remove before any show therefore only destroys
        // the ad.
        if (parentView == null) {
            AdLogger.log("remove BannerAd mParent is null");
            try {
                expressAd.destroy();
            } catch (Throwable e) {
                // ignore
            }
            return;
        }
        try {
            // Emptying the container first leaves the express view with no parent again, and
            // addToParent turns away any banner that still has a parent.
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
            try {
                // A failed destroy is swallowed, so the container is still detached below.
                expressAd.destroy();
            } catch (Throwable e) {
                // ignore
            }
            parentView.removeView(bannerContainer);
            AdLogger.log("remove BannerAd success");
        } catch (Throwable e) {
            AdLogger.log("remove BannerAd error " + e.getMessage());
        }
    }

    @Override
    public boolean isReady() {
        // False when the constructor got no ad, since no manager was taken then.
        return mediationManager != null && mediationManager.isReady();
    }

    @Override
    public void setInteractionCallback(final InteractionCallback interactionCallback) {
        if (expressAd == null) {
            return;
        }
        // Each call installs a new listener on the ad and does nothing when there is no ad.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            //广告关闭
            @Override
            public void onAdDismiss() {
                AdLogger.log("show BannerAd onAdClose");
                // Every event is logged on the thread the ad delivers it on, and then the caller's
                // callback runs on the UI thread. With a null callback every event does nothing,
                // and only onAdShow logs that case.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionCallback != null) {
                            interactionCallback.onAdClosed();
                        }
                    }
                });
            }

            //广告点击
            @Override
            public void onAdClicked(View view, int type) {
                AdLogger.log("show BannerAd onAdClicked");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionCallback != null) {
                            interactionCallback.onAdClicked();
                        }
                    }
                });
            }

            //广告展示
            @Override
            public void onAdShow(View view, int type) {
                AdLogger.log("show BannerAd onAdShow");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionCallback != null) {
                            interactionCallback.onAdShow();
                        } else {
                            AdLogger.log("BannerAd InteractionCallback is null");
                        }
                    }
                });
            }

            //广告渲染失败
            @Override
            public void onRenderFail(View view, final String s, final int errorCode) {
                AdLogger.log("show BannerAd onRenderFail code = " + errorCode + "---message = " + s);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionCallback != null) {
                            // The listener gives the message before the code, but the callback
                            // takes the code first.
                            interactionCallback.onRenderFail(errorCode, s);
                        }
                    }
                });
            }

            //广告渲染成功
            @Override
            public void onRenderSuccess(final View view, final float width, final float height) {
                AdLogger.log("show BannerAd onRenderSuccess width= " + width + "height = " + height);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionCallback != null) {
                            // The rendered view and its size are passed on unchanged, so the
                            // caller sees the size the ad reported.
                            interactionCallback.onRenderSuccess(view, width, height);
                        }
                    }
                });
            }
        });
    }

    /**
     * The checks run in order, and any failure logs and returns without adding views. parentView
     * is recorded as soon as the parent has a context, before the banner itself is checked, unless
     * the container is still attached from an earlier show.
     */
    private void addToParent(ViewGroup parent, int x, int y) {
        AdLogger.log("show BannerAd inner");
        if (parent == null) {
            AdLogger.log("show BannerAd parent = null");
            return;
        }

        if (parent.getContext() == null) {
            AdLogger.log("show BannerAd parent.getContext() = null");
            return;
        }
        // While the container from an earlier show is still attached, parentView keeps pointing at
        // that parent, so remove detaches from the right place. Otherwise this parent becomes the
        // one that remove will use.
        if (bannerContainer == null || bannerContainer.getParent() == null) {
            parentView = parent;
        }
        View banner = expressAd == null ? null : expressAd.getExpressAdView();
        if (banner == null) {
            AdLogger.log("show BannerAd banner = null");
            return;
        }
        ViewParent bannerParent = banner.getParent();
        // A banner that is already inside a container, as after a show with no remove since, is
        // not added again, so a repeated show adds nothing.
        if (bannerParent != null) {
            AdLogger.log("show BannerAd had parent");
            return;
        }
        // The express view fills the container's width, wraps its height and is centred in it.
        FrameLayout.LayoutParams layoutParams  = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        banner.setLayoutParams(layoutParams);
        // Each successful show builds a new container and drops the reference to the one before.
        bannerContainer = new BannerContainerView(parent.getContext()).setOffset(x, y);
        // The container's size comes straight from the DTO's expected image size in pixels, and
        // the offsets become margins. For example, show(activity, 0, 200) gives a container of the
        // expected width and height, 200 px below the top of the content view at its left edge,
        // when the parent honours margins.
        ViewGroup.MarginLayoutParams layoutParams_1 = new ViewGroup.MarginLayoutParams(adDto.expectedImageSize.width, adDto.expectedImageSize.height);
        layoutParams_1.topMargin = y;
        layoutParams_1.leftMargin = x;
        bannerContainer.setLayoutParams(layoutParams_1);
        bannerContainer.addView(banner);
        parent.addView(bannerContainer);
        AdLogger.log("show BannerAd addView success");
    }

    @Override
    public String getBestEcpm() {
        // Returns an empty string, not null, when there is no manager; otherwise it returns the
        // manager's best eCPM as formatted by AdUtil.
        return mediationManager == null ? "" : formatEcpm(mediationManager.getBestEcpm());
    }

    @Override
    public String getEcpm() {
        // Works like getBestEcpm, but reads the eCPM of the ad that was actually shown.
        return mediationManager == null ? "" : formatEcpm(mediationManager.getShowEcpm());
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (expressAd != null) {
            return expressAd.getMediaExtraInfo();
        }
        // Null, not an empty map, when there is no ad.
        return null;
    }

    public String formatEcpm(MediationAdEcpmInfo adEcpmInfo) {
        // Uses AdUtil's one-argument form; the full-screen class passes a type tag as well.
        return AdUtil.convertEcpmInfoToString(adEcpmInfo);
    }

    /**
     * 请求展示 ecpm，完成后回调广告展示
     */
    public void requestShowEcpm(String adInfo, final InteractionCallback interactionCallback) {
        // Asks the server for the show eCPM, retrying up to 2 times. A failed request still
        // reports onAdShow. On success, data.ad_info is passed to AdUtil.parseAdInfo when the body
        // holds it, and onAdShow follows in every case.
        ApiClient.newRequest(CoreUrls.URL_GET_SHOW_ECPM)
                .addParam("ad_info", adInfo)
                .setRetryCount(2)
                .execute(new ApiCallback<JSONObject, ApiRequest>() {
                    @Override
                    public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onFailure(request, response);
                        if (interactionCallback != null) {
                            interactionCallback.onAdShow();
                        } else {
                            AdLogger.log("BannerAd InteractionCallback is null");
                        }
                    }

                    @Override
                    public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        // The local adInfo below hides both the parameter and the field, and
                        // neither of them is changed; the parsed result is not stored here.
                        super.onSuccess(request, response);
                        if (response != null && response.body != null) {
                            JSONObject data = response.body.optJSONObject("data");
                            if (data != null) {
                                JSONObject adInfo = data.optJSONObject("ad_info");
                                if (adInfo != null) {
                                    AdUtil.parseAdInfo(adInfo);
                                }
                            }
                        }
                        if (interactionCallback != null) {
                            interactionCallback.onAdShow();
                        } else {
                            AdLogger.log("BannerAd InteractionCallback is null");
                        }
                    }
                });
    }

    public String getAdInfoString() {
        // Null rather than an empty string while the field is unset.
        return adInfo == null ? null : adInfo.toString();
    }
}
