/*
 * Builds request addresses and JSON payloads for the SDK's server calls. Each endpoint getter
 * picks a test or production host from SdkConfig2.testEnv at call time, and many are completed by
 * appendParams using the map from commonParams, which gathers stored client ids from PrefsStore,
 * device identifiers from DeviceInfo, the SDK version and an X5 flag. Unless SdkFlags.plainQuery
 * is set, appendParams folds all pairs into one m parameter encoded by Codec.
 */
package com.drabevia.sdk.mduisdk.c;

import android.content.Context;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.Hosts;
import com.drabevia.sdk.mduisdk.ParamKeys;
import com.drabevia.sdk.mduisdk.SdkConfig2;
import com.drabevia.sdk.mduisdk.SdkFlags;
import com.drabevia.sdk.mduisdk.e.Codec;
import com.drabevia.sdk.mduisdk.e.DeviceInfo;
import com.drabevia.sdk.mduisdk.e.IdentifierKeys;
import com.drabevia.sdk.mduisdk.e.Logger;
import com.drabevia.sdk.mduisdk.e.PrefsStore;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UrlBuilder {
	public static boolean debugMode = false;

	public static String buildInitUrl(Context context) {
		// The base address must already be saved in PrefsStore under the entry key.
		String host = PrefsStore.getInstance(context).getString(ParamKeys.KEY_ENTRY_URL);
		Map<String, String> params = UrlBuilder.commonParams(context);
		return UrlBuilder.appendParams(host, params);
	}

	public static String buildConfiguredUrl(Context context, int id) {
		// Reads the stored URL under KEY_URL_PREFIX followed by the id, so id 3 reads the key
		// ending in "3".
		String url = PrefsStore.getInstance(context).getString(ParamKeys.KEY_URL_PREFIX+id);
		Logger.log("UrlConstant","url:"+url);
		if (url.startsWith("http")) {
			return appendParams(url, commonParams(context));
		} else {
			// 非 http 地址：公共参数拼到 query= 的值后面再整体编码
			String[] split = url.split("query=");
			try {
				// Only the text between the first and second "query=" is kept; commonQuery is
				// appended to it and the result is URL-encoded with the platform default charset.
				// Without any "query=", split[1] throws, the exception is caught and the unchanged
				// URL is returned.
				String newUrl = split[0] + "query=" + URLEncoder.encode(split[1] + commonQuery(context));
				return newUrl;
			}catch (Exception e){
				e.printStackTrace();
			}
			return url;
		}
	}

	/**
	 * Returns a fresh HashMap on each call, so callers such as buildApplyUrl may add entries
	 * freely; HashMap order is not fixed, so pair order in the built query can vary. A null value
	 * is written by appendParams as the text "null".
	 */
	public static Map<String, String> commonParams(Context context) {
		String cid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CID);
		String cuid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CUID);
		String imei = DeviceInfo.getImei(context);
		String oaid = DeviceInfo.getOaid(context);

		Map<String, String> commonParams = new HashMap<>();
		commonParams.put("cid", cid);
		commonParams.put("cuid", cuid);
		// The key comes from IdentifierKeys, whereas commonQuery and commonJson always use the
		// literal key imei.
		commonParams.put(IdentifierKeys.getDeviceIdKey(), imei);
		commonParams.put("oaid", oaid);
		commonParams.put("sdkversion", SdkConfig2.sdkVersion);
		commonParams.put("isX5Success", String.valueOf(SdkConfig2.x5Success ? 1 : 0));

		return commonParams;
	}

	public static String commonQuery(Context context) {
		String cid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CID);
		String cuid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CUID);
		String imei = DeviceInfo.getImei(context);
		String oaid = DeviceInfo.getOaid(context);
		// Starts with "&" so it can follow existing query text directly; values are not encoded
		// and isX5Success is absent.
		return "&cid=" + cid +
				"&cuid=" + cuid +
				"&imei=" + imei +
				"&oaid=" + oaid +
				"&sdkversion=" + SdkConfig2.sdkVersion;
	}

	public static JSONObject commonJson(Context context) {
		String cid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CID);
		String cuid = PrefsStore.getInstance(context).getString(ParamKeys.KEY_CUID);
		String imei = DeviceInfo.getImei(context);
		String oaid = DeviceInfo.getOaid(context);

		JSONObject commonParams = new JSONObject();
		// A failing put is caught and printed, leaving an object holding only the keys added
		// before it.
		try {
			commonParams.put("cid", cid);
			commonParams.put("cuid", cuid);
			commonParams.put("imei", imei);
			commonParams.put("oaid", oaid);
			commonParams.put("sdkversion", SdkConfig2.sdkVersion);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return commonParams;
	}

	public static JSONObject requestBody(String api) {
		JSONObject result = new JSONObject();
		try {
			result.put("requestId", randomRequestId());
			result.put("timestamp", System.currentTimeMillis());
			// Every body carries a 16-character random requestId, the current time in milliseconds
			// and a fixed caller value; a failing put leaves a partly built object.
			result.put("caller", "YOUR_CALLER_ID");

			result.put("api", api);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String randomRequestId() {
		String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		SecureRandom random = new SecureRandom();
		StringBuilder sb = new StringBuilder(16);
		for (int i = 0; i < 16; i++) {
			// The bound 62 equals the alphabet length, so every letter and digit can be drawn and
			// no index falls outside it.
			sb.append(str.charAt(random.nextInt(62)));
		}
		return sb.toString();
	}

	public static String appendParams(String url, Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			// Pairs are joined as key=value with "&" and no URL-encoding, so {cid=7, cuid=9} gives
			// "cid=7&cuid=9" in map order; null params return url untouched.
			for (String key : params.keySet()) {
				sb.append("&" + key + "=");
				sb.append(params.get(key));
			}
			String str = sb.toString();
			if (!TextUtils.isEmpty(str) && str.startsWith("&"))
				str = str.substring(1);
			// 非明文模式下参数整体编码为 m=...
			if (!SdkFlags.plainQuery) {
				// The whole joined string becomes the single value of m, e.g. "m=" followed by
				// Codec.encode("cid=7&cuid=9").
				str = "m=" + Codec.encode(str);
			}

			String formatUrl = url;

			// Ensures one separator: ".../init" becomes ".../init?cid=7", a URL ending in "?"
			// takes the pairs directly, and ".../p?a=1" becomes ".../p?a=1&cid=7".
			if (!formatUrl.contains("?")) {
				formatUrl = formatUrl + "?";
			}

			if (formatUrl.endsWith("?")) {
				formatUrl = formatUrl + str;
			} else {
				formatUrl = formatUrl + "&" + str;
			}

			return formatUrl;
		}
		return url;
	}

	public static String getCrashUrl() {
		return SdkConfig2.testEnv ? "https://testad.adplatform.example/api/dd/crash/" : "https://ad.adplatform.example/api/dd/crash/";
	}

	//获取初始化参数
	public static String getInitUrl() {
		// The test address is rebuilt from Hosts.testHost on each call, so it follows changes to
		// that host; the production address is fixed.
		return SdkConfig2.testEnv ? "https://" + Hosts.testHost + "/api/ads/appinit" : "https://ad.adplatform.example/api/ads/appinit";
	}

	public static String getYyListUrl() {
		return SdkConfig2.testEnv ? "https://" + Hosts.testHost + "/api/cpa/yylist" : "https://ad.adplatform.example/api/cpa/yylist";
	}

	public static String getMonitorUrl() {
		return SdkConfig2.testEnv ? "https://" + Hosts.testHost + "/api/ads/monitor" : "https://ad.adplatform.example/api/ads/monitor";
	}

	public static String getAddRecordUrl() {
		return SdkConfig2.testEnv ? "https://" + Hosts.testHost + "/api/ads/addrecord" : "https://ad.adplatform.example/api/ads/addrecord";
	}

	public static String getCpaMonitorUrl() {
		return SdkConfig2.testEnv ? "https://testad.adplatform.example/api/cpa/monitor/" : "https://ad.adplatform.example/api/cpa/monitor/";
	}

	//SDK订单回传接口
	public static String getOrderOkUrl() {
		return SdkConfig2.testEnv ? "https://testad.adplatform.example/api/tb618/orderok/" : "https://ad.adplatform.example/api/tb618/orderok/";
	}

	//获取广告
	public static String getAdsUrl(Context context) {
		String url = SdkConfig2.testEnv ? "https://testad.adplatform.example/api/tb618/getads/" : "https://ad.adplatform.example/api/tb618/getads/";
		return appendParams(url, commonParams(context));
	}

	public static String getTb618MonitorUrl() {
		return SdkConfig2.testEnv ? "https://ads-test.adplatform.example/platform-api-ads/api/dot/h5/doTb618Monitor/" : "https://ads.adplatform.example/platform-api-ads/api/dot/h5/doTb618Monitor/";
	}

	public static String getTaskFinishInfoUrl() {
		return SdkConfig2.testEnv ? "https://ads-test.adplatform.example/platform-api-ads/api/h5/getTaskFinishInfo/" : "https://ads.adplatform.example/platform-api-ads/api/h5/getTaskFinishInfo/";
	}

	public static String getAlipayAccessUrl() {
		return SdkConfig2.testEnv ? "https://ads-test.adplatform.example/platform-api-ads/api/h5/doAlipayAccess/" : "https://ads.adplatform.example/platform-api-ads/api/h5/doAlipayAccess/";
	}

	public static String getLastEnterUrl(Context context) {
		String url = SdkConfig2.testEnv ? "https://testad.adplatform.example/api/ads/lastenter?" : "https://ad.adplatform.example/api/ads/lastenter?";
		return appendParams(url, commonParams(context));
	}

	public static String buildApplyUrl(Context context, String adId,String adName,String scene_code) {
		String url = SdkConfig2.testEnv ? "https://testad.adplatform.example/api/yyz/apply?" : "https://ad.adplatform.example/api/yyz/apply?";
		Map<String, String> params = UrlBuilder.commonParams(context);
		// These three entries join the common pairs, so with plain mode off they are encoded into
		// m alongside the device fields.
		params.put("adid", adId);
		params.put("adname", adName);
		params.put("scene_code", scene_code);
		String s = UrlBuilder.appendParams(url, params);
		return s;
	}

	public static String getAdPackagesUrl(Context context){
		String url = SdkConfig2.testEnv ? "https://"+Hosts.testHost+"/api/ads/ad_packages?" : "https://ad.adplatform.example/api/ads/ad_packages?";
		String s = UrlBuilder.appendParams(url, commonParams(context));
		return s;
	}

	public static String getAntiUrl(){
		return SdkConfig2.testEnv ? "https://ads-test.adplatform.example/platform-api-ads/api/sdk/doAntiUrl/" : "https://ads.adplatform.example/platform-api-ads/api/sdk/doAntiUrl/";
	}

	public static String getStoredUrl(Context ctx) {
		String configured = PrefsStore.getInstance(ctx).getString(ParamKeys.KEY_STORED_URL);
		// An empty or null stored value is returned as is instead of becoming a parameter-only
		// URL.
		if (TextUtils.isEmpty(configured)) {
			return configured;
		}
		// appendParams would add a missing "?" anyway, so this step does not change the result.
		if (!configured.contains("?")) {
			configured = configured + "?";
		}
		return UrlBuilder.appendParams(configured, commonParams(ctx));
	}
}
