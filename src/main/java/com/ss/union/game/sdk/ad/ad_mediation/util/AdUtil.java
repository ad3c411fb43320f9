/*
 * Builds the ad request slots the mediation SDK expects from the game's config DTOs, and turns the
 * SDK's eCPM results into camelCase JSON. Each build method first runs checkConfigDTOInValid and
 * returns null if it fails. It then starts from a shared MediationAdSlot builder that holds the
 * mute flag, bid notify and per-network extras, adds its own ad-type fields, and wraps the result
 * in an AdSlot keyed by the code ID. The other helpers are stateless conversions: Bundle to map,
 * Context to Activity, and JSON put and parse that tolerate null.
 */
package com.ss.union.game.sdk.ad.ad_mediation.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ss.union.game.sdk.ad.ad_mediation.MediationAdInitializer;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲 工具类
 */
public final class AdUtil {

    private AdUtil() {
    }

    public static final String KEY_IS_CACHE_VIDEO_ONLY_WIFI = "isCacheVideoOnlyWifi";

    /**
     * Native slot: carries the accepted image size and the ad count. A null result means the DTO
     * failed validation, so callers must check it before loading.
     */
    public static AdSlot buildNativeAdSlot(LGMediationAdNativeAdDTO configDTO) {
        if (checkConfigDTOInValid(configDTO)) {
            AdLogger.log("buildNativeAdSlot configDTO is inValid");
            return null;
        }
        MediationAdSlot.Builder builder = getMediationAdSlotBuilder(configDTO);
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(configDTO.codeID)
                .setImageAcceptedSize(configDTO.expectedImageSize.width, configDTO.expectedImageSize.height)
                .setAdCount(configDTO.adCount)
                .setMediationAdSlot(builder.build())
                .setUserData(configDTO.userData)
                .build();

        AdLogger.log("codeID:" + configDTO.codeID + ",height:" + configDTO.expectedImageSize.height
                + ",width:" + configDTO.expectedImageSize.width);
        return adSlot;
    }

    public static AdSlot buildInterstitialFullAdSlot(LGMediationAdInterstitialFullAdDTO configDTO) {
        if (checkConfigDTOInValid(configDTO)) {
            AdLogger.log("buildInterstitialFullAdSlot configDTO is inValid");
            return null;
        }
        MediationAdSlot.Builder builder = getMediationAdSlotBuilder(configDTO);
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(configDTO.codeID)
                .setOrientation(configDTO.videoPlayOrientation != 2 ? 1 : 2)
                .setUserID(configDTO.userID)
                .setUserData(configDTO.userData)
                .setMediationAdSlot(builder.build())
                .build();

        AdLogger.log("codeID:" + configDTO.codeID + ",height:" + configDTO.expectedImageSize.height
                + ",width:" + configDTO.expectedImageSize.width);
        return adSlot;
    }

    public static AdSlot buildRewardVideoAdSlot(LGMediationAdRewardVideoAdDTO configDTO) {
        if (checkConfigDTOInValid(configDTO)) {
            AdLogger.log("buildRewardVideoAdSlot configDTO is inValid");
            return null;
        }
        // Reward name, reward amount and the custom JSON string (under the gromoreExtra key) go on
        // the mediation slot, while mediaExtra goes on the outer AdSlot below.
        MediationAdSlot.Builder builder = getMediationAdSlotBuilder(configDTO)
                .setRewardName(configDTO.rewardName)
                .setRewardAmount(configDTO.rewardAmount)
                .setExtraObject("gromoreExtra", configDTO.customDataJsonStr)
                ;
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(configDTO.codeID)
                .setOrientation(configDTO.videoPlayOrientation != 2 ? 1 : 2)
                .setUserID(configDTO.userID)
                .setUserData(configDTO.userData)
                .setMediaExtra(configDTO.mediaExtra)
                .setMediationAdSlot(builder.build())
                .build();

        AdLogger.log("codeID:" + configDTO.codeID + ",height:" + configDTO.expectedImageSize.height
                + ",width:" + configDTO.expectedImageSize.width);
        return adSlot;
    }

    public static AdSlot buildBannerVideoAdSlot(LGMediationAdNativeBannerAdDTO configDTO) {
        if (checkConfigDTOInValid(configDTO)) {
            AdLogger.log("buildBannerVideoAdSlot configDTO is inValid");
            return null;
        }
        // Banner slots differ from the shared builder only by the close-button flag.
        MediationAdSlot.Builder builder = getMediationAdSlotBuilder(configDTO)
                .setAllowShowCloseBtn(configDTO.allowShowCloseBtn);
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(configDTO.codeID)
                .setUserData(configDTO.userData)
                .setImageAcceptedSize(configDTO.expectedImageSize.width, configDTO.expectedImageSize.height)
                .setMediationAdSlot(builder.build())
                .build();

        AdLogger.log("codeID:" + configDTO.codeID + ",height:" + configDTO.expectedImageSize.height
                + ",width:" + configDTO.expectedImageSize.width);
        return adSlot;
    }

