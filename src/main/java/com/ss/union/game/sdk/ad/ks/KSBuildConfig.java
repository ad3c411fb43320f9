/*
 * Compile-time constants describing this module's build: package name, release channel, empty
 * suffix, debug off, and its version code and name.
 */
package com.ss.union.game.sdk.ad.ks;

public final class KSBuildConfig {
    public static final String PACKAGE_NAME = "com.ss.union.game.sdk.ad.ks";
    public static final String CHANNEL = "release";
    public static final String SUFFIX = "";

    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1043;
    public static final String VERSION_NAME = "1.0.4.3";
}
