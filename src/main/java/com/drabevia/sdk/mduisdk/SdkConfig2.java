/*
 * Mutable static settings: version string, X5 success flag, test-environment flag.
 */
package com.drabevia.sdk.mduisdk;

public class SdkConfig2 {
	public static String sdkVersion = "1.0.0";
	public static boolean x5Success = false;
	public static boolean testEnv = false;
}