    public static AdSlot buildSplashAdSlot(LGMediationAdSplashAdDTO configDTO) {
        if (checkConfigDTOInValid(configDTO)) {
            AdLogger.log("buildSplashAdSlot configDTO is inValid");
            return null;
        }
        // Names the fallback network and its ad unit, and reads the app ID from
        // MediationAdInitializer's static field, so that field must be set before a splash slot is
        // built. The object is created as an empty anonymous subclass.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(configDTO.adnName, configDTO.defaultAdRitId, MediationAdInitializer.appId, "") {
        };

        MediationAdSlot.Builder builder = getMediationAdSlotBuilder(configDTO);
        // These setters change the same builder instance that is built into the AdSlot below, so
        // preload and request info reach the slot.
        builder.setSplashPreLoad(configDTO.preLoad)
                .setMediationSplashRequestInfo(mediationSplashRequestInfo);
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(configDTO.codeID)
                .setUserData(configDTO.userData)
                .setImageAcceptedSize(configDTO.expectedImageSize.width, configDTO.expectedImageSize.height)
                .setMediationAdSlot(builder.build())
                .build();

        AdLogger.log("codeID:" + configDTO.codeID + ",height:" + configDTO.expectedImageSize.height
                + ",width:" + configDTO.expectedImageSize.width);
        return adSlot;
    }

    /**
     * Returns true when the DTO is unusable: it is null, has no context, or has an empty codeID
     * (TextUtils.isEmpty treats null and "" alike). The null check runs first so the field reads
     * after it cannot throw. Each failure logs which check it hit.
     */
    private static boolean checkConfigDTOInValid(LGMediationAdBaseConfigAdDTO configDTO) {
        if (configDTO == null) {
            AdLogger.log("configDTO can't be null, please init it" );
            return true;
        }

        if (configDTO.context == null) {
            AdLogger.log("configDTO.context can't be null, please init it" );
            return true;
        }

        if (TextUtils.isEmpty(configDTO.codeID)) {
            AdLogger.log("configDTO.codeID can't be empty");
            return true;
        }
        return false;
    }

    private static MediationAdSlot.Builder getMediationAdSlotBuilder(LGMediationAdBaseConfigAdDTO adDTO) {
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        // A null DTO gives a bare builder with the SDK defaults. The public callers have already
        // rejected null before they get here.
        if (adDTO == null) {
            return builder;
        }
        // Bid notification is switched on for every slot, whatever the DTO holds.
        builder.setMuted(adDTO.mMuted)
                .setBidNotify(true);
        // Each network-specific extra is added only when set, so an unset option leaves its key
        // absent rather than mapping it to null.
        if (adDTO.gdtVideoOption != null) {
            builder.setExtraObject("key_gdt_video_option", adDTO.gdtVideoOption);
        }
        if (adDTO.baiduRequestParameters != null) {
            builder.setExtraObject("key_baidu_request_parameters", adDTO.baiduRequestParameters);
        }
        if (adDTO.usePolicyMap != null) {
            builder.setExtraObject("usePolicy", adDTO.usePolicyMap);
        }
        return builder;
    }

    /**
     * Renames the SDK's snake_case keys to camelCase and turns a missing key into "". ecpmInfo
     * must not be null, since it is read without a check.
     */
    public static JSONObject parseAdInfo(JSONObject ecpmInfo) {
        JSONObject adInfo = new JSONObject();
        try {
            adInfo.put("adnName", ecpmInfo.optString("adn_name", ""));
            adInfo.put("slotID", ecpmInfo.optString("slot_id", ""));
            adInfo.put("ecpm", ecpmInfo.optString("ecpm", ""));
            adInfo.put("adRitType", ecpmInfo.optString("ad_rit_type", ""));
            // In org.json, putting a null value removes the key, so scenarioId and abtestId never
            // appear in the result.
            adInfo.put("scenarioId", null);
            adInfo.put("segmentId", ecpmInfo.optString("segment_id", ""));
            adInfo.put("abtestId", null);
            adInfo.put("channel", ecpmInfo.optString("channel", ""));
            adInfo.put("subChannel", ecpmInfo.optString("sub_channel", ""));
        } catch (JSONException ignored) {
        }
        return adInfo;
    }

    /**
     * Reads the eCPM of the ad that was shown; it returns "" when the manager or its show info is
     * null.
     */
    public static String convertEcpmInfoToString(MediationBaseManager mediationAdEcpmInfo) {
        if (mediationAdEcpmInfo != null) {
            MediationAdEcpmInfo adEcpmInfo = mediationAdEcpmInfo.getShowEcpm();
            if (adEcpmInfo != null) {
                return convertEcpmInfoToString(adEcpmInfo);
            }
        }
        return "";
    }

    public static String convertEcpmInfoToString(MediationAdEcpmInfo mediationAdEcpmInfo) {
        return convertEcpmInfoToString(mediationAdEcpmInfo, null);
    }

    /**
     * Same org.json rule: any getter that returns null drops its key instead of writing null. The
     * argument must not be null.
     */
    public static String convertEcpmInfoToString(MediationAdEcpmInfo mediationAdEcpmInfo, String defaultAdRitType) {
        JSONObject ecpmInfo = new JSONObject();
        try {
            ecpmInfo.put("adnName", mediationAdEcpmInfo.getSdkName());
            ecpmInfo.put("customSdkName", mediationAdEcpmInfo.getCustomSdkName());
            ecpmInfo.put("slotID", mediationAdEcpmInfo.getSlotId());
            ecpmInfo.put("ecpm", mediationAdEcpmInfo.getEcpm());
            // Falls back to the caller's rit type when the SDK has none. If both are null, the
            // adRitType key is left out.
            if (mediationAdEcpmInfo.getRitType() == null) {
                ecpmInfo.put("adRitType", defaultAdRitType);
            } else {
                ecpmInfo.put("adRitType", mediationAdEcpmInfo.getRitType());
            }
            ecpmInfo.put("reqBiddingType", mediationAdEcpmInfo.getReqBiddingType());
            ecpmInfo.put("requestId", mediationAdEcpmInfo.getRequestId());
            ecpmInfo.put("scenarioId", mediationAdEcpmInfo.getScenarioId());
            ecpmInfo.put("segmentId", mediationAdEcpmInfo.getSegmentId());
            ecpmInfo.put("abtestId", mediationAdEcpmInfo.getAbTestId());
            ecpmInfo.put("channel", mediationAdEcpmInfo.getChannel());
            ecpmInfo.put("subChannel", mediationAdEcpmInfo.getSubChannel());
            ecpmInfo.put("customData", mediationAdEcpmInfo.getCustomData());
            ecpmInfo.put("levelTag", mediationAdEcpmInfo.getLevelTag());
            ecpmInfo.put("errorMsg", mediationAdEcpmInfo.getErrorMsg());
        } catch (JSONException ignored) {
        }
        // A JSONException is swallowed, so a partly filled object can still be logged and
        // returned.
        String ecpmInfoString = ecpmInfo.toString();
        AdLogger.log("ecpmInfo =" + ecpmInfoString);
        return ecpmInfoString;
    }

    /**
     * Copies every top-level key into a new map. A null bundle gives an empty map, never null.
     */
    public static HashMap<String, Object> bundleToHashMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    /**
     * Walks the ContextWrapper chain recursively until it finds an Activity. For example, a theme
     * wrapper around an Activity resolves to that Activity. A chain whose innermost base context
     * is not a wrapper, such as an Application's, ends in null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 不会抛出异常；obj 为空时新建一个 JSONObject
     */
    public static JSONObject putSafely(JSONObject obj, String key, Object data) {
        if (obj == null) {
            obj = new JSONObject();
        }
        try {
            // putOpt does nothing when the key or the value is null. Callers must use the returned
            // object, since it is a new one when obj was null.
            obj.putOpt(key, data);
        } catch (JSONException ignored) {
        }
        return obj;
    }

    /**
     * Never returns null: empty or malformed text gives an empty object.
     */
    public static JSONObject parseJSONObjectNonNull(String ret) {
        JSONObject obj = parseJSONObject(ret);
        return obj == null ? new JSONObject() : obj;
    }

    public static JSONObject parseJSONObject(String ret) {
        // Returns null for null or empty text, and for any text that does not parse as an object.
        // For example, "[1]" throws and so yields null.
        if (TextUtils.isEmpty(ret)) {
            return null;
        }
        JSONObject obj;
        try {
            obj = new JSONObject(ret);
        } catch (Exception e) {
            obj = null;
        }
        return obj;
    }
}
