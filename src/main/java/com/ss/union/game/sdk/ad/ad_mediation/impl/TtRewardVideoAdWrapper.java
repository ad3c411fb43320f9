/*
 * Adapts a TTRewardVideoAd and its MediationRewardManager to the LGMediationAdRewardVideoAd
 * interface. The setters store the interaction callback, the play-again callback and the
 * play-again controller. These are attached to the ad only when a showRewardAd overload runs, so
 * they must be set before showing. Showing always runs on the main thread, and calls from other
 * threads repost themselves there. Each SDK listener event is logged and then forwarded to the
 * game callback on the main thread. In distribution mode the show event is held back until a
 * request reporting the shown ad's eCPM info finishes, whether it succeeds or fails.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.ss.union.game.sdk.ad.ad_mediation.bean.RewardBundleModel;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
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

public class TtRewardVideoAdWrapper implements LGMediationAdRewardVideoAd {
    /**
     * The wrapped ad, which may be null; when it is, both show overloads return without doing
     * anything.
     */
    private final TTRewardVideoAd rewardVideoAd;
    /**
     * Taken from the ad at construction and left null when the ad is null. In that case isReady
     * returns false and both eCPM getters return an empty string.
     */
    private MediationRewardManager mediationManager;
    /**
     * Read only at show time and captured by the listener built then. Replacing it after a show
     * does not reach the listener already on the ad until the next show binds again.
     */
    private LGMediationAdRewardVideoAd.InteractionCallback interactionCallback;
    private LGMediationAdRewardVideoAd.IPlayAgainInteractionCallback playAgainInteractionCallback;
    /**
     * Pushed onto the ad at each show, but only when non-null, so a null here leaves any
     * controller set by an earlier show in place.
     */
    private TTRewardVideoAd.RewardAdPlayAgainController playAgainController;
    /**
     * Copied from the DTO at construction; it stays false when the DTO is null.
     */
    private boolean useMixingStyle;
    /**
     * getAdInfo returns its JSON text, or null while it is null.
     */
    public JSONObject adInfo = null;

    /**
     * Both arguments may be null; the fields then keep their defaults, and the wrapper reports not
     * ready and shows nothing.
     */
    public TtRewardVideoAdWrapper(TTRewardVideoAd rewardVideoAd, LGMediationAdRewardVideoAdDTO dto) {
        this.rewardVideoAd = rewardVideoAd;
        if (rewardVideoAd != null) {
            this.mediationManager = rewardVideoAd.getMediationManager();
        }
        if (dto != null) {
            this.useMixingStyle = dto.isUseMixingStyle;
        }
    }

    @Override
    public void setInteractionCallback(LGMediationAdRewardVideoAd.InteractionCallback callback) {
        interactionCallback = callback;
    }

    @Override
    public void setPlayAgainInteractionCallback(LGMediationAdRewardVideoAd.IPlayAgainInteractionCallback callback) {
        this.playAgainInteractionCallback = callback;
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on the mediation manager; an ad without one is never ready.
        return (mediationManager != null && mediationManager.isReady());
    }

    @Override
    public void destroy() {
        // Only the mediation manager is released here; the wrapped ad object itself is not called.
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }

    @Override
    public boolean isUseMixingStyle() {
        return this.useMixingStyle;
    }

    @Override
    public void showRewardAd(final Activity activity) {
        // Off the main thread, the same call is reposted through ThreadUtil and this invocation
        // returns. The binding and the show below therefore run exactly once, on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showRewardAd(activity);
                }
            });
            return;
        }
        AdLogger.log("showRewardAd() start");
        if (rewardVideoAd != null) {
            // Listeners are rebuilt from the current fields right before each show. When a
            // callback is null, the bind method returns early and sets no listener, so one left
            // from an earlier show keeps firing.
            bindInteractionListener(rewardVideoAd, interactionCallback);
            bindPlayAgainListener(rewardVideoAd, playAgainInteractionCallback);
            if (playAgainController != null) {
                rewardVideoAd.setRewardPlayAgainController(playAgainController);
            }
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void showRewardAd(final Activity activity, final TTAdConstant.RitScenes ritScenes, final String customData) {
        // Same main-thread repost as the single-argument overload, carrying the scene and custom
        // data along.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showRewardAd(activity, ritScenes, customData);
                }
            });
            return;
        }
        // A null scene falls back to the single-argument show, which passes neither the scene nor
        // customData to the SDK.
        if (ritScenes == null) {
            showRewardAd(activity);
            return;
        }
        AdLogger.log("showRewardAd() with scenes start");
        if (rewardVideoAd != null) {
            bindInteractionListener(rewardVideoAd, interactionCallback);
            bindPlayAgainListener(rewardVideoAd, playAgainInteractionCallback);
            if (playAgainController != null) {
                rewardVideoAd.setRewardPlayAgainController(playAgainController);
            }
            // The SDK overload used here receives the scene and the custom data string.
            rewardVideoAd.showRewardVideoAd(activity, ritScenes, customData);
        }
    }

    @Override
    public void setRewardPlayAgainController(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.playAgainController = controller;
    }

    /**
     * Mirrors bindInteractionListener for the play-again round, but installs its listener through
     * setRewardPlayAgainInteractionListener and forwards to IPlayAgainInteractionCallback. The
     * callback is captured at bind time, and a null ad or callback binds nothing.
     */
    private void bindPlayAgainListener(final TTRewardVideoAd rewardVideoAd, final LGMediationAdRewardVideoAd.IPlayAgainInteractionCallback callback) {
        if (rewardVideoAd == null || callback == null) return;
        rewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.log("play again reward show");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // In distribution mode, "get_show_ecpm_info" is taken from the extra info
                        // only when it is a String; otherwise null is sent as ad_info. The show
                        // callback then fires from the request's completion rather than
                        // immediately.
                        if (GameOptionConfig.GameOption.OtherConfig.isDistribution()) {
                            Map<String, Object> extraInfo = rewardVideoAd.getMediaExtraInfo();
                            String adInfo = null;
                            if (extraInfo != null && extraInfo.get("get_show_ecpm_info") instanceof String) {
                                adInfo = (String) extraInfo.get("get_show_ecpm_info");
                            }
                            requestPlayAgainShowEcpm(adInfo, callback);
                        } else {
                            // Outside distribution mode, the show is forwarded at once with no
                            // network request.
                            callback.onRewardedAdShow();
                        }
                    }
                });

            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log("paly again showRewardAd() click");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each event below follows the same pattern: it is logged on the SDK's
                        // calling thread, then the callback runs on the main thread.
                        callback.onRewardClick();
                    }
                });
            }

            @Override
            public void onAdClose() {
                AdLogger.log("play again showRewardAd() close");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRewardedAdClosed();
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("play again showRewardAd() complete");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onVideoComplete();
                    }
                });
            }

            @Override
            public void onVideoError() {
                AdLogger.log("play again showRewardAd() error");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onVideoError();
                    }
                });
            }

            // The deprecated callback only logs its arguments; rewards reach the game only through
            // onRewardArrived.
            @Override
            @Deprecated
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                AdLogger.log("play again RewardVideoAd onRewardVerify, rewardVerify=" + rewardVerify + " ,rewardAmount=" + rewardAmount + " ,rewardName=" + rewardName + " ,errorCode=" + errorCode + " ,errorMsg=" + errorMsg);

            }

            @Override
            public void onRewardArrived(final boolean rewardVerify, final int rewardType, final Bundle bundle) {
                // RewardBundleModel reads the reward name, amount, suggested percentage and server
                // error code out of the SDK bundle for the log line.
                RewardBundleModel rewardBundleModel = new RewardBundleModel(bundle);
                // The play-again callback receives this Float truncated by intValue. For example,
                // an amount of 2.5 is delivered as 2, while the main callback receives the Float
                // unchanged.
                Float rewardAmount = rewardBundleModel.getRewardAmount();
                String msg = "play again showRewardAd() reward verify rewardVerify= " + rewardVerify +
                        "\n奖励类型：" + rewardType +
                        "\n奖励名称：" + rewardBundleModel.getRewardName() +
                        "\n奖励数量：" + rewardAmount +
                        "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose() +
                        "\nerrorCode:" + rewardBundleModel.getServerErrorCode();
                AdLogger.log(msg);
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The play-again callback gets the reward amount plus the bundle as a map.
                        // The reward name is only logged here.
                        callback.onRewardVerify(rewardVerify, rewardAmount.intValue(), AdUtil.bundleToHashMap(bundle));
                    }
                });
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log("play again showRewardAd() skip");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSkippedVideo();
                    }
                });
            }
        });
    }

    /**
     * Builds the main listener for the first showing. Each SDK event is logged, then forwarded on
     * the main thread to the callback captured here. A null ad or callback leaves the ad's current
     * listener untouched.
     */
    private void bindInteractionListener(final TTRewardVideoAd rewardVideoAd, final LGMediationAdRewardVideoAd.InteractionCallback callback) {
        if (rewardVideoAd == null || callback == null) return;
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.log("showRewardAd() show");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Distribution mode delays onRewardedAdShow until requestShowEcpm
                        // completes. The extra-info value is used only when it is a String,
                        // otherwise null is reported.
                        if (GameOptionConfig.GameOption.OtherConfig.isDistribution()) {
                            Map<String, Object> extraInfo = rewardVideoAd.getMediaExtraInfo();
                            String adInfo = null;
                            if (extraInfo != null && extraInfo.get("get_show_ecpm_info") instanceof String) {
                                adInfo = (String) extraInfo.get("get_show_ecpm_info");
                            }
                            requestShowEcpm(adInfo, callback);
                        } else {
                            // Without distribution mode, the show callback fires directly.
                            callback.onRewardedAdShow();
                        }
                    }
                });

            }

            @Override
            public void onAdVideoBarClick() {
                AdLogger.log("showRewardAd() click");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRewardClick();
                    }
                });
            }

            @Override
            public void onAdClose() {
                AdLogger.log("showRewardAd() close");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRewardedAdClosed();
                    }
                });

            }

            @Override
            public void onVideoComplete() {
                AdLogger.log("showRewardAd() complete");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onVideoComplete();
                    }
                });
            }

            @Override
            public void onVideoError() {
                AdLogger.log("showRewardAd() error");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onVideoError();
                    }
                });
            }

            @Override
            @Deprecated
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                AdLogger.log("RewardVideoAd onRewardVerify, rewardVerify=" + rewardVerify + " ,rewardAmount=" + rewardAmount + " ,rewardName=" + rewardName + " ,errorCode=" + errorCode + " ,errorMsg=" + errorMsg);

            }

            @Override
            public void onRewardArrived(final boolean rewardVerify, final int rewardType, final Bundle bundle) {
                RewardBundleModel rewardBundleModel = new RewardBundleModel(bundle);
                // Final so the main-thread Runnable can capture it. Unlike the play-again path,
                // the Float and the reward name are both passed to the callback.
                final Float rewardAmount = rewardBundleModel.getRewardAmount();
                final String rewardName = rewardBundleModel.getRewardName();
                String msg = "showRewardAd() reward verify rewardVerify= " + rewardVerify +
                        "\n奖励类型：" + rewardType +
                        "\n奖励名称：" + rewardName +
                        "\n奖励数量：" + rewardAmount +
                        "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose() +
                        "\nerrorCode:" + rewardBundleModel.getServerErrorCode();
                AdLogger.log(msg);
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The bundle is also handed over as a map built by AdUtil.bundleToHashMap,
                        // so extra reward keys reach the game.
                        callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, AdUtil.bundleToHashMap(bundle));
                    }
                });
            }

            @Override
            public void onSkippedVideo() {
                AdLogger.log("showRewardAd() skip");
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSkippedVideo();
                    }
                });
            }
        });
    }

    @Override
    public String getEcpm() {
        // The show eCPM info is turned into a string by formatEcpm; without a mediation manager
        // the result is an empty string instead.
        return mediationManager == null ? "" : formatEcpm(mediationManager.getShowEcpm());
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns null when there is no wrapped ad; otherwise the SDK's own extra-info map.
        return rewardVideoAd == null ? null : rewardVideoAd.getMediaExtraInfo();
    }

    /**
     * Delegates to AdUtil.convertEcpmInfoToString; getEcpm and getBestEcpm both format through
     * here.
     */
    public String formatEcpm(MediationAdEcpmInfo ecpm) {
        return AdUtil.convertEcpmInfoToString(ecpm);
    }

    @Override
    public String getBestEcpm() {
        // Same as getEcpm but formats the manager's best eCPM info, again an empty string when
        // there is no manager.
        return mediationManager == null ? "" : formatEcpm(mediationManager.getBestEcpm());
    }


    /**
     * Reports the shown ad's eCPM info, then releases the held-back onRewardedAdShow. On failure
     * the show event still fires. On success it fires too, after the body's data.ad_info, when
     * there is one, is parsed.
     */
    public void requestShowEcpm(String displayInfo, LGMediationAdRewardVideoAd.InteractionCallback interactionCallback) {
        // The ad_info parameter may be null when the extra info held no String. The retry count
        // and both timeouts are set to 2 on the request builder.
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.URL_GET_SHOW_ECPM).addParam("ad_info",
                displayInfo).setRetryCount(2).setConnectTimeout(2).setReadTimeout(2);
        request.execute(new ApiCallback<JSONObject, ApiRequest>() {
            @Override
            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                // The base class handling runs first; the held-back show event is then released so
                // a failed report never suppresses it.
                super.onFailure(request, response);
                if (interactionCallback != null) {
                    // The parameter shadows the field, so the callback captured when the listener
                    // was bound is used, not whatever the field holds now.
                    interactionCallback.onRewardedAdShow();
                } else {
                    AdLogger.log("RewardVideoAd InteractionCallback is null");
                }
            }

            @Override
            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);
                // data.ad_info is parsed when the response holds it; onRewardedAdShow fires in
                // every case.
                if (response != null && response.body != null) {
                    JSONObject jsonObject = response.body;
                    if (jsonObject != null) {
                        // optJSONObject yields null when a key is absent or not an object, so each
                        // level is checked before descending into data and then ad_info.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            JSONObject adInfo = data.optJSONObject("ad_info"); // ad_info
                            if (adInfo != null) {
                                AdUtil.parseAdInfo(adInfo);
                            }
                        }
                    }
                }
                // Reached after parsing or after any missing level, so onRewardedAdShow fires once
                // per successful response.
                if (interactionCallback != null) {
                    interactionCallback.onRewardedAdShow();
                } else {
                    AdLogger.log("RewardVideoAd InteractionCallback is null");
                }
            }
        });
    }


    /**
     * Works the same as requestShowEcpm, with the same URL, parameter and limits. It releases
     * onRewardedAdShow on the play-again callback instead; that parameter shadows the field of the
     * same name.
     */
    public void requestPlayAgainShowEcpm(String displayInfo, LGMediationAdRewardVideoAd.IPlayAgainInteractionCallback playAgainInteractionCallback) {
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.URL_GET_SHOW_ECPM).addParam("ad_info",
                displayInfo).setRetryCount(2).setConnectTimeout(2).setReadTimeout(2);
        request.execute(new ApiCallback<JSONObject, ApiRequest>() {
            @Override
            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onFailure(request, response);
                // On failure the play-again show event is still delivered, so the game is not left
                // waiting on the report.
                if (playAgainInteractionCallback != null) {
                    playAgainInteractionCallback.onRewardedAdShow();
                } else {
                    AdLogger.log("paly again RewardVideoAd InteractionCallback is null");
                }
            }

            @Override
            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);
                // data.ad_info is parsed when the response holds it; onRewardedAdShow fires in
                // every case.
                if (response != null && response.body != null) {
                    JSONObject jsonObject = response.body;
                    if (jsonObject != null) {
                        // Each level is checked for null in turn before AdUtil.parseAdInfo
                        // receives the nested ad_info object.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            JSONObject adInfo = data.optJSONObject("ad_info"); // ad_info
                            if (adInfo != null) {
                                AdUtil.parseAdInfo(adInfo);
                            }
                        }
                    }
                }
                // Fires after the optional parsing, whatever the response body held.
                if (playAgainInteractionCallback != null) {
                    playAgainInteractionCallback.onRewardedAdShow();
                } else {
                    AdLogger.log("paly again RewardVideoAd InteractionCallback is null");
                }
            }
        });
    }

    public String getAdInfo() {
        // Returns the JSON text of adInfo, or null while the field is null.
        return null == adInfo ? null : adInfo.toString();
    }
}
