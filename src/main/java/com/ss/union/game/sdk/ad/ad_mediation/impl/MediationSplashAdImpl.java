/*
 * Wraps a loaded splash ad from the underlying ad SDK so the game can show it either inside its
 * own container or as a full-screen window over an activity. It relays the ad's show, click and
 * close events to a single InteractionCallback. Both show paths first move onto the main thread,
 * then install the listener built by createSplashAdListener. That listener reports each event,
 * forwards it on the UI thread, and on close tears the view down through dismissSplashView. In
 * distribution mode the show event waits until a short server request for show eCPM data finishes,
 * whether it succeeds or fails, and the destroyed flag makes teardown and onAdDismiss happen at
 * most once per instance.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.request.ApiCallback;
import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.DimenUtils;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the state for one showing: once dismissSplashView has run, the destroyed flag stays true,
 * so later dismissals do nothing.
 */
public class MediationSplashAdImpl implements LGMediationAdSplashAd {
    public static final String TAG = "LGMediationAdSplashAdImpl";
    /**
     * May be null when constructed with a null ad; mediationManager then stays null and the eCPM
     * getters return empty strings.
     */
    private final CSJSplashAd splashAd;
    private final LGMediationAdSplashAdDTO adDto;
    /**
     * Set only by the activity overload; dismissSplashView uses it to remove containerView from
     * that activity's window manager.
     */
    private Activity activity;
    private LGMediationAdSplashAd.InteractionCallback callback;
    /**
     * Non-null once the activity overload has built the overlay, which also makes later
     * activity-overload calls return early.
     */
    private FrameLayout containerView;
    private MediationSplashManager mediationManager;
    /**
     * Set to true on the first dismissSplashView call and never reset, so onAdDismiss reaches the
     * callback at most once.
     */
    private boolean destroyed = false;
    private ViewGroup parentView;

    /**
     * Takes the mediation manager from the ad straight away so that destroy and the eCPM getters
     * can use it.
     */
    public MediationSplashAdImpl(CSJSplashAd ad, LGMediationAdSplashAdDTO adDto) {
        splashAd = ad;
        this.adDto = adDto;
        if (ad != null) {
            mediationManager = ad.getMediationManager();
        }
    }

