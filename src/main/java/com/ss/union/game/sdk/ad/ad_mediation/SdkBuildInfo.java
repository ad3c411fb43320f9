/*
 * Build constants for the release variant. As compile-time constants, they are copied into any
 * class that reads them.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

public final class SdkBuildInfo {

  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String PACKAGE_NAME = "com.ss.union.game.sdk.ad.ad_mediation";
  public static final int VERSION_CODE = 1043;
  public static final String VERSION_NAME = "1.0.4.3";

}
