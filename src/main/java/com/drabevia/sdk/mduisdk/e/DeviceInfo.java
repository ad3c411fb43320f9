package com.drabevia.sdk.mduisdk.e;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceInfo {
	// Empty when the platform withholds it (no permission, Android 10+).
	public static String getImei(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getImei();
			return imei == null ? "" : imei;
		} catch (Throwable e) {
			return "";
		}
	}

	// No OAID provider is bundled, so there is none to report.
	public static String getOaid(Context context) {
		return "";
	}
}