    /**
     * Shows the ad inside a caller-supplied container: a null container is ignored, a call off the
     * main thread is re-posted to it, and the splash view is attached later inside a post on the
     * container.
     */
    @Override
    public void showSplashAd(ViewGroup parentView) {
        if (parentView == null) {
            AdLogger.log("showSplashVideoAd() activity = null");
            return;
        }
        // Comparing loopers detects a background thread; the same method is re-run on the UI
        // thread and this call returns, so the code below runs only on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSplashAd(parentView);
                }
            });
            return;
        }
        AdLogger.log("showSplashVideoAd() start");
        // The listener is set before the view is attached, so this ad's show, click and close
        // events go through createSplashAdListener.
        splashAd.setSplashAdListener(createSplashAdListener());
        try {
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    final View splashView = splashAd.getSplashView();
                    if (splashView != null) {
                        // The splash view is detached from any earlier parent first, because
                        // Android refuses to add a View that already has a parent to another
                        // ViewGroup.
                        DimenUtils.removeFromParent(splashView);
                        parentView.addView(splashView);
                    }
                }
            });
            AdLogger.log("showSplashVideoAd() addView success");
        } catch (Throwable throwable) {
            AdLogger.log("showSplashVideoAd() addView error " + throwable.getMessage());
            // In this path containerView is null, so the teardown only marks the ad destroyed and
            // fires onAdDismiss.
            dismissSplashView();
        }
    }

    /**
     * Shows the ad as a full-screen translucent window over the activity: it builds a FrameLayout
     * overlay, adds it to the activity's window manager and hands it to the SDK to render into.
     */
    @Override
    public void showSplashAd(Activity activity) {
        if (activity == null) {
            AdLogger.log("showSplashVideoAd() activity = null");
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSplashAd(activity);
                }
            });
            return;
        }
        AdLogger.log("showSplashVideoAd() start");
        // Guards against a second show: once containerView exists, repeated calls return without
        // adding another window.
        if (containerView != null) {
            AdLogger.log("showSplashVideoAd() mContainerView != null");
            return;
        }
        this.activity = activity;
        splashAd.setSplashAdListener(createSplashAdListener());
        containerView = new FrameLayout(activity);
        containerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // An application-type window, MATCH_PARENT in both directions and with FLAG_FULLSCREEN,
        // covers the whole activity, and the translucent format lets transparent ad pixels show
        // what lies beneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        try {
            // The container is added to the window before showSplashView renders into it; if
            // either call throws, dismissSplashView removes the half-built overlay and fires
            // onAdDismiss.
            activity.getWindowManager().addView(containerView, layoutParams);
            splashAd.showSplashView(containerView);
            AdLogger.log("showSplashVideoAd() addView success");
        } catch (Throwable throwable) {
            AdLogger.log("showSplashVideoAd() addView error " + throwable.getMessage());
            dismissSplashView();
        }
    }

    /**
     * Builds the SDK listener that turns each ad event into a UI-thread callback plus a report;
     * callback is read only when each runnable runs, so setInteractionCallback may be called after
     * show.
     */
    private CSJSplashAd.SplashAdListener createSplashAdListener() {
        return new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                AdLogger.log("showSplashVideoAd() onAdShow");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In distribution mode the show event is deferred: the
                        // "get_show_ecpm_info" entry, when the SDK's extra info holds it as a
                        // String, is sent to the server, and onAdShow fires from the request's
                        // result instead of here.
                        if (GameOptionConfig.GameOption.OtherConfig.isDistribution()) {
                            String ecpmJson = null;
                            if (splashAd != null) {
                                Map<String, Object> mediaExtraInfo = splashAd.getMediaExtraInfo();
                                if (mediaExtraInfo != null
                                        && mediaExtraInfo.get("get_show_ecpm_info") instanceof String) {
                                    ecpmJson = (String) mediaExtraInfo.get("get_show_ecpm_info");
                                }
                            }
                            // ecpmJson stays null when splashAd, the map or the entry is missing,
                            // or when the entry is not a String, and the request is still sent;
                            // the callback passed is the field's value at this moment.
                            requestShowEcpm(ecpmJson, callback);
                        } else {
                            if (callback != null) {
                                callback.onAdShow();
                            } else {
                                AdLogger.log("SplashVideoAd InteractionCallback is null");
                            }
                        }
                    }
                });
                // Reporting runs on the SDK's calling thread right after the runnable is
                // scheduled; a null adDto reports an empty code ID.
                AdEventReporter.reportShow(adDto != null ? adDto.codeID : "", "splash");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                AdLogger.log("showSplashVideoAd() onAdClicked");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onAdClicked();
                        } else {
                            AdLogger.log("SplashVideoAd InteractionCallback is null");
                        }
                    }
                });
                AdEventReporter.reportClick(adDto != null ? adDto.codeID : "", "splash");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                AdLogger.log("showSplashVideoAd() onAdDismiss");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every closeType leads to the same teardown, which removes the overlay if
                        // there is one and fires onAdDismiss once.
                        dismissSplashView();
                    }
                });
                AdEventReporter.reportClose(adDto != null ? adDto.codeID : "", "splash");
            }
        };
    }

    /**
     * 商业广告在分发时广告展示后请求获取渠道广告商业化数据。
     */
    public void requestShowEcpm(String originRequestInfo, final LGMediationAdSplashAd.InteractionCallback interactionCallback) {
        ((ApiRequest) ApiClient.newRequest(CoreUrls.URL_GET_SHOW_ECPM)
                .addParam("ad_info", originRequestInfo)
                .setConnectTimeout(2)
                .setReadTimeout(2))
                .execute(new ApiCallback<JSONObject, ApiRequest>() {
                    // Failure still fires onAdShow, so a server error or a timeout (both timeouts
                    // are set to 2 above) only loses the extra data and never holds back the show
                    // event.
                    @Override
                    public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onFailure(request, response);
                        if (interactionCallback != null) {
                            interactionCallback.onAdShow();
                        } else {
                            AdLogger.log("SplashVideoAd InteractionCallback is null");
                        }
                    }

                    @Override
                    public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onSuccess(request, response);
                        // On success, data.ad_info is parsed when the body holds it, and onAdShow
                        // fires afterwards in every case.
                        if (response != null && response.body != null) {
                            // optJSONObject returns null instead of throwing when "data" or
                            // "ad_info" is missing or is not an object, so a malformed body falls
                            // through to onAdShow.
                            JSONObject jsonDataObj = response.body.optJSONObject("data");
                            JSONObject adInfoObj = jsonDataObj != null ? jsonDataObj.optJSONObject("ad_info") : null;
                            if (adInfoObj != null) {
                                AdUtil.parseAdInfo(adInfoObj);
                            }
                        }
                        if (interactionCallback != null) {
                            interactionCallback.onAdShow();
                        } else {
                            AdLogger.log("SplashVideoAd InteractionCallback is null");
                        }
                    }
                });
    }

    /**
     * Stores the callback that the listener's runnables and dismissSplashView read; with null,
     * show and click are only logged and onAdDismiss is skipped.
     */
    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * Releases the mediation resources, then runs the same one-time teardown as a close, so
     * destroying after a close does not fire onAdDismiss a second time.
     */
    @Override
    public void destroy() {
        if (mediationManager != null) {
            mediationManager.destroy();
        }
        dismissSplashView();
    }

    private void dismissSplashView() {
        // Only dismiss once
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Errors from removing the window are swallowed so that onAdDismiss below still runs.
        try {
            if (containerView != null) {
                containerView.removeAllViews();
                // containerView is non-null only in the activity path, where activity was set just
                // before it, so activity is non-null here.
                activity.getWindowManager().removeView(containerView);
            }
        } catch (Throwable throwable) {
        }
        if (callback != null) {
            callback.onAdDismiss();
        }
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return splashAd != null ? splashAd.getMediaExtraInfo() : null;
    }

    /**
     * Converts the shown ad's eCPM info to a string via AdUtil, or returns "" when there is no
     * mediation manager.
     */
    @Override
    public String getEcpm() {
        if (mediationManager == null) {
            return "";
        }
        return AdUtil.convertEcpmInfoToString(mediationManager.getShowEcpm());
    }

    /**
     * Same conversion for the mediation manager's best eCPM, again "" without a manager.
     */
    @Override
    public String getBestEcpm() {
        if (mediationManager == null) {
            return "";
        }
        return AdUtil.convertEcpmInfoToString(mediationManager.getBestEcpm());
    }
}
