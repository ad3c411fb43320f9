/*
 * Compile-time build constants for the ad package: a release build with debugging off, plus
 * package name, channel, version code, version name and SDK version.
 */
package com.ss.union.game.sdk.ad;

public final class SdkBuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.ss.union.game.sdk.ad";

    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 1043;
    public static final String VERSION_NAME = "1.0.4.3";
    public static final String SDK_VERSION = "6.1.3.5";
}
