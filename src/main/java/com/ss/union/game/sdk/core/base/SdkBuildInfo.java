/*
 * Holds fixed build constants; AppLogInitializer sends the version code and version name below as
 * request parameters.
 */
package com.ss.union.game.sdk.core.base;

public final class SdkBuildInfo {
    public static final String PACKAGE_NAME = "com.ss.union.game.sdk.core.base";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String FLAVOR = "";
    public static final int SDK_VERSION_CODE = 1043;
    public static final String SDK_VERSION_NAME = "1.0.4.3";
}
