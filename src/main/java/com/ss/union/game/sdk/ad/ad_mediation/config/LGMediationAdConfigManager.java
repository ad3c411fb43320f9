/*
 * Holds process-wide ad settings in static fields, which init loads from app resources and static
 * getters read. sData is a JSON array string of name/value entries. syncDid and
 * syncPersonalizedAds add or update entries in it, and the personalized-ads choice is also saved
 * in shared preferences and applied again during init. updateCustomDataToTTAd sends a given data
 * string to the ad SDK, and updateDidToMSdk records a device id and passes it to the mediation
 * manager.
 */
package com.ss.union.game.sdk.ad.ad_mediation.config;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.common.util.ResourceUtil;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LGMediationAdConfigManager {
	private static boolean sIsPaid;
	private static boolean sUseTextureView;
	private static boolean sAllowShowPageWhenScreenLock;
	private static boolean sAllowShowNotify;
	private static String sData;
	private static String sDid;
	private static int[] sDirectDownloadNetworkType;
	private static String mKeywords;
	private static MediationConfigUserInfoForSegment sMediationConfigUserInfoForSegment;

	private LGMediationAdConfigManager() {
	}

	public static void init() {
		try {
			// The second argument is the fallback value. Notifications default to allowed and the
			// other flags default to off.
			sIsPaid = ResourceUtil.getBoolean("lg_ad_paid", false);
			sUseTextureView = ResourceUtil.getBoolean("lg_ad_use_textureview", false);
			sAllowShowPageWhenScreenLock = ResourceUtil.getBoolean("lg_ad_allow_show_page_when_screen_lock", false);
			sAllowShowNotify = ResourceUtil.getBoolean("lg_ad_allow_show_notify", true);
			sData = ResourceUtil.getString("lg_ad_data");
			mKeywords = ResourceUtil.getString("lg_ad_keywords");
			sDirectDownloadNetworkType = ResourceUtil.getIntArray("lg_ad_direct_download_network_type", new int[0]);
			// This runs after sData is read, so the stored personalized-ads choice is merged into
			// the resource data instead of being lost. A failure anywhere above is only logged,
			// and the fields not yet read keep their defaults.
			syncPersonalizedAds(getPersonalizedAdsStatus());
		} catch (Throwable e) {
			AdLogger.log("LGAdConfigManager init Error " + Log.getStackTraceString(e));
		}
	}

	public static boolean isPaid() {
		return sIsPaid;
	}

	public static boolean useTextureView() {
		return sUseTextureView;
	}

	public static boolean allowShowPageWhenScreenLock() {
		return sAllowShowPageWhenScreenLock;
	}

	public static boolean allowShowNotify() {
		return sAllowShowNotify;
	}

	public static String getData() {
		return sData;
	}

	public static String getKeywords() {
		return mKeywords;
	}

	public static int[] getDirectDownloadNetworkType() {
		return sDirectDownloadNetworkType;
	}

	/**
	 * This stays null until updateDidToMSdk stores a non-empty id. syncDid does not set it.
	 */
	public static String getDid() {
		return sDid;
	}

	public static void syncDid(String did) {
		if (StringUtil.isEmpty(did)) {
			return;
		}
		syncCustomData("game_adapter_did", did);
	}

	public static String getPersonalizedAdsStatus() {
		// "-1" means no choice has been stored, and syncPersonalizedAds ignores that value.
		return SharedPreferencesHelper.getInstance().getString("lg_personal_ads_type", "-1");
	}

	public static void syncPersonalizedAds(String personalizedAdsStatus) {
		// Only "1" and "0" are accepted. Any other value, including the default "-1", changes
		// neither sData nor preferences.
		if ("1".equals(personalizedAdsStatus) || "0".equals(personalizedAdsStatus)) {
			syncCustomData("personal_ads_type", personalizedAdsStatus);
			SharedPreferencesHelper.getInstance().putString("lg_personal_ads_type", personalizedAdsStatus);
		}
	}

	// Stores or updates a {"name": key, "value": data} entry in the sData JSON array
	private static <T> void syncCustomData(String key, T data) {
		JSONArray jsonArray = null;
		// If sData is empty or cannot be parsed, it is replaced by a new array and its old text is
		// discarded.
		if (!StringUtil.isEmpty(sData)) {
			try {
				jsonArray = new JSONArray(sData);
			} catch (Throwable ignored) {
			}
		}

		if (jsonArray == null) {
			jsonArray = new JSONArray();
		}

		JSONObject targetJsonObject = null;
		// Example: if sData is [{"name":"personal_ads_type","value":"0"}] and the key is
		// personal_ads_type with data "1", that entry's value becomes "1". Any other key is
		// appended as a new entry.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject node = jsonArray.optJSONObject(i);
			if (key.equals(node.optString("name"))) {
				targetJsonObject = node;
				break;
			}
		}

		if (targetJsonObject == null) {
			targetJsonObject = new JSONObject();
			jsonArray.put(targetJsonObject);
		}

		try {
			targetJsonObject.put("name", key);
			targetJsonObject.put("value", data);
		} catch (Throwable ignored) {
		}

		// This only rewrites the local string. It is not sent to the ad SDK until someone calls
		// updateCustomDataToTTAd.
		sData = jsonArray.toString();
	}

	public static void updateCustomDataToTTAd(String customData) {
		try {
			// The config built here carries only the data field. Any exception is logged and
			// swallowed.
			TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
					.data(customData)
					.build());
		} catch (Exception e) {
			AdLogger.log("setCustomDataToTTAd() exception:" + Log.getStackTraceString(e));
		}
	}

	public static void updateDidToMSdk(String did) {
		if (TextUtils.isEmpty(did)) {
			AdLogger.log("updateDidToMSdk did is null...");
			return;
		}
		// Empty ids return early, so sDid keeps its earlier value. sDid is stored even when no
		// mediation manager is available.
		sDid = did;
		IMediationManager mediationManager = TTAdSdk.getMediationManager();
		if (mediationManager != null) {
			mediationManager.setPulisherDid(did);
		}
	}

	public static MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
		// The object is created lazily. If the setter stores null, the next call creates a fresh
		// empty instance.
		if (sMediationConfigUserInfoForSegment == null) {
			sMediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
		}
		return sMediationConfigUserInfoForSegment;
	}

	public static void setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment) {
		sMediationConfigUserInfoForSegment = mediationConfigUserInfoForSegment;
	}



}
