/*
 * Returns the fixed parameter name used for the device identifier.
 */
package com.drabevia.sdk.mduisdk.e;

public class IdentifierKeys {
	public static String getDeviceIdKey() {
		return "imei";
	}
}
