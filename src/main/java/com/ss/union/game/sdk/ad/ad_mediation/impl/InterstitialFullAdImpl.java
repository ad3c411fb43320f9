/*
 * Shows a mediated full-screen video ad and reports its events and eCPM figures to a single caller
 * callback. setInteractionCallback only stores the callback. showInterstitialFullAd moves to the
 * main thread, installs a listener bound to the callback stored at that moment, and starts the ad.
 * The listener passes each event on to the UI thread; for the show event in distribution mode it
 * first sends the ad's show-eCPM info to the server through requestShowEcpm and reports the show
 * once that request ends. The eCPM getters, isReady and destroy go through the mediation manager
 * taken from the ad at construction.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.request.ApiCallback;
import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;

import java.util.Map;

import org.json.JSONObject;

public class InterstitialFullAdImpl implements LGMediationAdInterstitialFullAd {

    private final TTFullScreenVideoAd fullScreenAd;
    private final LGMediationAdInterstitialFullAdDTO adDto;
    /**
     * Null when the constructor got no ad; the methods that use it then return an empty string or
     * false, or do nothing.
     */
    private MediationFullScreenManager fullScreenManager;

    /**
     * Read only when showInterstitialFullAd runs, so it must be set before show to take effect for
     * that showing.
     */
    private InteractionCallback interactionCallback;
    public JSONObject adInfo = null;

    public InterstitialFullAdImpl(TTFullScreenVideoAd fullScreenAd, LGMediationAdInterstitialFullAdDTO adDto) {
        this.fullScreenAd = fullScreenAd;
        this.adDto = adDto;
        if (fullScreenAd != null) {
            fullScreenManager = fullScreenAd.getMediationManager();
        }
    }

    @Override
    public void showInterstitialFullAd(final Activity activity) {
        // Off the main thread, the call is posted to the UI thread with the same activity and this
        // call returns at once.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitialFullAd(activity);
                }
            });
            return;
        }
        AdLogger.log("showInterstitialFullAd() Start");
        if (fullScreenAd != null) {
            // The listener captures the callback stored at this moment, so a later
            // setInteractionCallback does not reach this showing. With no ad, show does nothing
            // and no callback fires.
            setAdListener(fullScreenAd, interactionCallback);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void setInteractionCallback(final InteractionCallback interactionCallback) {
        // Only stored here; it takes effect at the next show.
        this.interactionCallback = interactionCallback;
    }

    @Override
    public boolean isReady() {
        return fullScreenManager != null && fullScreenManager.isReady();
    }

    @Override
    public void destroy() {
        if (fullScreenManager != null) {
            // Without a manager this does nothing.
            fullScreenManager.destroy();
        }
    }

    @Override
    public String getEcpm() {
        // Reads the eCPM of the shown ad.
        return fullScreenManager == null ? "" : formatEcpm(fullScreenManager.getShowEcpm());
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (fullScreenAd != null) {
            return fullScreenAd.getMediaExtraInfo();
        }
        return null;
    }

    public String formatEcpm(MediationAdEcpmInfo adEcpmInfo) {
        // The "fullVideo" tag goes to AdUtil along with the info, unlike the banner's one-argument
        // form.
        return AdUtil.convertEcpmInfoToString(adEcpmInfo,"fullVideo");
    }

    @Override
    public String getBestEcpm() {
        // An empty string rather than null when there is no manager.
        return fullScreenManager == null ? "" : formatEcpm(fullScreenManager.getBestEcpm());
    }

    private void setAdListener(final TTFullScreenVideoAd fullScreenAd,
                               final InteractionCallback callback) {
        // The only caller already checks for null before calling.
        if (fullScreenAd == null) return;
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                AdLogger.log("onInterstitialFullShow() show");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In distribution mode the show is reported only after the show-eCPM
                        // request ends, so onInterstitialFullShow comes later than the ad's own
                        // show event. Otherwise it is reported at once.
                        if (GameOptionConfig.GameOption.OtherConfig.isDistribution()) {
                            Map<String, Object> mediaExtraInfo = fullScreenAd.getMediaExtraInfo();
                            // Only a String stored under get_show_ecpm_info is passed on. A
                            // missing map, a missing key or any other value type gives null, and
                            // requestShowEcpm is still called with that null.
                            String adInfoString = (mediaExtraInfo != null && mediaExtraInfo.get("get_show_ecpm_info") instanceof String) ? (String) mediaExtraInfo.get("get_show_ecpm_info") : null;
                            requestShowEcpm(adInfoString, callback);
                        } else {
                            if (callback != null) {
                                callback.onInterstitialFullShow();
                            } else {
                                AdLogger.log("InterstitialFullAd InteractionCallback is null");
                            }
                        }
                    }
                });
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log("onInterstitialFullClick() click");
                // Click, close, complete and skip all follow the same pattern: logged on the
                // delivering thread, passed on to the UI thread, and logged when no callback is
                // set.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onInterstitialFullClick();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }
                });
            }

            @Override
            public void onAdClose() {
                AdLogger.log("onInterstitialFullClosed() close");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onInterstitialFullClosed();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("onVideoComplete() complete");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onVideoComplete();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }
                });
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log("onSkippedVideo() skip");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSkippedVideo();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }
                });
            }

        });
    }

    /**
     * 请求展示 ecpm，完成后回调广告展示
     */
    public void requestShowEcpm(String adInfo, final InteractionCallback interactionCallback) {
        // Asks the server for the show eCPM, retrying up to 2 times. A failed request still
        // reports onInterstitialFullShow. On success, it is reported after data.ad_info, when the
        // body holds it, has been passed to AdUtil.parseAdInfo.
        ApiClient.newRequest(CoreUrls.URL_GET_SHOW_ECPM)
                .addParam("ad_info", adInfo)
                .setRetryCount(2)
                .execute(new ApiCallback<JSONObject, ApiRequest>() {
                    @Override
                    public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onFailure(request, response);
                        if (interactionCallback != null) {
                            interactionCallback.onInterstitialFullShow();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }

                    @Override
                    public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                        // The local adInfo hides both the parameter and the field; the parsed
                        // object is not kept here.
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
                            interactionCallback.onInterstitialFullShow();
                        } else {
                            AdLogger.log("InterstitialFullAd InteractionCallback is null");
                        }
                    }
                });
    }

    public String getAdInfoString() {
        // Null rather than an empty string while the field is unset.
        return adInfo == null ? null : adInfo.toString();
    }
}
