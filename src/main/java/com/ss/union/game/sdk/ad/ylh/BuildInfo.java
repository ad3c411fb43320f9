/*
 * Constant build metadata for this ad module; the build type is "release" and DEBUG is fixed to
 * false.
 */
package com.ss.union.game.sdk.ad.ylh;

public final class BuildInfo {

  public static final String APPLICATION_ID = "com.ss.union.game.sdk.ad.ylh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1043;
  public static final String VERSION_NAME = "1.0.4.3";

  public static final boolean DEBUG = false;

}
